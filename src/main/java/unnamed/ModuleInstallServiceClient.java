/*
 * Configures a Google Play services client for the module-install service by overriding hooks of
 * the base db0. It names the service interface and its start action, returns g12.b from r() and
 * the constant from k(), and turns a binder into an interface proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallServiceClient extends db0 {
    @Override
    public final int k() {
        return 17895000;
    }

    @Override
    public final IInterface q(IBinder iBinder) {
        // A null binder yields null. A local object of the same interface is reused when it is a
        // VT1, and any other binder is wrapped in a new VT1 with the descriptor and 0.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        return queryLocalInterface instanceof VT1 ? (VT1) queryLocalInterface : new VT1(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final DZ[] r() {
        return g12.b;
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean w() {
        return true;
    }

    public ModuleInstallServiceClient(Context context, Looper looper, int i, dk clientSettings, jb0 connectionCallbacks, kb0 connectionFailedListener, int j) {
        super(context, looper, i, clientSettings, connectionCallbacks, connectionFailedListener, j);
    }
}
