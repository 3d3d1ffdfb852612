/*
 * Measure delegate for a layout node's lookahead pass. Each of the four intrinsic queries hands
 * the node's measure policy the inner coordinator and the child measurables. measure first records
 * the constraints, then flags each child's lookahead delegate, then runs the node's measure policy
 * and applies the result to this delegate. calculateAlignmentLine and placeChildren both work
 * through the node's lookahead child, which must be present or checkNotNull throws.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.internal.Intrinsics;

public final class LookaheadMeasureDelegate extends MeasureDelegate {
    public LookaheadMeasureDelegate(LayoutNodeState layoutNodeState) {
        super(layoutNodeState);
    }

    @Override
    public final int maxIntrinsicWidth(int size) {
        // Intrinsic sizes are read straight from the policy without measuring, so they leave the
        // stored constraints and the child state untouched.
        ValuePair holder = this.nodeState.node.intrinsicsHolder();
        IntrinsicsPolicy policy = holder.measurePolicy();
        LayoutNode nodeChain = (LayoutNode) holder.first;
        return policy.maxIntrinsicWidth((LayoutNodeState) nodeChain.nodes.innerCoordinator, nodeChain.childMeasurables(), size);
    }

    @Override
    public final int minIntrinsicWidth(int size) {
        ValuePair holder = this.nodeState.node.intrinsicsHolder();
        IntrinsicsPolicy policy = holder.measurePolicy();
        LayoutNode nodeChain = (LayoutNode) holder.first;
        return policy.minIntrinsicWidth((LayoutNodeState) nodeChain.nodes.innerCoordinator, nodeChain.childMeasurables(), size);
    }

    @Override
    public final int minIntrinsicHeight(int size) {
        ValuePair holder = this.nodeState.node.intrinsicsHolder();
        IntrinsicsPolicy policy = holder.measurePolicy();
        LayoutNode nodeChain = (LayoutNode) holder.first;
        return policy.minIntrinsicHeight((LayoutNodeState) nodeChain.nodes.innerCoordinator, nodeChain.childMeasurables(), size);
    }

    @Override
    public final int maxIntrinsicHeight(int size) {
        ValuePair holder = this.nodeState.node.intrinsicsHolder();
        IntrinsicsPolicy policy = holder.measurePolicy();
        LayoutNode nodeChain = (LayoutNode) holder.first;
        return policy.maxIntrinsicHeight((LayoutNodeState) nodeChain.nodes.innerCoordinator, nodeChain.childMeasurables(), size);
    }

    @Override
    public final PlaceableLayout measure(long constraints) {
        setMeasurementConstraints(constraints);
        LayoutNodeState layoutNodeState = this.nodeState;
        NodeStack children = layoutNodeState.node.children();
        Object[] items = children.items;
        int size = children.size;
        // Every child must already have a lookahead child; its usage is set to 3 before the policy
        // measures, so the children carry that value during this measure.
        for (int index = 0; index < size; index++) {
            NodeChild child = ((LayoutNode) items[index]).layoutDelegate.lookaheadChild;
            Intrinsics.checkNotNull(child);
            child.usage = 3;
        }
        LayoutNode nodeChain = layoutNodeState.node;
        MeasureDelegate.applyMeasureResult(this, nodeChain.measurePolicy.measure(this, nodeChain.childMeasurables(), constraints));
        return this;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey line) {
        NodeChild child = this.nodeState.node.layoutDelegate.lookaheadChild;
        Intrinsics.checkNotNull(child);
        PropertyAnimator alignmentLines = child.alignmentLines;
        // Dirty flags are raised only when the child is not already placing. A layoutState of 2
        // marks padding dirty and, if an update is needed, requests layout; any other state marks
        // layout dirty.
        if (!child.isPlacing) {
            NodeMeasureState measureState = child.layoutDelegate;
            if (measureState.layoutState == 2) {
                alignmentLines.dirtyPadding = true;
                if (alignmentLines.needsUpdate) {
                    measureState.layoutPending = true;
                    measureState.alignmentLayoutPending = true;
                }
            } else {
                alignmentLines.dirtyLayout = true;
            }
        }
        LookaheadPlacement placement = child.coordinator().lookaheadPlacement;
        if (placement != null) {
            // placingForAlignment is held true only across layoutChildren, so the placement can
            // tell layout driven by alignment from normal placement; it is reset right after.
            placement.placingForAlignment = true;
        }
        child.layoutChildren();
        LookaheadPlacement placement2 = child.coordinator().lookaheadPlacement;
        if (placement2 != null) {
            placement2.placingForAlignment = false;
        }
        Integer num = (Integer) alignmentLines.values.get(line);
        // A line the child never reported yields Integer.MIN_VALUE, and that value is cached in
        // alignmentValues just like a real one.
        int value = num == null ? Integer.MIN_VALUE : num.intValue();
        this.alignmentValues.put(line, Integer.valueOf(value));
        return value;
    }

    @Override
    public final void placeChildren() {
        NodeChild child = this.nodeState.node.layoutDelegate.lookaheadChild;
        Intrinsics.checkNotNull(child);
        child.replace();
    }
}
