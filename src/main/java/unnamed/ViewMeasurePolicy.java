/*
 * Measures an Android ViewContainer on behalf of a Compose layout. measure converts Compose
 * Constraints into View measure specs from the view's layout params, measures the view, and
 * reports its measured size together with a placement lambda. The intrinsic queries measure the
 * view with one axis unspecified and read back the other dimension. Every method calls
 * view.measure, so each intrinsic query also overwrites the view's measured size. Layout params
 * must be set; a null fails the Intrinsics not-null check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Constraints;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMeasurePolicy implements LayoutMeasurePolicy {

    public final ViewContainer view;
    /**
     * LayoutNode passed to ViewLayoutLambda at placement; the intrinsic methods' measureScope
     * parameter shadows this name inside them.
     */
    public final LayoutNode measureScope;

    public ViewMeasurePolicy(ViewContainer view, LayoutNode measureScope) {
        this.view = view;
        this.measureScope = measureScope;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int height) {
        // A spec of size 0 with mode 0 is MeasureSpec.UNSPECIFIED, so width is left free while
        // height is bounded by the given height and the layout param height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewContainer view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        view.measure(widthSpec, ViewMeasureSpecs.childMeasureSpec(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public MeasureResult2 measure(final MeasureScope receiver, final List measurables, long constraints) {
        ViewContainer view = this.view;
        int childCount = view.getChildCount();
        MeasureTypes emptyMap = MeasureTypes.EMPTY;
        // With no children, the layout takes the minimum constraint size and places nothing.
        if (childCount == 0) {
            return receiver.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), emptyMap, PlacementLambdas.NO_OP);
        }

        // Non-zero minimum constraints become the first child's minimum width and height before
        // measuring; a zero minimum leaves the child's existing minimum as it was.
        if (Constraints.minWidth(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(Constraints.minWidth(constraints));
        }

        if (Constraints.minHeight(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(Constraints.minHeight(constraints));
        }

        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        // Each axis spec is built by childMeasureSpec from that axis's min and max constraint and
        // the layout param size.
        int widthSpec = ViewMeasureSpecs.childMeasureSpec(view, minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        Intrinsics.checkNotNull(heightParams);
        view.measure(widthSpec, ViewMeasureSpecs.childMeasureSpec(view, minHeight, maxHeight, heightParams.height));

        // The reported size is the view's measured size; placement goes through ViewLayoutLambda
        // with the stored LayoutNode and tag 1.
        return receiver.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), emptyMap, new ViewLayoutLambda(view, measureScope, 1));
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List measurables, int height) {
        // Measured exactly as in maxIntrinsicWidth, so the min and max intrinsic widths are always
        // the same value.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewContainer view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        view.measure(widthSpec, ViewMeasureSpecs.childMeasureSpec(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int width) {
        ViewContainer view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        // Height queries mirror the width ones: width bounded by the given width, height
        // UNSPECIFIED; min and max intrinsic height return the same value.
        view.measure(ViewMeasureSpecs.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List measurables, int width) {
        ViewContainer view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams);
        view.measure(ViewMeasureSpecs.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }
}
