/*
 * Calling a always throws what jt.f(value) returns; loading the class runs a nested gt1 chain over
 * SU1 once.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements xL0 {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Class<SU1> first = SU1.class;
        Class<SU1> second = SU1.class;
        gt1.t(gt1.i(SU1.class, gt1.n(gt1.i(second, gt1.n(gt1.i(first, new DU1(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object other) {
        throw jt.f(value);
    }
}
