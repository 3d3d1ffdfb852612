package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer;

import java.util.Set;

import org.webrtc.SurfaceViewRenderer;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several buttons. actionId picks the action, and cases 1 and 4 both
 * detach the surface renderer.
 */
public final class SessionJoinClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final UnifiedSessionJoinActivity activity;

    public SessionJoinClickListener2(UnifiedSessionJoinActivity unifiedSessionJoinActivity, int i) {
        this.actionId = i;
        this.activity = unifiedSessionJoinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        UnifiedSessionJoinActivity unifiedSessionJoinActivity = this.activity;
        switch (i) {
            // Leaves the expo waiting room: hides it, sends the leave event, clears the stored
            // exhibitor id and shows the fallback view.
            case 0:
                int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                ConstraintLayout constraintLayout = unifiedSessionJoinActivity.getBinding().j0;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "activitySessionJoinExpoWaitingRoomCl");
                ViewConstraintUtils.hide(constraintLayout);
                unifiedSessionJoinActivity.sendLeaveEvent();
                Set keys = AppPreferences2.keys;
                AppPreferences2.setExhibitorId(null);
                unifiedSessionJoinActivity.showFallbackView();
                return;
            case 1:
                int i3 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                unifiedSessionJoinActivity.detachSurfaceRenderer();
                return;
            case 2:
                StateHolder stateHolder = unifiedSessionJoinActivity.cameraState;
                Boolean bool = Boolean.TRUE;
                stateHolder.getClass();
                stateHolder.updateState(null, bool);
                // Without a local renderer nothing else changes, although the camera state has
                // already been set.
                final ZcSurfaceViewRenderer zcSurfaceViewRenderer = unifiedSessionJoinActivity.localRenderer;
                if (zcSurfaceViewRenderer != null) {
                    FrameLayout frameLayout = unifiedSessionJoinActivity.getBinding().l0;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "activitySessionJoinFrameLayout");
                    ViewConstraintUtils.show(frameLayout);
                    // Moves the local renderer from F0 into the l0 frame.
                    unifiedSessionJoinActivity.getBinding().F0.removeView(zcSurfaceViewRenderer);
                    unifiedSessionJoinActivity.getBinding().l0.addView(zcSurfaceViewRenderer);
                    final ImageView imageView = unifiedSessionJoinActivity.getBinding().u0;
                    // Removing and re-adding u0 makes it the last child of l0, so it is drawn over
                    // the renderer.
                    unifiedSessionJoinActivity.getBinding().l0.removeView(imageView);
                    unifiedSessionJoinActivity.getBinding().l0.addView(imageView);
                    Intrinsics.checkNotNull(imageView);
                    ViewConstraintUtils.show(imageView);
                    RecyclerView recyclerView = unifiedSessionJoinActivity.getBinding().D0;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "activitySessionJoinRv");
                    ViewConstraintUtils.hide(recyclerView);
                    SurfaceViewRenderer surfaceViewRenderer = unifiedSessionJoinActivity.getBinding().N.Q;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    ViewConstraintUtils.hide(surfaceViewRenderer);
                    // 0 is SCREEN_ORIENTATION_LANDSCAPE.
                    unifiedSessionJoinActivity.setRequestedOrientation(0);
                    ConstraintLayout constraintLayout2 = unifiedSessionJoinActivity.getBinding().q0;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinLayout");
                    // Invisible rather than gone, so the layout keeps its space.
                    ViewConstraintUtils.makeInvisible(constraintLayout2);
                    return;
                }
                return;
            case 3:
                int i4 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // onClick runs on the UI thread, so runOnUiThread runs the task at once, before
                // leaveSession.
                unifiedSessionJoinActivity.runOnUiThread(new SessionJoinUiTask(unifiedSessionJoinActivity, 16));
                unifiedSessionJoinActivity.leaveSession();
                return;
            case 4:
                int i5 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                unifiedSessionJoinActivity.detachSurfaceRenderer();
                return;
            default:
                // Same steps as case 2. Afterwards a tap on u0 runs action 4, which detaches the
                // surface renderer.
                StateHolder stateHolder2 = unifiedSessionJoinActivity.cameraState;
                Boolean bool2 = Boolean.TRUE;
                stateHolder2.getClass();
                stateHolder2.updateState(null, bool2);
                ZcSurfaceViewRenderer zcSurfaceViewRenderer2 = unifiedSessionJoinActivity.localRenderer;
                FrameLayout frameLayout2 = unifiedSessionJoinActivity.getBinding().l0;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "activitySessionJoinFrameLayout");
                ViewConstraintUtils.show(frameLayout2);
                unifiedSessionJoinActivity.getBinding().F0.removeView(zcSurfaceViewRenderer2);
                unifiedSessionJoinActivity.getBinding().l0.addView(zcSurfaceViewRenderer2);
                unifiedSessionJoinActivity.getBinding().l0.removeView(unifiedSessionJoinActivity.getBinding().u0);
                unifiedSessionJoinActivity.getBinding().l0.addView(unifiedSessionJoinActivity.getBinding().u0);
                RecyclerView recyclerView2 = unifiedSessionJoinActivity.getBinding().D0;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "activitySessionJoinRv");
                ViewConstraintUtils.hide(recyclerView2);
                SurfaceViewRenderer surfaceViewRenderer2 = unifiedSessionJoinActivity.getBinding().N.Q;
                Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer2, "itemSessionCardUserSvr");
                ViewConstraintUtils.hide(surfaceViewRenderer2);
                unifiedSessionJoinActivity.setRequestedOrientation(0);
                ConstraintLayout constraintLayout3 = unifiedSessionJoinActivity.getBinding().q0;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "activitySessionJoinLayout");
                ViewConstraintUtils.makeInvisible(constraintLayout3);
                unifiedSessionJoinActivity.getBinding().u0.setOnClickListener(new SessionJoinClickListener2(unifiedSessionJoinActivity, 4));
                return;
        }
    }
}
