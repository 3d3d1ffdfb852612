/*
 * Sends one call carrying a wrapper binder and options, then turns the binder in the reply into an
 * INativeBarcodeDetector interface, or null if none came back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeDetectorProxy extends XS1 implements ZU1 {
    public final UU1 o(final EL0 wrapper, final PU1 options) throws RemoteException {
        final Parcel data = this.l();
        // reading the field initializes the parcel helper class
        final int ignored = xW1.a;
        data.writeStrongBinder((IBinder)wrapper);
        // The 1 written before the options marks that a non-null parcelable follows, as the
        // receiving side expects.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        final Parcel reply = this.m(data, 1);
        final IBinder strongBinder = reply.readStrongBinder();
        UU1 proxy;
        if (strongBinder == null) {
            proxy = null;
        }
        else {
            // A same-process binder yields its local object directly; otherwise the binder is
            // wrapped in a new UU1.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof UU1) {
                proxy = (UU1)queryLocalInterface;
            }
            else {
                proxy = new UU1(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
            }
        }
        // The reply is recycled only after the binder is read out of it.
        reply.recycle();
        return proxy;
    }

    public BarcodeDetectorProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
