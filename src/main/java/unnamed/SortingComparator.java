/*
 * A single Comparator whose kind, fixed at construction, selects the ordering. Kinds 0 to 6 each
 * compare one type of object, and any other kind orders questions. Both arguments are cast to the
 * type that the kind expects.
 */
package unnamed;

import android.util.Size;

import com.zoho.backstage.activity.QuestionsActivity;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SortingComparator implements Comparator<Object> {
    public final int kind;

    public SortingComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = 0;
        switch (i) {
            case 0:
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                SemanticsNode semanticsNode2 = (SemanticsNode) obj2;
                // A node with no value under LocalKey.key sorts as 0.0, so nodes with negative
                // values come before nodes with no value.
                Object defaultValue = 0.0f;
                SemanticsConfiguration config = semanticsNode.unmergedConfig;
                CompositionKey compositionKey = LocalKey.key;
                Object value = config.values.get(compositionKey);
                float floatValue = ((Number) (value == null ? defaultValue : value)).floatValue();
                Object value2 = semanticsNode2.unmergedConfig.values.get(compositionKey);
                return Float.compare(floatValue, ((Number) (value2 != null ? value2 : defaultValue)).floatValue());
            case 1:
                SortableItem sortableItem = (SortableItem) obj;
                SortableItem sortableItem2 = (SortableItem) obj2;
                // compareValues puts a null sortKey before any non-null key.
                return ComparisonsKt.compareValues(sortableItem.sortKey,
                        sortableItem2.sortKey);
            case 2:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // Shorter arrays sort first. Arrays of equal length compare byte by byte as signed
                // values, so {1, -1} comes before {1, 2} because -1 - 2 = -3.
                if (bArr.length == bArr2.length) {
                    for (int i3 = 0; i3 < bArr.length; i3++) {
                        byte b = bArr[i3];
                        byte b2 = bArr2[i3];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    // Identical contents give 0.
                    return i2;
                }
                return bArr.length - bArr2.length;
            case 3:
                Pair bundleKeyPair = (Pair) obj;
                Pair bundleKeyPair2 = (Pair) obj2;
                // Orders pairs by second minus first, smallest span first; (2, 5) against (0, 10)
                // gives 3 - 10 = -7.
                return (((Number) bundleKeyPair.getSecond()).intValue() - ((Number) bundleKeyPair.getFirst()).intValue()) - (((Number) bundleKeyPair2.getSecond()).intValue() - ((Number) bundleKeyPair2.getFirst()).intValue());
            case 4:
                LayoutNode layoutNode = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                float f = layoutNode.wrapper.measurement.zIndex;
                float f2 = layoutNode2.wrapper.measurement.zIndex;
                // When zIndex values are equal, the node with the smaller depth comes first.
                if (f == f2) {
                    return ComparisonsKt.compareValues(layoutNode.getDepth(), layoutNode2.getDepth());
                }
                return Float.compare(f, f2);
            case 5:
                android.util.Size size = (android.util.Size) obj;
                android.util.Size size2 = (android.util.Size) obj2;
                // The areas are computed as longs so width times height cannot overflow int, and
                // signum turns the difference into -1, 0 or 1. For example, 100x100 against 50x300
                // gives 10000 - 15000, so -1.
                return Long.signum((((long) size.getWidth()) * ((long) size.getHeight())) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
            case 6:
                ElementKey elementKey = (ElementKey) obj;
                ElementKey elementKey2 = (ElementKey) obj2;
                // Plain String order on the names, so the comparison is case-sensitive.
                return elementKey.name.compareTo(elementKey2.name);
            default:
                OnAirRoomQuestions onAirRoomQuestions = (OnAirRoomQuestions) obj;
                OnAirRoomQuestions onAirRoomQuestions2 = (OnAirRoomQuestions) obj2;
                int stability = QuestionsActivity.stability;
                // Returns -1 when the first question was created later and 1 when it was created
                // earlier. Otherwise a smaller id sorts after a larger one, and equal ids return 0.
                int timeOrder = DateTimeUtils.fromUtcString(onAirRoomQuestions.getCreatedTime(), null)
                        .compareTo(DateTimeUtils.fromUtcString(onAirRoomQuestions2.getCreatedTime(), null));
                if (timeOrder > 0) {
                    return -1;
                }
                if (timeOrder < 0) {
                    return 1;
                }
                // The id tie-break gives questions created at the same time a fixed order.
                int idOrder = onAirRoomQuestions.getId().compareTo(onAirRoomQuestions2.getId());
                if (idOrder < 0) {
                    return 1;
                }
                if (idOrder > 0) {
                    return -1;
                }
                return i2;
        }
    }
}
