/*
 * Handles the result of a join call for UnifiedSessionJoinActivity. On invocation it starts a
 * fetch through OnAirApiCalls using the activity's identifiers. It then hands the follow-up work,
 * built from the captured name and flag, to the UI thread.
 */
package unnamed;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipantResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;

/**
 * The constructor's argument order picks the variant. (activity, boolean, String) sets kind 0 and
 * handles a ResponseBody. (activity, String, boolean) sets kind 1 and handles an
 * ExhibitorParticipantResponse.
 */
public final class UnifiedSessionJoinResultHandler implements Function1 {
    /**
     * Only the two constructors set this, to 0 or 1. The switch's default branch handles kind 0.
     */
    public final int kind;

    public final UnifiedSessionJoinActivity activity;
    public final String name;
    public final boolean enabled;

    public UnifiedSessionJoinResultHandler(UnifiedSessionJoinActivity activity, boolean enabled, String name) {
        this.kind = 0;
        this.activity = activity;
        this.enabled = enabled;
        this.name = name;
    }

    public UnifiedSessionJoinResultHandler(UnifiedSessionJoinActivity activity, String name, boolean enabled) {
        this.kind = 1;
        this.activity = activity;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                UnifiedSessionJoinActivity activity = this.activity;
                boolean enabled = this.enabled;
                String name = this.name;
                // The argument must be a ResponseBody; otherwise the cast throws a
                // ClassCastException.
                ResponseBody emptyApiResponse = (ResponseBody) obj;
                int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // Refreshes the session registrations for this event and session before the UI
                // step.
                OnAirApiCalls.fetchSessionRegistrations(activity.getEventId(), activity.getSessionId());
                // runOnUiThread runs the callback on the main thread whichever thread delivers the
                // result.
                activity.runOnUiThread(new SessionJoinCallbackRunnable(activity, enabled, name));
                return unit;
            }
            case 1: {
                UnifiedSessionJoinActivity activity = this.activity;
                String name = this.name;
                boolean enabled = this.enabled;
                ExhibitorParticipantResponse exhibitorParticipantResponse = (ExhibitorParticipantResponse) obj;
                int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // The exhibitor variant passes the name and flag into the fetch, then gives the
                // response itself to SessionJoinTask2.
                OnAirApiCalls.fetchExhibitorRoomDetails(activity.getEventId(), name, enabled);
                activity.runOnUiThread(new SessionJoinTask2(name, activity, exhibitorParticipantResponse, 0));
                return unit;
            }
        }
    }
}
