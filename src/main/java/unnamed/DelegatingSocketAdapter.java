/*
 * An `Ml1` that forwards `c` and `d` to a delegate which `socketAdapterFactory` builds for the
 * first socket it accepts. `a` asks the factory directly, and `b` is always true. While no
 * accepted socket has been seen, `c` returns null and `d` does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements Ml1 {
    public final PL socketAdapterFactory;
    public Ml1 delegate;

    public DelegatingSocketAdapter(PL pL) {
        super();
        this.socketAdapterFactory = pL;
    }

    @Override
    public final boolean a(SSLSocket sSLSocket) {
        return this.socketAdapterFactory.a(sSLSocket);
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final String c(SSLSocket sSLSocket) throws NoSuchMethodException {
        Ml1 adapter;
        if ((adapter = getDelegate(sSLSocket)) != null) {
            return adapter.c(sSLSocket);
        }
        return null;
    }

    @Override
    public final void d(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
        Ml1 adapter;
        // The protocol list must be non-null even when no delegate exists.
        Intrinsics.checkNotNullParameter(list, "protocols");
        if ((adapter = getDelegate(sSLSocket)) != null) {
            adapter.d(sSLSocket, str, list);
        }
    }

    /**
     * Synchronized so that concurrent first calls build the delegate at most once. After that, the
     * stored delegate is returned for every socket without asking the factory again.
     */
    public final synchronized Ml1 getDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        if (this.delegate == null && this.socketAdapterFactory.a(sSLSocket)) {
            this.delegate = this.socketAdapterFactory.f(sSLSocket);
        }
        return this.delegate;
    }
}
