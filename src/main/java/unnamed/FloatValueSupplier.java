/*
 * A zero-argument function that returns one end of owner.valueRange as a float, read again on
 * every call: index 0 gives the start value and any other index gives the end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatValueSupplier extends Lambda implements Function0 {
    public final int index;
    public final FloatRangeSource owner;

    public FloatValueSupplier(FloatRangeSource owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return (float) this.owner.valueRange.start.getValue();
            }
            default: {
                return (float) this.owner.valueRange.end.getValue();
            }
        }
    }
}
