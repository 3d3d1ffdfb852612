/*
 * Copies the five fields N, O, P, Q and R of an EF1 into typed final fields. A value of the wrong
 * type throws ClassCastException in the constructor.
 */
package unnamed;

public final class ConfigBundle {
    public final N82 route;
    public final Ib2 session;
    public final CX1 primaryResource;
    public final CX1 fallbackResource;
    public final J82 options;

    public ConfigBundle(EF1 source) {
        this.route = (N82) source.N;
        this.session = (Ib2) source.O;
        this.primaryResource = (CX1) source.P;
        this.fallbackResource = (CX1) source.Q;
        this.options = (J82) source.R;
    }
}
