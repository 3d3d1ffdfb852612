package unnamed;

public interface NH1 {
    void a(yr1 action);

    default ML0 b() {
        return mE.O;
    }

    default void c(int index) {}

    default ML0 d() {
        return uk.e;
    }

    /**
     * Unlike b and d, e builds a new object on every call.
     */
    default ML0 e() {
        return new mE(Boolean.FALSE);
    }

    /**
     * By default the hint is ignored and only the action reaches a.
     */
    default void f(yr1 action, hx1 hint) {
        a(action);
    }

    default jH1 g(hu context) {
        return jH1.a;
    }
}
