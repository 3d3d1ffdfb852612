/*
 * A Parcelable whose only parcel content is a binder. writeToParcel creates one BinderStub for
 * this object the first time it is needed and writes it as a strong binder, so the receiving side
 * gets a binder handle rather than the object's fields. dispatchEvent does nothing here, and since
 * neither the class nor the method is final, subclasses can override it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteEventParcelable implements Parcelable {
    public static final Parcelable.Creator<RemoteEventParcelable> CREATOR = new CreatorFactory(11);

    public BinderInterface mBinder;

    public void dispatchEvent(int code, Bundle bundle) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            // The stub is created under the lock, so when several parcels are written at once they
            // all share one stub.
            if (this.mBinder == null) {
                this.mBinder = new BinderStub(this);
            }
            parcel.writeStrongBinder(this.mBinder.asBinder());
        }
    }
}
