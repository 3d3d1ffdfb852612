package unnamed;

import android.app.Activity;

import com.zoho.backstage.R;

import io.reactivex.functions.Action;

/**
 * Runs when a profile change is saved. Kind 0, the profile edit screen's update: it tells the
 * user and closes with RESULT_OK.
 */
public final class OnActivityCallback implements Action {
    public final Activity activity;
    public final int kind;

    public OnActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppUtilsKt.showToastResId(R.string.profile_updated);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
