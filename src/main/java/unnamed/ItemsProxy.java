package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy: queryItems packs a callback binder and a request into one parcel,
 * sends it with transaction code 1, and returns the BarcodeResultParcel array read from the reply.
 */
public final class ItemsProxy extends ProxyBase {
  public final BarcodeResultParcel[] queryItems(QueryCallback callback, QueryRequest request) throws RemoteException {
    Parcel requestParcel = obtainParcel();
    int marker = ParcelConstants.initMarker;
    requestParcel.writeStrongBinder(callback);
    // The 1 written before the request follows the AIDL convention that marks a present, non-null
    // parcelable.
    requestParcel.writeInt(1);
    request.writeToParcel(requestParcel, 0);
    Parcel responseParcel = transact(requestParcel, 1);
    BarcodeResultParcel[] objects = responseParcel.createTypedArray(BarcodeResultParcel.CREATOR);
    // The reply parcel is recycled once the typed array has been built from it.
    responseParcel.recycle();
    return objects;
  }

  public ItemsProxy(IBinder binder, String descriptor, int code) {
    super(binder, descriptor, code);
  }
}
