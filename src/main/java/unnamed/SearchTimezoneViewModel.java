package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

/**
 * The time zone search screen's model: the screen's activity, the event whose zone can be chosen,
 * the search text, and the voice search icon the action button shows while the search is empty;
 * the toolbar's icon, title and back text, whether no time zone matches, and the submitted searches.
 */
public final class SearchTimezoneViewModel extends BaseObservable {
    public final Activity activity;
    public final String eventId;
    public final Drawable voiceSearchIcon;
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableField<Drawable> backIcon = new ObservableField<>();
    public final ObservableField<Spanned> title = new ObservableField<>();
    public final ObservableField<String> backText = new ObservableField<>();
    public final ObservableBoolean isTimezoneEmpty = new ObservableBoolean();
    public final PublishSubject<Unit> searchSubmitted = PublishSubject.create();

    public SearchTimezoneViewModel(Activity activity, String eventId, Drawable voiceSearchIcon) {
        this.activity = activity;
        this.eventId = eventId;
        this.voiceSearchIcon = voiceSearchIcon;
    }

    /**
     * The user's time zone, as the label shows it.
     */
    public String getTimezoneLabel() {
        return AppPreferenceStore.getTimeZone();
    }

    /**
     * The action button shows the voice search icon while nothing is typed; with a query it
     * shows none, and a click clears the query.
     */
    public Drawable getActionIcon() {
        String text = searchText.get();
        return text == null || text.isEmpty() ? voiceSearchIcon : null;
    }
}
