/*
 * Operation that removes the last count slots of the current parent group in an ExecutionStack,
 * count being its int parameter 0. It first walks those slots, queuing each RememberedValue's
 * observer with the session and resetting each DerivedStateTracker. Then it clears the slots and
 * moves currentSlot back.
 */
package unnamed;

public final class RemoveRangeOp extends ParameterDescriptor {
    /**
     * Shared instance built with one int parameter, no object parameters and op code 2.
     */
    public static final RemoveRangeOp INSTANCE;

    static {
        RemoveRangeOp instance = new RemoveRangeOp(1, 0, 2);
        INSTANCE = instance;
    }

    public RemoveRangeOp(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }

    @Override
    public String describeIntParameter(int index) {
        if(index == 0) {
            return "count";
        }

        return super.describeIntParameter(index);
    }

    @Override
    public void execute(ExecutionScope executionScope, rB1 applier, ExecutionStack executionStack, RememberEventQueue session) {
        int i = executionScope.getInt(0);
        int predecessorUnverifiedIndex = executionStack.slotCount();
        int parent = executionStack.parent;
        int start = executionStack.dataStart(executionStack.groups, executionStack.groupAddress(parent));
        int end = executionStack.dataEnd(executionStack.groups, executionStack.groupAddress(parent + 1));
        // Starting at max(start, end - i) keeps the walk inside the group: with start 10, end 15
        // and i 3 it visits 12, 13 and 14; with i of 0 or less it visits none.
        for(int index = Math.max(start, end - i); index < end; ++index) {
            Object value = executionStack.slots[executionStack.slotAddress(index)];
            if(value instanceof RememberedValue) {
                session.recordPending(((RememberedValue)value).observer, predecessorUnverifiedIndex - index, -1, -1);
            }
            else if(value instanceof DerivedStateTracker) {
                ((DerivedStateTracker)value).reset();
            }
        }

        IntMath.check(i > 0);
        parent = executionStack.parent;
        int groupStart = executionStack.dataStart(executionStack.groups, executionStack.groupAddress(parent));
        int newEnd = executionStack.dataEnd(executionStack.groups, executionStack.groupAddress(parent + 1)) - i;
        boolean valid = false;
        if(newEnd >= groupStart) {
            valid = true;
        }

        IntMath.check(valid);
        executionStack.clearSlots(newEnd, i, parent);
        int current = executionStack.currentSlot;
        // Only a current slot at or past the group start is moved back by i, for example from 15
        // to 12 when i is 3.
        if(current >= groupStart) {
            executionStack.currentSlot = current - i;
        }
    }
}
