/*
 * Wraps one PollSubmitActivity in a Function0 that acts by callbackId. Id 0 inflates a fresh
 * activity_poll_submit binding. Id 1 reads the root view from the binding that the activity
 * already exposes through getBinding11, so it gives nothing new unless that binding exists. Any
 * other id ends the activity with a success result and returns TRUE.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Supplies the PollSubmitActivity binding, its root view, or finishes the activity, selected by callbackId.
public final class PollSubmitViewFactory implements Function0 {
    public final int callbackId;
    public final PollSubmitActivity activity;

    public PollSubmitViewFactory(PollSubmitActivity pollSubmitActivity, int i) {
        this.callbackId = i;
        this.activity = pollSubmitActivity;
    }

    @Override
    public final Object invoke() {
        PollSubmitActivity pollSubmitActivity = this.activity;
        switch (this.callbackId) {
            case 0:
                int flags = PollSubmitActivity.NO_FLAGS;
                LayoutInflater inflater = UiUtils.getInflater(pollSubmitActivity);
                // A null parent with attachToParent false makes the inflated layout stand alone,
                // to be attached by whoever receives the binding.
                ActivityPollSubmitBinding binding = (ActivityPollSubmitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_poll_submit, null, false, null);
                // Fails at once with the "inflate(...)" label if DataBindingUtil returned null,
                // rather than passing a null binding on.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            case 1:
                int rootFlags = PollSubmitActivity.NO_FLAGS;
                View root = pollSubmitActivity.getBinding11().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            default:
                int finishFlags = PollSubmitActivity.NO_FLAGS;
                // -1 equals Activity.RESULT_OK, so the calling activity reads this finish as a
                // success.
                pollSubmitActivity.setResult(-1);
                pollSubmitActivity.finish();
                // The finishing branch still returns a non-null value, since invoke must give the
                // caller an Object.
                return Boolean.TRUE;
        }
    }
}
