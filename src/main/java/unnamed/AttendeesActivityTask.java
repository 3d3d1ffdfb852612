/*
 * Runs one of three small jobs for an attendees screen, chosen by kind when the task is built and
 * run later through invoke. Kind 0 inflates and prepares a fresh attendees binding. Kind 1 returns
 * the root view of the activity's getBinding3() binding. Every other kind finishes the activity
 * and returns Boolean.TRUE.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.AttendeesActivity;

import kotlin.jvm.functions.Function0;

public final class AttendeesActivityTask implements Function0 {
    public final int kind;
    public final AttendeesActivity activity;

    public AttendeesActivityTask(AttendeesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AttendeesActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = AttendeesActivity.DEFAULT_VALUE;
                LayoutInflater inflater = UiUtils.getInflater(activity);
                // The layout is inflated with a null parent and attachToParent false, so the
                // returned binding's root is detached and the caller must place it.
                ActivityAttendeesBinding binding = (ActivityAttendeesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_attendees, null, false, null);
                binding.stateView.setState(new PainterState(ThemeUtilsKt.getContextDrawable(activity, R.drawable.ic_attendees), null, 126));
                return binding;
            }
            case 1: {
                int i = AttendeesActivity.DEFAULT_VALUE;
                return activity.getBinding3().getRoot();
            }
            default: {
                int i = AttendeesActivity.DEFAULT_VALUE;
                activity.finish();
                return Boolean.TRUE;
            }
        }
    }
}
