/*
 * Tracks whether the camera permission is granted and launches a request for it. The constructor
 * reads the current status through getPermissionState and wraps it in a Compose state that uses
 * structural equality, so setting an equal status does not count as a change.
 * requestCameraPermission needs cameraLauncher to be assigned before it is called; otherwise it
 * throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;

public final class CameraPermissionHelper2 implements PermissionStateHolder {
    public final Context context;
    public final Activity activity;
    public final MutableBooleanState permissionState;

    public ResultCallback cameraLauncher;

    public CameraPermissionHelper2(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        PermissionStatus initialState = getPermissionState();
        this.permissionState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PermissionStatus getPermissionState() {
        // A check result of 0 is treated as granted and maps to NoOpSink.INSTANCE; any other
        // result is a denial.
        if (PermissionChecks.check(context, "android.permission.CAMERA") == 0) {
            return NoOpSink.INSTANCE;
        } else {
            // The rationale flag is kept inside DeniedStatus, so callers can tell a first denial
            // from one where an explanation should be shown.
            boolean shouldRequestPermissionRationale = PermissionChecks.shouldShowRationale(activity, "android.permission.CAMERA");
            return new DeniedStatus(shouldRequestPermissionRationale);
        }
    }

    public final void requestCameraPermission() {
        ResultCallback launcher = this.cameraLauncher;
        Unit launched;
        if (launcher != null) {
            launcher.launch("android.permission.CAMERA");
            launched = Unit.INSTANCE;
        } else {
            launched = null;
        }

        // The Unit marker stays null only when no launcher was set, so this throws exactly when
        // cameraLauncher is null.
        if (launched == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
    }
}
