/*
 * Acts as a one-argument function whose behaviour is chosen by kind. Kinds 0 and 1 both keep the
 * high 32 bits of a packed long, pass the low 32 bits through mapper and repack the pair. Any
 * other kind wraps a sequence builder and the mapper in a new continuation tagged with a fresh id.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SwitchingMapper extends Lambda implements Function1 {
    public final int kind;
    public final Function1 mapper;

    public SwitchingMapper(Function1 function, int i) {
        super(1);
        this.kind = i;
        this.mapper = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // E.g. a packed value with 10 in the high half and 20 in the low half keeps width
                // 10 and hands 20 to mapper.
                long currentValue = ((LongPair) obj).packedValue;
                int width = (int) (currentValue >> 32);
                int height = ((Number) this.mapper.invoke(Integer.valueOf((int) (currentValue & 0xffffffffL)))).intValue();
                long g = IntMath.applyOffset(width, height);
                return new LongPair(g);
            case 1:
                long currentValue2 = ((LongPair) obj).packedValue;
                int width2 = (int) (currentValue2 >> 32);
                int height2 = ((Number) this.mapper.invoke(Integer.valueOf((int) (currentValue2 & 0xffffffffL)))).intValue();
                long g2 = IntMath.applyOffset(width2, height2);
                return new LongPair(g2);
            default:
                SequenceBuilder sequenceBuilder = (SequenceBuilder) obj;
                int nextValue;
                synchronized (IdCounter.lock) {
                    // The read and the increment happen under the shared lock, so concurrent calls
                    // here never get the same id.
                    nextValue = IdCounter.nextId++;
                }
                return new ContinuationImpl3(nextValue, sequenceBuilder, this.mapper);
        }
    }
}
