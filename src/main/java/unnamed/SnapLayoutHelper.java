/*
 * Static helpers that pick snap anchors from an ExecutionScope describing visible items.
 * calculateSnapLayout builds a Selection2 from the anchors computeSnapOffset finds in each
 * direction, each taken from one half of a packed boundary long. findSnapTarget chooses between
 * keeping the given anchor, jumping to an edge item, or a lazily computed segment target.
 * isWithinThreshold sums the x and y distances between consecutive item centers and compares the
 * two totals.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;

public abstract class SnapLayoutHelper {

    public static final Selection2 calculateSnapLayout(SnapConfig config, BoundaryFunction decayAnimationSpec) {
        int orientation = config.orientation();
        ExecutionScope layoutInfo = (ExecutionScope) config.currentInfo;
        // isRtl is true only when orientation is 1; the same flag goes to both computeSnapOffset
        // calls and to Selection2.
        boolean isRtl = orientation == 1;
        // The first call snaps forward from lastVisibleItem, the second backward from
        // firstVisibleItem.
        return new Selection2(computeSnapOffset(layoutInfo, isRtl, true, decayAnimationSpec),
                computeSnapOffset(layoutInfo, isRtl, false, decayAnimationSpec),
                isRtl);
    }

    public static final AnchorInfo findSnapTarget(SnapConfig config,
                                                     ExecutionScope layoutInfo,
                                                     AnchorInfo itemWithOffset) {
        int firstVisibleItem = layoutInfo.firstVisibleItem;
        int lastVisibleItem = layoutInfo.lastVisibleItem;
        boolean reverseLayout = config.reverseLayout;
        // nextAnchorIndex is the first visible item normally and the last in a reversed layout;
        // scrollDirection takes the opposite end.
        int nextAnchorIndex = !reverseLayout ? firstVisibleItem : lastVisibleItem;
        ScaleRange itemOffsets = (ScaleRange) layoutInfo.itemOffsets;
        int nextAnchorViewportOffset = layoutInfo.anchorIndex;
        // Both lazies use LazyThreadSafetyMode.NONE, so each computes at most once per call with
        // no locking and belongs to the calling thread; segmentTarget may force snapTarget.
        Lazy snapTarget =
                LazyKt.lazy(
                        LazyThreadSafetyMode.NONE, new SnapOffsetLambda(layoutInfo, nextAnchorIndex));
        int scrollDirection = reverseLayout ? firstVisibleItem : lastVisibleItem;
        Lazy segmentTarget =
                LazyKt.lazy(
                        LazyThreadSafetyMode.NONE,
                        new SegmentIndexLambda(layoutInfo, nextAnchorIndex, scrollDirection, config, snapTarget));
        // Any selectableId other than 1 skips the remaining checks and uses the segment target.
        if (1L != itemWithOffset.selectableId) {
            return (AnchorInfo) segmentTarget.getValue();
        }
        // If nextAnchorIndex already equals the scope's anchorIndex, the given anchor is returned
        // unchanged.
        if (nextAnchorIndex == nextAnchorViewportOffset) {
            return itemWithOffset;
        }
        int firstItemIndex = itemOffsets.segmentOf(nextAnchorViewportOffset);
        // When snapTarget's value differs from the segment holding anchorIndex, the segment target
        // wins.
        if (((Number) snapTarget.getValue()).intValue() != firstItemIndex) {
            return (AnchorInfo) segmentTarget.getValue();
        }
        int currentAnchorScrollOffset = itemWithOffset.offset;
        // rangeOf gives a packed long whose high and low 32 bits are the two range ends compared
        // with the current offset below.
        long nextSnapRange = itemOffsets.rangeOf(currentAnchorScrollOffset);
        // Jump toward the edge item when anchorIndex is -1, or when it lies beyond
        // nextAnchorIndex; which side counts as beyond flips with reverseLayout and with whether
        // more than one item is visible.
        if (nextAnchorViewportOffset == -1
                || nextAnchorIndex != nextAnchorViewportOffset
                && ((lastVisibleItem >= firstVisibleItem && lastVisibleItem > firstVisibleItem) ^ reverseLayout
                        ? nextAnchorIndex < nextAnchorViewportOffset
                        : nextAnchorIndex > nextAnchorViewportOffset)) {
            int emptyRange = TextRangeUtils.EMPTY;
            // The edge anchor is used only when the offset equals neither range end; e.g. range 0
            // to 100 with offset 50 returns anchorAt(nextAnchorIndex), while offset 0 or 100 falls
            // back to the segment target.
            if (currentAnchorScrollOffset != (int) (nextSnapRange >> 32) && currentAnchorScrollOffset != (int) (nextSnapRange & 4294967295L)) {
                return layoutInfo.anchorAt(nextAnchorIndex);
            }
            return (AnchorInfo) segmentTarget.getValue();
        }

        return layoutInfo.anchorAt(nextAnchorIndex);
    }

    public static final AnchorInfo computeSnapOffset(
            ExecutionScope layoutInfo,
            boolean isRtl,
            boolean forward,
            BoundaryFunction decayAnimationSpec
    ) {
        // Forward starts from lastVisibleItem, backward from firstVisibleItem.
        int startOffset = forward ? layoutInfo.lastVisibleItem : layoutInfo.firstVisibleItem;
        long offset = decayAnimationSpec.boundaryOf(layoutInfo, startOffset);
        int index;
        // isRtl XOR forward selects the high 32 bits, otherwise the low; e.g. forward with isRtl
        // false takes the high half, and isRtl true flips that.
        if (isRtl ^ forward) {
            int emptyRange = TextRangeUtils.EMPTY;
            index = (int) (offset >> 32);
        } else {
            int emptyRange = TextRangeUtils.EMPTY;
            index = (int) (offset & 4294967295L);
        }

        return layoutInfo.anchorAt(index);
    }

    /**
     * Lists of fewer than two items return true without measuring anything.
     */
    public static final boolean isWithinThreshold(ArrayList ours) {
        if (ours.size() >= 2) {
            List distances;
            // Records the absolute x and y gaps between each consecutive pair of bounds centers,
            // so n items yield n - 1 deltas.
            if (ours.size() != 0 && ours.size() != 1) {
                ArrayList deltas = new ArrayList<>();
                distances = deltas;
                Object previous = ours.get(0);
                int lastIndex = ListUtils2.lastIndex(ours);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = ours.get(index);
                    PositionedItem currentItem = (PositionedItem) current;
                    PositionedItem previousItem = (PositionedItem) previous;
                    long delta = FloatBits.packFloats(Math.abs(Offset.getX(previousItem.bounds().center()) - Offset.getX(currentItem.bounds().center())),
                            Math.abs(Offset.getY(previousItem.bounds().center()) - Offset.getY(currentItem.bounds().center())));
                    deltas.add(new Offset(delta));
                    previous = current;
                }
            } else {
                distances = EmptyList.INSTANCE;
            }

            long packedValue;
            // Adds all deltas into one Offset, or takes the single delta as-is; e.g. deltas (3, 1)
            // and (2, 4) sum to (5, 5).
            if (distances.size() == 1) {
                packedValue = ((Offset) CollectionsKt.first(distances)).packedValue;
            } else {
                if (distances.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }

                Object accumulator = CollectionsKt.first(distances);
                int lastIndex = ListUtils2.lastIndex(distances);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((Offset) distances.get(index)).packedValue;
                        long sum = Offset.plus(((Offset) accumulator).packedValue, next);
                        accumulator = new Offset(sum);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }

                packedValue = ((Offset) accumulator).packedValue;
            }

            // True only when the total y distance is strictly below the total x distance; the (5,
            // 5) example returns false.
            float threshold = Offset.getX(packedValue);
            if (!(Offset.getY(packedValue) < threshold)) {
                return false;
            }
        }
        return true;
    }

    public static final AnchorInfo createSnapResult(AnchorInfo itemWithOffset, ExecutionScope layoutInfo, int newIndex) {
        ScaleRange itemOffsets = (ScaleRange) layoutInfo.itemOffsets;
        // Keeps the input's selectableId and takes the direction at newIndex from itemOffsets.
        return new AnchorInfo(itemOffsets.directionAt(newIndex), newIndex, itemWithOffset.selectableId);
    }
}
