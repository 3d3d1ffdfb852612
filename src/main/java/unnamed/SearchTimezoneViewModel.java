package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

/**
 * The time zone search screen's model: the screen's activity, the event whose zone can be chosen,
 * the search text, and the voice search icon the action button shows while the search is empty.
 */
public final class SearchTimezoneViewModel {
    public final Activity activity;
    public final String eventId;
    public final Drawable voiceSearchIcon;
    public final ObservableField<String> searchText = new ObservableField<>("");

    public SearchTimezoneViewModel(Activity activity, String eventId, Drawable voiceSearchIcon) {
        this.activity = activity;
        this.eventId = eventId;
        this.voiceSearchIcon = voiceSearchIcon;
    }
}
