/*
 * Returns results by `factoryId`. `i` gives a new `OC0` for id 1. For any other id, it reads `MC0`
 * from the container, creates the shared `X92.a` on first use while holding the `X92.class` lock,
 * passes it a fresh `t92`, and returns a new `yZ1(0)`. `a` returns the current wall-clock time in
 * milliseconds, and `apply_2` casts its argument to `byte[]`.
 */
package unnamed;

public final class ComponentFactoryImpl implements Py, VB, nA1 {
    public final int factoryId;

    public ComponentFactoryImpl(int id) {
        super();
        this.factoryId = id;
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }

    @Override
    public Object apply_2(Object params) {
        // A non-`byte[]` argument fails here with `ClassCastException`.
        return (byte[]) params;
    }

    @Override
    public Object i(final c71 cVar) {
        switch (this.factoryId) {
            case 1:
                return new OC0();
            default: {
                MC0 component = (MC0) cVar.a(MC0.class);
                Class<X92> key = X92.class;
                synchronized (key) {
                    byte k = (byte) ((byte) 1 | 2);
                    if (k != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((k & 1) == 0) {
                            sb.append(" enableFirelog");
                        }
                        if ((k & 2) == 0) {
                            sb.append(" firelogEventType");
                        }
                        String str_3 = "Missing required properties:".concat(sb.toString());
                        throw new IllegalStateException(str_3);
                    }
                    t92 options = new t92();
                    synchronized (key) {
                        // `X92.a` is created only once, and the null check runs under the class
                        // lock so concurrent callers cannot each create one.
                        if (X92.a == null) {
                            X92.a = new u62(1);
                        }
                        L92 client = (L92) X92.a.l(options);
                    }
                }
                return new yZ1(0);
            }
        }
    }
}
