package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a search subscribes to its data centers (dataCenterCount of them): the search view
 * shows its loading state while any is asked.
 */
public final class SearchCallback implements Function1 {
    public final int dataCenterCount;
    public final VoiceSearchView viewModel;

    public SearchCallback(int dataCenterCount, VoiceSearchView viewModel) {
        this.dataCenterCount = dataCenterCount;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object disposable) {
        viewModel.expanded.set(dataCenterCount > 0);
        return Unit.INSTANCE;
    }
}
