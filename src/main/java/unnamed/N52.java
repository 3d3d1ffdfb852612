/*
 * Singleton whose static block runs a gt1 call chain over QY1 with level 2 once at class load; a()
 * throws the result of jt.f(value).
 */
package unnamed;

public final class N52 implements xL0 {
    public static final N52 a = new N52();

    static {
        Class<QY1> type = QY1.class;
        gt1.t(gt1.j(QY1.class, gt1.o(gt1.j(type, new DY1(1)), 2)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw jt.f(value);
    }
}
