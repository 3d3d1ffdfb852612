/*
 * A slot that one owner holds at a time. allocate stores the OCCUPIED marker only when no marker
 * is present and reports whether it did. free empties the slot and hands back an empty array, so
 * no continuations are resumed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class SingleOwnerLock extends FlowSlot {
    public final AtomicReference owner = new AtomicReference(null);

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        AtomicReference atomicReference = this.owner;
        if (atomicReference.get() != null) {
            return false;
        }
        atomicReference.set(SlotMarker.OCCUPIED);
        return true;
    }

    @Override
    public final Continuation[] free(SlotOwner slotOwner) {
        this.owner.set(null);
        return ResumeArrays.EMPTY;
    }
}
