package unnamed;

import android.content.Context;

import com.zoho.backstage.R;
import com.zoho.backstage.model.site.Languages;

import java.util.ArrayList;
import java.util.List;

public final class ViewModelAdapter extends BaseBindingAdapter {
    /**
     * 0 means a List of Languages and 1 an ArrayList of PollResult. Every method casts items by
     * kind, so the two must match.
     */
    public final int kind;
    public final Object items;
    public final Context context;

    /* Not in the build yet: the language chooser: its dialog, LanguageViewModel and EventSinkRegistry are in neither the tree nor a served
       library (ObservableEventFilter is the built BehaviorSubject); no file makes this adapter over languages, and no built screen offers a language choice.
    public ViewModelAdapter(final Context context, final List<Languages> languages) {
        super();
        this.kind = 0;
        this.context = context;
        this.items = languages;
        // Only this constructor replaces the shared sink, and it does so on every new adapter.
        EventSinkRegistry.sink = new ObservableEventFilter();
    }
    */

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final int getLayoutIdForPosition(final int position) {
        switch (this.kind) {
            /* Not in the build yet: the language chooser's layout (no language_chooser_item in the resources; see the first constructor)
            case 0:
                return R.layout.language_chooser_item;
            */
            default:
                return R.layout.item_poll_result;
        }
    }

    @Override
    public final Object getViewModel(final int position) {
        switch (this.kind) {
            /* Not in the build yet: LanguageViewModel (absent; see the first constructor)
            case 0:
                Languages languages = (Languages) ((List) this.items).get(position);
                return new LanguageViewModel(this.context, languages);
            */
            default:
                PollResult result = (PollResult) ((ArrayList) this.items).get(position);
                return new PollResultViewModel(this.context, result);
        }
    }

    /**
     * Poll-result adapters leave the shared event sink as it was.
     */
    public ViewModelAdapter(Context ctx, ArrayList<PollResult> list) {
        super();
        this.kind = 1;
        this.context = ctx;
        this.items = list;
    }
}
