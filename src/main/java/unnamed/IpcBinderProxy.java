/*
 * BinderProxyBase subclass that passes a binder, a string and an int straight through.
 */
package unnamed;

import android.os.IBinder;

public final class IpcBinderProxy extends BinderProxyBase {
    public IpcBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
