package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PropertyAnimator {

    /**
     * Starts out needing an update, with no captured values.
     */
    public PropertyAnimator(AlignmentOwner view, int mode) {
        this.mode = mode;
        this.view = (PlaceableLayout) view;
        this.needsUpdate = true;
        this.values = new HashMap<>();
    }

    /**
     * Mode 0 reads the node's own alignment value. Other modes read the lookahead delegate, which
     * must not be null.
     */
    public final int getValue(LayoutNodeState layoutNodeState, AlignmentKey layout) {
        switch (this.mode) {
            case 0:
                return layoutNodeState.alignmentValue(layout);
            default:
                MeasuredDelegate delegate = layoutNodeState.getLookaheadDelegate();
                Intrinsics.checkNotNull(delegate);
                return delegate.alignmentValue(layout);
        }
    }

    public final Map getProperties(LayoutNodeState layoutNodeState) {
        switch (this.mode) {
            case 0:
                return layoutNodeState.getMeasureResult().getAlignmentLines();

            default:
                LookaheadDelegate delegate = layoutNodeState.getLookaheadDelegate();
                Intrinsics.checkNotNull(delegate);
                return delegate.getMeasureResult().getAlignmentLines();
        }
    }

    public static final void applyAnimation(PropertyAnimator fo, AlignmentKey property, int initialValue,
                                            LayoutNodeState node
    ) {
        // Walks from node up the wrappedBy chain, converting the position step by step until the
        // owner's inner coordinator is reached.
        HashMap hashMap = fo.values;
        float start = initialValue;
        // The same value is packed as both x and y, so either axis can be read at the end.
        long h = FloatBits.packFloats(start, start);
        // Walk up the coordinator chain until the owner's inner coordinator is reached
        while (true) {
            switch (fo.mode) {
                case 0: {
                    LayerParams params = LayoutNodeState.SHARED_PARAMS;
                    h = node.toParentPosition(h);
                    break;
                }
                default: {
                    LookaheadDelegate delegate = node.getLookaheadDelegate();
                    Intrinsics.checkNotNull(delegate);
                    long position = delegate.position;
                    // The delegate position holds x in its high 32 bits and y in its low 32 bits.
                    h = Offset.plus(FloatBits.packInts((int) (position >> 32), (int) (position & 0xffffffffL)), h);
                    break;
                }
            }
            node = node.wrappedBy;
            // The chain must reach the inner coordinator. A null wrappedBy fails here.
            Intrinsics.checkNotNull(node);
            if (node.equals(((AlignmentOwner) fo.view).getInnerCoordinator())) {
                break;
            }
            // An intermediate node that defines this line restarts the walk from its own value.
            if (fo.getProperties(node).containsKey(property)) {
                float value = fo.getValue(node, property);
                h = FloatBits.packFloats(value, value);
            }
        }
        // A horizontal line takes the Y coordinate, a vertical one the X, rounded to the nearest int.
        int round = Math.round(property instanceof HorizontalAlignmentLine ? Offset.getY(h) : Offset.getX(h));
        // If a value for this line already exists, the line's merger combines the old and new
        // values instead of overwriting.
        if (hashMap.containsKey(property)) {
            int previous = ((Number) MapLookup.getValue(hashMap, property)).intValue();
            AlignmentKey defaultKey = AlignmentKeys.DEFAULT_KEY;
            round = ((Number) ((Function2) property.merger).invoke(previous, round)).intValue();
        }
        hashMap.put(property, round);
    }

    public final boolean isDirty() {
        // dirtyHeight is not part of this check. It only matters in requestLayoutIfNeeded.
        return this.dirtyWidth || this.dirtyScroll || this.dirtyPadding || this.dirtyLayout;
    }

    public final boolean hasParent() {
        // Refreshes parent before testing it.
        updateParent();
        return this.parent != null;
    }

    public final void captureState() {
        HashMap values = this.values;
        // Clears old values first. Children add theirs, then the inner coordinator's own lines
        // overwrite any equal keys.
        values.clear();
        DrawCallback drawCallback = new DrawCallback(0, this);
        PlaceableLayout view = this.view;
        ((AlignmentOwner) view).forEachChild(drawCallback);
        values.putAll(getProperties(((AlignmentOwner) view).getInnerCoordinator()));
        this.needsUpdate = false;
    }

    public final void requestLayoutIfNeeded() {
        // Measure requests take priority over layout requests for the parent. The request then
        // propagates to each ancestor's animator.
        this.needsUpdate = true;
        PlaceableLayout q = this.view;
        AlignmentOwner f = ((AlignmentOwner) q).getParentOwner();
        if (f == null) {
            return;
        }
        if (this.dirtyWidth) {
            f.requestMeasure();
        } else if (this.dirtyScroll || this.dirtyHeight) {
            f.requestLayout();
        }
        if (this.dirtyPadding) {
            ((AlignmentOwner) q).requestMeasure();
        }
        if (this.dirtyLayout) {
            ((AlignmentOwner) q).requestLayout();
        }
        f.getAnimator().requestLayoutIfNeeded();
    }

    public final void updateParent() {
        // If dirty, this view becomes the parent. Otherwise the parent comes from the parent
        // owner's animator, if that parent is dirty.
        boolean dirty = isDirty();
        Object candidate = this.view;
        if (!dirty) {
            AlignmentOwner f = ((AlignmentOwner) candidate).getParentOwner();
            if (f == null) {
                return;
            }
            AlignmentOwner parent2 = f.getAnimator().parent;
            candidate = parent2;
            if (candidate == null || !parent2.getAnimator().isDirty()) {
                AlignmentOwner f2 = this.parent;
                // A missing or dirty current parent is kept unchanged.
                if (f2 == null || f2.getAnimator().isDirty()) {
                    return;
                }
                AlignmentOwner parent3 = f2.getParentOwner();
                if (parent3 != null) {
                    PropertyAnimator fo = parent3.getAnimator();
                    if (fo != null) {
                        // Refreshes the grandparent animator first, so its parent value is current
                        // when read below.
                        fo.updateParent();
                    }
                }
                AlignmentOwner parent4 = f2.getParentOwner();
                if (parent4 != null) {
                    PropertyAnimator fo = parent4.getAnimator();
                    if (fo != null) {
                        candidate = fo.parent;
                    } else {
                        candidate = null;
                    }
                } else {
                    candidate = null;
                }
            }
        }
        this.parent = (AlignmentOwner) candidate;
    }

    public boolean dirtyWidth;
    public boolean dirtyHeight;
    public boolean dirtyScroll;
    public boolean dirtyPadding;
    public boolean dirtyLayout;
    public AlignmentOwner parent;
    public final int mode;
    public final PlaceableLayout view;
    public boolean needsUpdate;
    public final HashMap values;
}
