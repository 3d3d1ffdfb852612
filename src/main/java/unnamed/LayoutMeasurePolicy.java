/*
 * A Compose MeasurePolicy with two behaviours chosen by kind. Kind 0 hands provider to target as
 * the parent layout direction and reports an empty 0 by 0 layout. Any other kind treats provider
 * as a function returning a list of LayoutRects and target as a function applied to the children
 * tagged with LayoutIdData. Untagged children are sized and positioned by the rects, and the
 * layout takes the maximum width and height of the incoming constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int kind;
    public final Object target;
    public final Object provider;

    /**
     * Argument order: target first, then kind, then provider.
     */
    public LayoutMeasurePolicy(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.provider = obj2;
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                {
                    ((LayoutDirectionHolder) this.target).setParentLayoutDirection((LayoutDirection) this.provider);
                    PlacementBlock placement = PlacementBlock.EMPTY;
                    return measureScope.layout(0, 0, EmptyCollections.EMPTY_MAP, placement);
                }
            default:
                {
                    int size = list.size();
                    ArrayList arrayList = new ArrayList<>(size);
                    int count = list.size();
                    int index = 0;
                    for (int i = 0; i < count; i++) {
                        Object next = list.get(i);
                        // First pass keeps the children without LayoutIdData parent data; rect i
                        // below measures the i-th of these, so the rect list must not be longer
                        // than this list or get(i) throws.
                        if (!(((Measurable) next).getParentData() instanceof LayoutIdData)) {
                            arrayList.add(next);
                        }
                    }
                    List constraintsList = (List) ((Function0) this.provider).invoke();
                    ArrayList arrayList2 = null;
                    // A null rect list leaves arrayList2 null, and that null is what
                    // LayoutFunction receives.
                    if (constraintsList != null) {
                        int rectSize = constraintsList.size();
                        arrayList2 = new ArrayList<>(rectSize);
                        int rectCount = constraintsList.size();
                        for (int i = 0; i < rectCount; i++) {
                            LayoutRect rect = (LayoutRect) constraintsList.get(i);
                            Pair measure;
                            // A rect is floored to a fixed size and its corner rounded to an
                            // offset: a 10.7 by 20.2 rect at left 3.5, top 4.4 measures its child
                            // at exactly 10 by 20 and pairs it with offset (4, 4). A null rect is
                            // skipped, so its child is not measured here.
                            if (rect != null) {
                                PlaceableLayout placeable = ((Measurable) arrayList.get(i))
                                        .measure(ConstraintPacker.fixed((int) (float) Math.floor(rect.getWidth()), (int) (float) Math.floor(rect.getHeight()), 5));
                                long offset = IntOffsetKt.IntOffset(Math.round(rect.left), Math.round(rect.top));
                                CountFlow position = new CountFlow(offset);
                                measure = new Pair(placeable, position);
                            } else {
                                measure = null;
                            }
                            if (measure != null) {
                                arrayList2.add(measure);
                            }
                        }
                    }
                    int idSize = list.size();
                    ArrayList arrayList3 = new ArrayList<>(idSize);
                    int idCount = list.size();
                    for (; index < idCount; index++) {
                        Object next = list.get(index);
                        // Second pass collects the LayoutIdData children, mapped through target by
                        // ListUtils.map.
                        if (((Measurable) next).getParentData() instanceof LayoutIdData) {
                            arrayList3.add(next);
                        }
                    }
                    ArrayList mapNotNull = ListUtils.map(arrayList3, (Function0) this.target);
                    // The layout claims the full maximum of the constraints, whatever the children
                    // measured.
                    int width = Constraints.getMaxWidth(constraints);
                    int height = Constraints.getMaxHeight(constraints);
                    LayoutFunction layoutFunction = new LayoutFunction(arrayList2, 26, mapNotNull);
                    return measureScope.layout(width, height, EmptyCollections.EMPTY_MAP, layoutFunction);
                }
        }
    }
}
