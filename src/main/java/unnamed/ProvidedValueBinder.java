/*
 * Turns a provided rY0 value into a holder through resolveProvided, which reuses the previous
 * holder when it still fits and otherwise builds a new nR or Wn1. The constructor builds the store
 * once from the given Function0, and subclasses supply provideValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProvidedValueBinder {
    public final cq0 store;

    public ProvidedValueBinder(Function0 compositionLocalContext) {
        this.store = new cq0(compositionLocalContext);
    }

    public abstract rY0 provideValue(Object value);

    public qG1 getStore() {
        return this.store;
    }

    /**
     * An nR is reused only when d is set, and its a receives the new value (null when b is set). A
     * Wn1 is reused only when d is clear, b is set or e is non-null, and its held value equals the
     * new one. Any other holder, FD included, is replaced. Example: a Wn1 holding 5, given e 5
     * with b and d clear, is returned as is; e 6 builds a new Wn1(6).
     */
    public final qG1 resolveProvided(rY0 providedValue, qG1 layoutCallback) {
        qG1 updated;
        if (layoutCallback instanceof nR) {
            if (providedValue.d) {
                nR dynamicHolder = (nR) layoutCallback;
                updated = dynamicHolder;
                Object value;
                if (providedValue.b) {
                    value = null;
                } else {
                    value = providedValue.e;
                    if (value == null) {
                        Fx0.d("Unexpected form of a provided value");
                        // When b is clear and e is null, Fx0.d is called and throw null then
                        // raises a NullPointerException.
                        throw null;
                    }
                }
                dynamicHolder.a.setValue(value);
            } else {
                updated = null;
            }
        } else if (layoutCallback instanceof Wn1) {
            boolean explicitNull = providedValue.b;
            Object value = providedValue.e;
            if ((explicitNull || value != null) && !providedValue.d) {
                Wn1 staticHolder = (Wn1) layoutCallback;
                updated = staticHolder;
                if (!Intrinsics.areEqual(explicitNull ? null : value, staticHolder.a)) {
                    updated = null;
                }
            } else {
                updated = null;
            }
        } else {
            if (layoutCallback instanceof FD) {
                providedValue.getClass();
                ((FD) layoutCallback).getClass();
            }
            updated = null;
        }
        if (updated != null) {
            return updated;
        }
        if (providedValue.d) {
            Object value = providedValue.e;
            // A new nR uses policy c, or ca2.V when c is null.
            ol1 policy = providedValue.c;
            return new nR(R82.f(value, policy == null ? ca2.V : policy));
        }
        Object staticValue = null;
        if (!providedValue.b) {
            if (providedValue.e == null) {
                Fx0.d("Unexpected form of a provided value");
                throw null;
            }
            staticValue = providedValue.e;
        }
        return new Wn1(staticValue);
    }
}
