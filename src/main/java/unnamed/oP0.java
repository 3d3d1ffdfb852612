/*
 * Operation with a shared instance c built from (0, 0, 3); a ignores its first two arguments and
 * passes the last two to Fx0.h.
 */
package unnamed;

public final class oP0 extends BP0 {
    public static final oP0 c;

    static {
        oP0 instance = new oP0(0, 0, 3);
        c = instance;
    }

    public oP0(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(Q90 executionScope, rB1 applier, Ck1 executionStack, os sessionHost) {
        Fx0.h(executionStack, sessionHost);
    }
}
