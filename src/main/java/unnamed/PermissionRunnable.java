/*
 * Runs one of two permission follow-ups on a session-join activity, chosen by classId: 0 handles
 * the speaker button and any other value handles the video button.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.R;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRunnable implements Runnable {
    public final int classId;
    public final UnifiedSessionJoinActivity activity;

    /**
     * id picks the branch to run: 0 for the microphone path, anything else for the camera path.
     */
    public PermissionRunnable(UnifiedSessionJoinActivity activity, int id) {
        this.classId = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        UnifiedSessionJoinActivity unifiedSessionJoinActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // The tag marks the speaker button before requestMic receives it.
                unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab.setTag(unifiedSessionJoinActivity.getString(R.string.mic_muted_with_permission));
                FloatingActionButton floatingActionButton = unifiedSessionJoinActivity.getBinding().activitySessionJoinSpeakerFab;
                // Throws if the binding has no speaker button, so requestMic is never reached.
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "activitySessionJoinSpeakerFab");
                unifiedSessionJoinActivity.requestMic(floatingActionButton);
                return;
            default:
                int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the
                // camera is allowed, so isVideoPublishing becomes true only then.
                unifiedSessionJoinActivity.isVideoPublishing = ContextCompat.checkSelfPermission(unifiedSessionJoinActivity, "android.permission.CAMERA") == 0;
                unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab.setTag(unifiedSessionJoinActivity.getString(R.string.video_muted_with_permission));
                FloatingActionButton floatingActionButton2 = unifiedSessionJoinActivity.getBinding().activitySessionJoinVideoFab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton2, "activitySessionJoinVideoFab");
                // Called last, so isVideoPublishing and the tag are both already updated when
                // onUpdateCameraState runs.
                unifiedSessionJoinActivity.onUpdateCameraState(floatingActionButton2);
                return;
        }
    }
}
