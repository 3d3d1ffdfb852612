package unnamed;

import com.zoho.backstage.activity.SessionJoinActivity;

import io.reactivex.functions.Action;

/**
 * What runs once the session room's camera permission is granted (SessionJoinActivityTask 22,
 * kind 1): the camera button takes the state the granted permission gives it and the click goes
 * on from there, so the camera is published as from a button that had the permission already.
 */
public final class PermissionCallback implements Action {
    public final SessionJoinActivity activity;
    public final int kind;

    public PermissionCallback(SessionJoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.activity.applyAccessState();
        this.activity.onUpdateCameraState(this.activity.getBinding().activitySessionJoinVideoFab);
    }
}
