/*
 * Singleton whose static block runs a gt1 call chain nesting QY1 with levels 2 and 3 once at class
 * load; a() throws the result of jt.f(value).
 */
package unnamed;

public final class N12 implements xL0 {
    public static final N12 a = new N12();

    static {
        Class<QY1> type = QY1.class;
        Class<QY1> type1 = QY1.class;
        gt1.t(gt1.j(QY1.class, gt1.o(gt1.j(type1, gt1.o(gt1.j(type, new DY1(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw jt.f(value);
    }
}
