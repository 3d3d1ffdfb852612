/*
 * One click listener class serves several controls of the session join screen, choosing its action
 * by mode. The actions are leaving the expo waiting room, asking for the microphone, moving the
 * video renderer into full screen, leaving the session, or, for any other mode, exiting full
 * screen. The full-screen action installs a new listener with mode 4 on the portrait image. Mode 4
 * reaches the default branch, so tapping that image exits full screen.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SessionJoinClickListener implements View.OnClickListener {
    public final int mode;
    public final SessionJoinActivity activity;

    public SessionJoinClickListener(SessionJoinActivity sessionJoinActivity, int i) {
        this.mode = i;
        this.activity = sessionJoinActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.mode;
        SessionJoinActivity sessionJoinActivity = this.activity;
        switch (i2) {
            case 0: {
                int i = SessionJoinActivity.DEFAULT_STATE;
                ConstraintLayout constraintLayout = sessionJoinActivity.getBinding().activitySessionJoinExpoWaitingRoomCl;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "activitySessionJoinExpoWaitingRoomCl");
                ViewConstraintUtils.hide(constraintLayout);
                sessionJoinActivity.endCurrentSession();
                Set ids = AppPreferenceStore.trustedDomains;
                AppPreferenceStore.setExhibitorId(null);
                sessionJoinActivity.showSessionError();
                return;
            }
            case 1: {
                int i = SessionJoinActivity.DEFAULT_STATE;
                // The clicked view is passed on to requestMic, so a null view fails here rather
                // than inside the activity.
                Intrinsics.checkNotNull(view);
                sessionJoinActivity.requestMic(view);
                return;
            }
            case 2: {
                ZcSurfaceViewRenderer zcSurfaceViewRenderer = sessionJoinActivity.surfaceRenderer;
                // Without a renderer there is nothing to move, so the click is ignored.
                if (zcSurfaceViewRenderer == null) {
                    return;
                }
                FrameLayout frameLayout = sessionJoinActivity.getBinding().activitySessionJoinFrameLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "activitySessionJoinFrameLayout");
                ViewConstraintUtils.show(frameLayout);
                // The renderer is detached from the screen-share layout first, because Android
                // refuses to add a view that still has a parent.
                sessionJoinActivity.getBinding().activitySessionJoinScreenShareLayout.removeView(zcSurfaceViewRenderer);
                sessionJoinActivity.getBinding().activitySessionJoinFrameLayout.addView(zcSurfaceViewRenderer);
                // Removing and re-adding the portrait image makes it the frame layout's last
                // child, so it draws above the renderer just added.
                sessionJoinActivity.getBinding().activitySessionJoinFrameLayout.removeView(sessionJoinActivity.getBinding().activitySessionJoinPortraitIv);
                sessionJoinActivity.getBinding().activitySessionJoinFrameLayout.addView(sessionJoinActivity.getBinding().activitySessionJoinPortraitIv);
                // Orientation 0 is the platform's landscape value.
                sessionJoinActivity.setRequestedOrientation(0);
                ConstraintLayout constraintLayout2 = sessionJoinActivity.getBinding().activitySessionJoinLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinLayout");
                ViewConstraintUtils.makeInvisible(constraintLayout2);
                sessionJoinActivity.getBinding().activitySessionJoinPortraitIv.setOnClickListener(new SessionJoinClickListener(sessionJoinActivity, 4));
                return;
            }
            case 3: {
                int i = SessionJoinActivity.DEFAULT_STATE;
                // The UI task is posted before leaveSession runs. runOnUiThread runs it at once
                // when called on the UI thread, which is where click handlers run.
                sessionJoinActivity.runOnUiThread(new SessionJoinActivityTask(sessionJoinActivity, 17));
                sessionJoinActivity.leaveSession();
                return;
            }
            default: {
                int i = SessionJoinActivity.DEFAULT_STATE;
                sessionJoinActivity.exitFullscreenMode();
                return;
            }
        }
    }
}
