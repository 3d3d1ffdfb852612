package unnamed;

import android.os.IBinder;

/**
 * asBinder returns the binder field as set, which is null until assigned.
 */
public final class ServiceProxy implements BinderInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
