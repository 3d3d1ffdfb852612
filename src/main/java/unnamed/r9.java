/*
 * Holds one value's progress state. Converter, target, start time and cancel callback are fixed,
 * while the current value and a flag starting true sit in R82-created holders, and velocity and
 * both times stay mutable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class r9 {
    public final uB1 a;
    public final Object b;
    public final long c;
    public final Lambda d;
    public final LR0 e;
    public z9 f;
    public long g;
    public long h;
    public final LR0 i;

    public r9(Object initialValue, uB1 converter, z9 velocity, long frameTime, Object target, long startTime, Function0 onCancel) {
        this.a = converter;
        this.b = target;
        this.c = startTime;
        this.d = (Lambda) onCancel;
        ca2 policy = ca2.V;
        this.e = R82.f(initialValue, policy);
        this.f = f32.a(velocity);
        this.g = frameTime;
        this.h = Long.MIN_VALUE;
        this.i = R82.f(Boolean.TRUE, policy);
    }
}
