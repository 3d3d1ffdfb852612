/*
 * Callback that joins the session described by a JoinSessionDetailsResponse once a location is
 * known, passing the activity's lifecycle and its active-card video renderer to MeetingManager.
 * Every kind value, including unknown ones, runs the same steps, so which branch is taken never
 * changes the outcome; it always returns Unit.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import org.webrtc.SurfaceViewRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLocationHandler implements Function1 {
    /**
     * Chooses a switch branch in invoke, but every branch is identical, so any value behaves the
     * same.
     */
    public final int kind;
    public final SessionJoinActivity activity;
    public final JoinSessionDetailsResponse response;

    public SessionLocationHandler(SessionJoinActivity activity, JoinSessionDetailsResponse response, int variant) {
        this.kind = variant;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = kind;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Kind 0; the argument must be a GeoPoint, or the cast throws ClassCastException
            // before anything else runs.
            case 0:
                {
                    GeoPoint geoPoint = (GeoPoint) obj;
                    int defaultState = SessionJoinActivity.DEFAULT_STATE;
                    // A null location throws here, before any session join is attempted.
                    Intrinsics.checkNotNullParameter(geoPoint, "location");
                    MeetingManager meetingManager = MeetingManager.INSTANCE;
                    SessionJoinActivity activity = this.activity;
                    // The activity's own lifecycle is passed so the join is tied to this screen.
                    Lifecycle lifecycle = activity.getLifecycle();
                    // The renderer comes from the active session card in the view binding; the
                    // check after it throws if the binding holds none.
                    SurfaceViewRenderer surfaceViewRenderer = activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    // The activity fills three argument slots besides the lifecycle; the slot
                    // before the location is passed as null.
                    meetingManager.joinSession(activity, lifecycle, activity, activity, this.response, surfaceViewRenderer, null, geoPoint);
                    return unit;
                }
            // Kind 1: same cast, null check, renderer lookup and join as kind 0.
            case 1:
                {
                    GeoPoint geoPoint = (GeoPoint) obj;
                    int defaultState = SessionJoinActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(geoPoint, "location");
                    MeetingManager meetingManager = MeetingManager.INSTANCE;
                    SessionJoinActivity activity = this.activity;
                    Lifecycle lifecycle = activity.getLifecycle();
                    SurfaceViewRenderer surfaceViewRenderer = activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    meetingManager.joinSession(activity, lifecycle, activity, activity, this.response, surfaceViewRenderer, null, geoPoint);
                    return unit;
                }
            // Kind 2: same steps as kind 0, with the same activity and response.
            case 2:
                {
                    GeoPoint geoPoint = (GeoPoint) obj;
                    int defaultState = SessionJoinActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(geoPoint, "location");
                    MeetingManager meetingManager = MeetingManager.INSTANCE;
                    SessionJoinActivity activity = this.activity;
                    Lifecycle lifecycle = activity.getLifecycle();
                    SurfaceViewRenderer surfaceViewRenderer = activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    meetingManager.joinSession(activity, lifecycle, activity, activity, this.response, surfaceViewRenderer, null, geoPoint);
                    return unit;
                }
            // Kind 3: same steps as kind 0.
            case 3:
                {
                    GeoPoint geoPoint = (GeoPoint) obj;
                    int defaultState = SessionJoinActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(geoPoint, "location");
                    MeetingManager meetingManager = MeetingManager.INSTANCE;
                    SessionJoinActivity activity = this.activity;
                    Lifecycle lifecycle = activity.getLifecycle();
                    SurfaceViewRenderer surfaceViewRenderer = activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    meetingManager.joinSession(activity, lifecycle, activity, activity, this.response, surfaceViewRenderer, null, geoPoint);
                    return unit;
                }
            // Every other kind also joins the session, so an unexpected value never fails silently
            // here.
            default:
                {
                    GeoPoint geoPoint = (GeoPoint) obj;
                    int defaultState = SessionJoinActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(geoPoint, "location");
                    MeetingManager meetingManager = MeetingManager.INSTANCE;
                    SessionJoinActivity activity = this.activity;
                    Lifecycle lifecycle = activity.getLifecycle();
                    SurfaceViewRenderer surfaceViewRenderer = activity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    meetingManager.joinSession(activity, lifecycle, activity, activity, this.response, surfaceViewRenderer, null, geoPoint);
                    return unit;
                }
        }
    }
}
