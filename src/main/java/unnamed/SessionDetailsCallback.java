package unnamed;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import org.webrtc.SurfaceViewRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The unified room's conference join: called with the location of the room's check-in
 * (SessionJoinCallback: a rehearsal's speaker, mode 0; a meeting, 1; a session's speaker, 3; a
 * booth's speaker, 4; DispatchRunnable5 10: a network table's member, 2), it joins the room's
 * conference through MeetingManager, as
 * SessionLocationHandler does for the plan-B room. Every mode joins the same way.
 */
public final class SessionDetailsCallback implements Function1 {
    public final int mode;
    public final UnifiedSessionJoinActivity activity;
    public final JoinSessionDetailsResponse response;

    public SessionDetailsCallback(UnifiedSessionJoinActivity activity, JoinSessionDetailsResponse response, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj) {
        GeoPoint geoPoint = (GeoPoint) obj;
        Intrinsics.checkNotNullParameter(geoPoint, "location");
        UnifiedSessionJoinActivity activity = this.activity;
        // The user's own video goes to the session card's renderer; the room is the engine's
        // listener (SessionCallbacks3) and its chat listener.
        SurfaceViewRenderer surfaceViewRenderer = activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
        Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
        MeetingManager.INSTANCE.joinSession(activity, activity.getLifecycle(), activity, activity, this.response, surfaceViewRenderer, null, geoPoint);
        return Unit.INSTANCE;
    }
}
