/*
 * Click listener whose actionId selects which action it runs on the session-join activity. Case 0
 * leaves the waiting room. Cases 1 and 4 detach the surface renderer. Case 3 runs a UI task and
 * leaves the session. Case 2 and the default branch switch to landscape by moving the local
 * renderer into the full-screen frame. The default branch also gives the portrait icon a listener
 * with action 4, so a later tap on it detaches the renderer.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionJoinClickListener2 implements View.OnClickListener {
    /**
     * Cases 0 to 4 are explicit, and any other value runs the default branch.
     */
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
            // Hides the waiting-room layout, sends the leave event, clears the stored exhibitor id
            // and then shows the fallback view.
            case 0:
                int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                ConstraintLayout constraintLayout = unifiedSessionJoinActivity.getBinding().activitySessionJoinExpoWaitingRoomCl;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "activitySessionJoinExpoWaitingRoomCl");
                ViewConstraintUtils.hide(constraintLayout);
                unifiedSessionJoinActivity.sendLeaveEvent();
                Set keys = AppPreferenceStore.trustedDomains;
                AppPreferenceStore.setExhibitorId(null);
                unifiedSessionJoinActivity.showFallbackView();
                return;
            case 1:
                int i3 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                unifiedSessionJoinActivity.detachSurfaceRenderer();
                return;
            case 2:
                // The landscape flag becomes true even when there is no local renderer; in that
                // case nothing else changes.
                MutableStateFlow<Boolean> stateHolder = unifiedSessionJoinActivity.isInLandScapeMode;
                Boolean bool = Boolean.TRUE;
                stateHolder.getClass();
                stateHolder.setValue(bool);
                final ZcSurfaceViewRenderer zcSurfaceViewRenderer = unifiedSessionJoinActivity.localRenderer;
                if (zcSurfaceViewRenderer != null) {
                    FrameLayout frameLayout = unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "activitySessionJoinFrameLayout");
                    ViewConstraintUtils.show(frameLayout);
                    // The renderer is removed from the screen-share layout before it is added to
                    // the frame, because Android won't add a view that still has a parent.
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinScreenShareLayout.removeView(zcSurfaceViewRenderer);
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout.addView(zcSurfaceViewRenderer);
                    final ImageView imageView = unifiedSessionJoinActivity.getBinding().activitySessionJoinPortraitIv;
                    // Removing and re-adding the portrait icon makes it the frame's last child, so
                    // it draws above the renderer.
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout.removeView(imageView);
                    unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout.addView(imageView);
                    Intrinsics.checkNotNull(imageView);
                    ViewConstraintUtils.show(imageView);
                    RecyclerView recyclerView = unifiedSessionJoinActivity.getBinding().activitySessionJoinRv;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "activitySessionJoinRv");
                    ViewConstraintUtils.hide(recyclerView);
                    SurfaceViewRenderer surfaceViewRenderer = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                    Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer, "itemSessionCardUserSvr");
                    ViewConstraintUtils.hide(surfaceViewRenderer);
                    // 0 is the Android value for landscape orientation.
                    unifiedSessionJoinActivity.setRequestedOrientation(0);
                    ConstraintLayout constraintLayout2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "activitySessionJoinLayout");
                    ViewConstraintUtils.makeInvisible(constraintLayout2);
                    return;
                }
                return;
            case 3:
                int i4 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // onClick runs on the UI thread, so runOnUiThread runs the task at once, before
                // leaveSession is called.
                unifiedSessionJoinActivity.runOnUiThread(new SessionJoinUiTask(unifiedSessionJoinActivity, 16));
                unifiedSessionJoinActivity.leaveSession();
                return;
            case 4:
                int i5 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                unifiedSessionJoinActivity.detachSurfaceRenderer();
                return;
            default:
                // Does the same landscape switch as case 2, except that the portrait icon is not
                // explicitly shown.
                MutableStateFlow<Boolean> stateHolder2 = unifiedSessionJoinActivity.isInLandScapeMode;
                Boolean bool2 = Boolean.TRUE;
                stateHolder2.getClass();
                stateHolder2.setValue(bool2);
                ZcSurfaceViewRenderer zcSurfaceViewRenderer2 = unifiedSessionJoinActivity.localRenderer;
                if (zcSurfaceViewRenderer2 == null) {
                    return;
                }
                FrameLayout frameLayout2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "activitySessionJoinFrameLayout");
                ViewConstraintUtils.show(frameLayout2);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinScreenShareLayout.removeView(zcSurfaceViewRenderer2);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout.addView(zcSurfaceViewRenderer2);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout.removeView(unifiedSessionJoinActivity.getBinding().activitySessionJoinPortraitIv);
                unifiedSessionJoinActivity.getBinding().activitySessionJoinFrameLayout.addView(unifiedSessionJoinActivity.getBinding().activitySessionJoinPortraitIv);
                RecyclerView recyclerView2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinRv;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "activitySessionJoinRv");
                ViewConstraintUtils.hide(recyclerView2);
                SurfaceViewRenderer surfaceViewRenderer2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinActiveCard.itemSessionCardUserSvr;
                Intrinsics.checkNotNullExpressionValue(surfaceViewRenderer2, "itemSessionCardUserSvr");
                ViewConstraintUtils.hide(surfaceViewRenderer2);
                unifiedSessionJoinActivity.setRequestedOrientation(0);
                ConstraintLayout constraintLayout3 = unifiedSessionJoinActivity.getBinding().activitySessionJoinLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "activitySessionJoinLayout");
                ViewConstraintUtils.makeInvisible(constraintLayout3);
                // Wires the portrait icon to action 4, so its next tap detaches the renderer.
                unifiedSessionJoinActivity.getBinding().activitySessionJoinPortraitIv.setOnClickListener(new SessionJoinClickListener2(unifiedSessionJoinActivity, 4));
                return;
        }
    }
}
