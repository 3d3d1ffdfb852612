/*
 * Callback for two kinds of preference responses aimed at a MeetingSettingsFragment, chosen by
 * type. Type 0 expects a SetEventUserPreferenceResponse: it inserts the transformed preference
 * into the database and stores a transformed copy on the fragment. Any other type expects a
 * UserMeetingPreferencesResponse: it upserts the preference and then posts a DispatchRunnable4 to
 * the UI thread. Both paths return Unit.
 */
package unnamed;

import kotlin.Lazy;

import android.app.Activity;

import com.zoho.backstage.model.onAir.meeting.EventUserPreference;
import com.zoho.backstage.model.onAir.meeting.SetEventUserPreferenceResponse;
import com.zoho.backstage.model.onAir.meeting.UserMeetingPreferencesResponse;
import com.zoho.backstage.room.BackstageDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceResponseHandler implements Function1 {
    public final int type;
    public final MeetingSettingsFragment target;

    public PreferenceResponseHandler(MeetingSettingsFragment meetingSettingsFragment, int i) {
        this.type = i;
        this.target = meetingSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MeetingSettingsFragment meetingSettingsFragment = this.target;
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the response is not the kind that type 0
                // expects.
                SetEventUserPreferenceResponse setEventUserPreferenceResponse = (SetEventUserPreferenceResponse) obj;
                Lazy companion = BackstageDatabase.lazyDatabase;
                // The database write happens before the fragment's field is set, so the stored row
                // is in place by the time userPreference changes.
                DatabaseProvider.getDatabase().eventUserPreferenceDao().insert(setEventUserPreferenceResponse.getEventUserPreference().transform());
                EventUserPreference eventUserPreference = setEventUserPreferenceResponse.getEventUserPreference();
                Intrinsics.checkNotNullParameter(eventUserPreference, "eventUserPreference");
                meetingSettingsFragment.userPreference = eventUserPreference.transform();
                return unit;
            default:
                UserMeetingPreferencesResponse userMeetingPreferencesResponse = (UserMeetingPreferencesResponse) obj;
                Lazy companion2 = BackstageDatabase.lazyDatabase;
                // Upsert, not insert, so a stored preference for the same key is replaced rather
                // than duplicated.
                DatabaseProvider.getDatabase().eventUserPreferenceDao().upsert(userMeetingPreferencesResponse.getEventUserPreference().transform());
                Activity activity = meetingSettingsFragment.getActivity();
                // A detached fragment has no activity, so the UI step is skipped, but the upsert
                // above has already run.
                if (activity != null) {
                    activity.runOnUiThread(new DispatchRunnable4(20, meetingSettingsFragment));
                }
                return unit;
        }
    }
}
