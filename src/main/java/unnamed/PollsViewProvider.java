package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * For PollsActivity, by callbackId: 0 inflates its binding, 1 gives the binding's root view, and
 * any other id is the back press, which closes the screen.
 */
public final class PollsViewProvider implements Function0 {
    public final PollsActivity activity;
    public final int callbackId;

    public PollsViewProvider(PollsActivity activity, int callbackId) {
        this.activity = activity;
        this.callbackId = callbackId;
    }

    @Override
    public final Object invoke() {
        PollsActivity activity = this.activity;
        switch (this.callbackId) {
            case 0:
                ActivityPollsBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_polls, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            case 1:
                View root = activity.getBinding12().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
