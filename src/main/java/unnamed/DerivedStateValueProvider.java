/*
 * Computes one of four values from a store, chosen by kind. Kind 0 gives the policy holder, kind 1
 * a pair of the holder and the state value, and the other two pick a value from a float position.
 * Both position-based kinds return the cached value when it is non-null, and the current state
 * value when the position is NaN.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DerivedStateValueProvider extends Lambda implements ValueSource {
    public final int kind;
    public final Store store;

    public DerivedStateValueProvider(Store store, int kind) {
        super(0);
        this.kind = kind;
        this.store = store;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.store.policyHolder();
            case 1:
                Store current = this.store;
                PolicyHolder holder = current.policyHolder();
                Object value = current.stateValue.getValue();
                return new Pair2(holder, value);
            case 2:
                Store current2 = this.store;
                Object obj = current2.cachedValue.getValue();
                if (obj == null) {
                    float position = current2.floatValue.read();
                    ValueHolder valueState = current2.mutableState;
                    if (!Float.isNaN(position)) {
                        Object value2 = valueState.getValue();
                        PolicyHolder holder2 = current2.policyHolder();
                        float measured = holder2.measure(value2);
                        // When the position differs from the current value's measured point, the
                        // holder picks the nearest value toward the position, searching with true
                        // when the value sits below it and false when above. For example, measured
                        // 100 and position 150 call findNearest(150, true); a null result falls
                        // back to the current value.
                        if (measured != position && !Float.isNaN(measured)) {
                            if (measured < position) {
                                Object findNearest = holder2.findNearest(position, true);
                                if (findNearest != null) {
                                    return findNearest;
                                }
                            } else {
                                Object findNearest2 = holder2.findNearest(position, false);
                                if (findNearest2 != null) {
                                    return findNearest2;
                                }
                            }
                        }
                        obj = value2;
                    } else {
                        obj = valueState.getValue();
                    }
                }
                return obj;
            // Kind 3 and any other number take this branch, which passes the position and a second
            // argument of 0 to computeValue.
            default:
                Store current3 = this.store;
                Object obj2 = current3.cachedValue.getValue();
                if (obj2 == null) {
                    float position2 = current3.floatValue.read();
                    ValueHolder valueState2 = current3.mutableState;
                    if (!Float.isNaN(position2)) {
                        obj2 = current3.computeValue(position2, 0.0f, valueState2.getValue());
                    } else {
                        obj2 = valueState2.getValue();
                    }
                }
                return obj2;
        }
    }
}
