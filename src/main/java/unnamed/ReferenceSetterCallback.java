/*
 * Resolver that, for every kind, stores the given producer into the shared AtomicReference and
 * returns a label string. Kind only chooses the label: 0, 1 and 2 each have their own, and any
 * other value falls to the last one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSetterCallback implements AsyncResolver {
    public final int kind;
    public final AtomicReference reference;

    public ReferenceSetterCallback(AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
    }

    @Override
    public final Object handleSignal(TorchCallback mutableProducer) {
        switch (this.kind) {
            case 0:
                this.reference.set(mutableProducer);
                return "Data closed";
            case 1:
                this.reference.set(mutableProducer);
                return "mReleasedFuture";
            case 2:
                this.reference.set(mutableProducer);
                return "acquireInputBuffer";
            default:
                this.reference.set(mutableProducer);
                return "Terminate InputBuffer";
        }
    }
}
