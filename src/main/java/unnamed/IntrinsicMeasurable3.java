/*
 * Derives all four intrinsic sizes from a single measure call, so an implementer only has to write
 * measure. Each default wraps the child measurable in IntrinsicMeasurableWrapper and packs
 * constraints carrying the given size. It then measures inside a DelegatingMeasureScope that takes
 * the coordinator's layout direction and returns the result's width or height.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureScope;

public interface IntrinsicMeasurable3 extends NodeElement {
    /**
     * Across the four methods, the wrapper's first code is 1 for min and 2 for max, and its second
     * is 1 for width and 2 for height; the third is 2 in every case.
     */
    default int minIntrinsicWidth(IntrinsicMeasurable2 nodeCoordinator, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(intrinsicMeasurable, 1, 1, 2);
        // Width queries place the given size second in pack together with 7; height queries place
        // it first together with 13.
        long constraints = ConstraintPacker.pack(0, i, 7);
        return this.measure(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    MeasureResult2 measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long constraints);

    default int maxIntrinsicHeight(IntrinsicMeasurable2 nodeCoordinator, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(intrinsicMeasurable, 2, 2, 2);
        long constraints = ConstraintPacker.pack(i, 0, 13);
        return this.measure(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    default int minIntrinsicHeight(IntrinsicMeasurable2 nodeCoordinator, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(intrinsicMeasurable, 1, 2, 2);
        long constraints = ConstraintPacker.pack(i, 0, 13);
        return this.measure(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasurable2 nodeCoordinator, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicMeasurableWrapper wrapper = new IntrinsicMeasurableWrapper(intrinsicMeasurable, 2, 1, 2);
        long constraints = ConstraintPacker.pack(0, i, 7);
        return this.measure(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getWidth();
    }
}
