/*
 * Singleton whose static block runs a gt1 call chain over SU1 once at class load; a() throws the
 * result of jt.f(value).
 */
package unnamed;

public final class N02 implements xL0 {
    public static final N02 a = new N02();

    static {
        Class<SU1> type = SU1.class;
        gt1.t(gt1.i(SU1.class, gt1.n(gt1.i(type, new DU1(1)), 2)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw jt.f(value);
    }
}
