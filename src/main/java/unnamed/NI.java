package unnamed;

import java.io.Closeable;

public final class NI implements Closeable {
    public tY0 N;
    public uH O;
    public tY0 P;
    public tY0 Q;
    public tY0 R;

    /**
     * Closing reaches only what Q supplies; N, O, P and R are left as they are.
     */
    @Override
    public final void close() {
        ((D91) ((yW) this.Q.get())).close();
    }
}
