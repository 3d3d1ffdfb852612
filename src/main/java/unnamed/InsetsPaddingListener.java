/*
 * Applies window insets to a view as padding. Each callback adds inset amounts, chosen edge by
 * edge from the InsetsMode, to four base paddings fixed at construction, then passes the insets on
 * unchanged. The sum is rebuilt from the stored base values every time, so repeated inset
 * callbacks don't pile padding on top of earlier padding.
 */
package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    /**
     * Decides which edges receive inset padding; its ordinal is compared directly for left, right
     * and bottom and mapped through InsetsModeSwitch for top.
     */
    public final InsetsMode insetsType;

    /**
     * Base padding captured once; every callback adds insets to these values, never to the view's
     * current padding.
     */
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public InsetsPaddingListener(InsetsMode insetsType, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.insetsType = insetsType;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");

        WindowInsetsCompat windowInsets = insets;
        Insets statusBars = windowInsets.getInsets(1);
        Intrinsics.checkNotNullExpressionValue(statusBars, "getInsets(...)");
        Insets navigationBars = windowInsets.getInsets(2);
        Intrinsics.checkNotNullExpressionValue(navigationBars, "getInsets(...)");
        Insets waterfallInsets = windowInsets.getInsets(128);
        Intrinsics.checkNotNullExpressionValue(waterfallInsets, "getInsets(...)");

        // Left and right use the larger of the navigationBars and waterfallInsets values only when
        // the ordinal is 1 or 2, otherwise 0; e.g. navigation left 0 and waterfall left 24 gives
        // 24.
        int leftOrdinal = insetsType.ordinal();
        int left = leftOrdinal != 1 && leftOrdinal != 2 ? 0 : Math.max(navigationBars.left, waterfallInsets.left);
        int top;
        // Top is applied only when InsetsModeSwitch maps the mode to case 1, taking the larger of
        // statusBars.top and waterfallInsets.top.
        switch (InsetsModeSwitch.caseByOrdinal[insetsType.ordinal()]) {
            case 1:
                top = Math.max(statusBars.top, waterfallInsets.top);
                break;
            default:
                top = 0;
                break;
        }
        int rightOrdinal = insetsType.ordinal();
        int right = rightOrdinal != 1 && rightOrdinal != 2 ? 0 : Math.max(navigationBars.right, waterfallInsets.right);
        int bottomOrdinal = insetsType.ordinal();
        // Bottom uses navigationBars.bottom alone, with no comparison against waterfallInsets.
        int bottom = bottomOrdinal == 1 || bottomOrdinal == 2 ? navigationBars.bottom : 0;

        view.setPadding(
                paddingLeft + left,
                paddingTop + top,
                paddingRight + right ,
                paddingBottom + bottom
        );

        // Returns the insets object it received, unchanged.
        return insets;
    }
}
