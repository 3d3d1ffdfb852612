package unnamed;

import android.app.Activity;

import io.reactivex.functions.Action;

/**
 * Runs when a sign-out completed. Kind 0, the account screen: it closes with RESULT_OK, so the
 * event screen that opened it (request 10014) updates itself for the signed-out user.
 */
public final class SignOutBinder implements Action {
    public final int kind;
    public final Object target;

    public SignOutBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) this.target;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
