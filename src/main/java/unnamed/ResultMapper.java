package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription hooks of the event search. 11 records that a search request went out.
 */
public final class ResultMapper implements Consumer<Disposable> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        Analytics.logEvent("EVENT SEARCH", "REQUESTED", null);
    }
}
