package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PanelistActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * For PanelistActivity, by kind: 0 inflates its binding with the panelists' empty state, 1 gives
 * the binding's root view, and any other kind is the back press, which closes the screen.
 */
public final class PanelistLazyFactory implements Function0 {
    public final PanelistActivity activity;
    public final int kind;

    public PanelistLazyFactory(PanelistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PanelistActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ActivityPanelistBinding binding = DataBindingUtil.inflate(UiUtils.getInflater(activity), R.layout.activity_panelist, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                binding.emptyStateLayout.setState(new PainterState(ThemeUtilsKt.getContextDrawable(activity, R.drawable.ic_attendees), null, 126));
                return binding;
            }
            case 1: {
                View root = activity.getBinding10().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            default:
                activity.finish();
                return Boolean.TRUE;
        }
    }
}
