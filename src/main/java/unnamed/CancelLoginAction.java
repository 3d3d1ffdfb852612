/*
 * Cancel action chosen by kind. Kind 0 removes the fragment tagged login_helper_fragment from the
 * activity behind the context. Any other kind passes the context to FlowFactory.cancelRequest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class CancelLoginAction implements CancelAction {
    public final int kind;
    public final Context context;

    public CancelLoginAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void cancel() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                // Kind 0 needs the context to be an Activity, because the cast throws otherwise.
                // When the activity found is not a BaseActivity, or no fragment with that tag is
                // attached, nothing happens.
                Activity activity = UiUtils.findActivity((Activity) context);
                if (!(activity instanceof BaseActivity)) {
                    activity = null;
                }
                BaseActivity baseActivity = (BaseActivity) activity;
                if (baseActivity != null) {
                    Fragment fragment = baseActivity.getSupportFragmentManager().findFragmentByTag("login_helper_fragment");
                    if (fragment != null) {
                        FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        // The removal goes through a BackStackTransaction on the support fragment
                        // manager and is committed with true.
                        BackStackTransaction transaction = new BackStackTransaction(supportFragmentManager);
                        transaction.remove(fragment);
                        transaction.commit(true);
                        return;
                    }
                    return;
                }
                return;
            default:
                FlowFactory.cancelRequest(context);
                return;
        }
    }
}
