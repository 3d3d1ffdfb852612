/*
 * Singleton whose a(...) never returns normally: it always throws what jt.f returns for the given
 * object and ignores the context.
 */
package unnamed;

public final class ErrorThrower implements xL0 {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        Class<SU1> clazz = SU1.class;

        gt1.t(
                gt1.i(SU1.class,
                        gt1.n(
                                gt1.i(clazz, new DU1(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object context) {
        throw jt.f(obj);
    }
}
