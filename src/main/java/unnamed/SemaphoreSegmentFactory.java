/*
 * Two-argument function reference that builds a new SemaphoreSlotSegment from a segment id and the
 * previous segment. Callers can pass the shared INSTANCE wherever a segment-creating function is
 * expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends AbstractFunctionReference implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreDefaults.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed, so it is unboxed through Number to a long.
        long id = ((Number) obj).longValue();
        SemaphoreSlotSegment previous = (SemaphoreSlotSegment) obj2;
        int segmentSize = SemaphoreDefaults.segmentSize;
        return new SemaphoreSlotSegment(id, previous, 0);
    }

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
