/*
 * Adds no behaviour and passes the binder, string and int straight to BinderSessionBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderSessionBase {
    public BinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
