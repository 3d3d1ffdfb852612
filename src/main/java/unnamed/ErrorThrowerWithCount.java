/*
 * Singleton whose a(...) always throws what jt.f returns for the value and ignores the context.
 * Its static block nests the gt1 calls one level deeper than ErrorThrower's, with the numbers 2
 * and 3.
 */
package unnamed;

public final class ErrorThrowerWithCount implements xL0 {
    public static final ErrorThrowerWithCount INSTANCE = new ErrorThrowerWithCount();

    static {
        Class<SU1> first = SU1.class;
        Class<SU1> second = SU1.class;
        gt1.t(
                gt1.i(SU1.class,
                        gt1.n(
                                gt1.i(second,
                                        gt1.n(
                                                gt1.i(first, new DU1(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw jt.f(value);
    }
}
