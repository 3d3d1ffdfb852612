/*
 * Connects the db0 client base to one service: q turns a binder into a gU1 proxy, u returns the
 * interface descriptor and v the start action string.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CommonServiceClient extends db0 {
    @Override
    public final IInterface q(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A same-process object that is already a gU1 is reused; otherwise a new gU1 wraps the
        // binder with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        if (queryLocalInterface instanceof gU1) {
            return (gU1) queryLocalInterface;
        }
        return new gU1(iBinder, "com.google.android.gms.common.internal.service.ICommonService", 0);
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.service.START";
    }

    public CommonServiceClient(Context context, Looper looper, int i, dk dkVar, jb0 jb0Var, kb0 kb0Var, int i2) {
        super(context, looper, i, dkVar, jb0Var, kb0Var, i2);
    }
}
