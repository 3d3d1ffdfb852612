/*
 * Calling a always throws what jt.f(value) returns; loading the class runs one gt1 chain over SU1
 * once.
 */
package unnamed;

public final class ThrowingUnitConsumer implements xL0 {
    public static final ThrowingUnitConsumer INSTANCE = new ThrowingUnitConsumer();

    static {
        Class<SU1> first = SU1.class;
        gt1.t(gt1.i(SU1.class, gt1.n(gt1.i(first, new DU1(1)), 2)));
    }

    @Override
    public final void a(Object value, Object other) {
        throw jt.f(value);
    }
}
