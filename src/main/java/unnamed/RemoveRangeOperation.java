/*
 * Operation with two int arguments and no object arguments that calls O(removeIndex, count) on the
 * LayoutNode held in the applier's Q.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class RemoveRangeOperation extends BP0 {

    public static final RemoveRangeOperation INSTANCE = new RemoveRangeOperation(2, 0, 2);

    public RemoveRangeOperation(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }

    @Override
    public final void a(Q90 arguments, rB1 applier, Ck1 writer, RememberEventQueue sessionHost) {
        final int slotIndex;
        final int slotsRemoved;

        // Slot 0 is the start index and slot 1 the count, matching the names b returns; applier.Q
        // must be a LayoutNode or the cast throws.
        slotIndex = arguments.c(0);

        slotsRemoved = arguments.c(1);

        ((LayoutNode) applier.Q).O(slotIndex, slotsRemoved);
    }

    @Override
    public final String b(int index) {
        if (index == 0) {
            return "removeIndex";
        }
        if (index == 1) {
            return "count";
        }
        return super.b(index);
    }
}
