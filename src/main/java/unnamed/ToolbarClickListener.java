/*
 * Handles clicks on a time zone search screen through its view model. Kind 0 saves the default
 * time zone and closes the activity with a result; kind 1 logs a voice search click or clears the
 * search text, depending on the button's icon; any other kind saves the time zone stored for the
 * view model's event and closes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves three buttons, chosen by kind. viewModel must be set before any click, because
 * screen.getClass() throws NullPointerException when it is null.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public SearchTimezoneViewModel viewModel;
    public final int kind;

    public ToolbarClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        SearchTimezoneViewModel screen = this.viewModel;
        switch (i) {
            case 0:
                screen.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                TimeZone tz = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
                // getID gives a region ID such as Europe/Paris, which becomes the saved zone.
                String timezone = tz.getID();
                Intrinsics.checkNotNullExpressionValue(timezone, "getID(...)");
                AppPreferenceStore.setTimeZone(timezone);
                Activity activity = screen.activity;
                // -1 is Activity.RESULT_OK, so the calling screen sees success once finish()
                // closes this one.
                activity.setResult(-1);
                activity.finish();
                return;
            case 1:
                screen.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // The kind 1 listener must be attached to an ImageView; any other view throws
                // ClassCastException here.
                ImageView imageView = (ImageView) view;
                // The button's current drawable picks the action: the view model's voiceSearchIcon
                // only logs a click, and any other drawable counts as the clear button.
                if (Intrinsics.areEqual(imageView.getDrawable(), screen.voiceSearchIcon)) {
                    Analytics.logEvent("EVENT VOICE SEARCH", "CLICKED", null);
                    return;
                } else {
                    Analytics.logEvent("EVENT SEARCH", "CLEARED", null);
                    screen.searchText.set("");
                    return;
                }
            default:
                screen.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Same exit as kind 0, but the zone comes from the event dao for screen.eventId
                // rather than from the default time zone.
                AppPreferenceStore.setTimeZone(DatabaseProvider.getDatabase().eventDao().getTimeZone(screen.eventId));
                Activity activity2 = screen.activity;
                activity2.setResult(-1);
                activity2.finish();
        }
    }
}
