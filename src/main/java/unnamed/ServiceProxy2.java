/*
 * Binder-backed XS1 subclass adding nothing beyond its constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends XS1 {
    public ServiceProxy2(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
