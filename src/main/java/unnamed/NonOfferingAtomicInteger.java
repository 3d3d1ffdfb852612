/*
 * An AtomicInteger that can act as an OfferableQueue, but whose offer always throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferingAtomicInteger extends AtomicInteger implements OfferableQueue {
    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
