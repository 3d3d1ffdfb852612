package unnamed;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

import io.reactivex.functions.Action;

/**
 * What runs once the unified room's camera permission is granted (SessionJoinUiTask 26, kind 1):
 * the camera click that asked for it goes on, so the camera is switched as from a button that had
 * the permission already.
 */
public final class SessionJoinConsumer implements Action {
    public final UnifiedSessionJoinActivity activity;
    public final int kind;

    public SessionJoinConsumer(UnifiedSessionJoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.onUpdateCameraState(this.activity.getBinding().activitySessionJoinVideoFab);
    }
}
