package unnamed;

import android.app.Activity;

import com.zoho.backstage.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error callback of a profile change (kind 0, the profile edit screen's update): an expired
 * session is handled by AuthManager, any other error shows the generic message. The screen stays
 * open with what was typed.
 */
public final class PermissionRequestCallback implements Function1 {
    public final Activity activity;
    public final int kind;

    public PermissionRequestCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        // Kind 1: the camera permission was refused; no photo is taken and nothing is shown.
        if (this.kind == 1) {
            return Unit.INSTANCE;
        }
        if (!AuthManager.handlesError(this.activity, (Throwable) error)) {
            AppUtilsKt.showToastResId(R.string.something_went_wrong);
        }
        return Unit.INSTANCE;
    }
}
