/*
 * Holds one notification post request and writes it as a one-way binder transaction to a
 * side-channel proxy.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyPayload {
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public NotifyPayload(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    public final void notifyRemote(NotificationSideChannel notificationSideChannel) throws RemoteException {
        // Only the proxy class works here; any other NotificationSideChannel implementation fails
        // this cast.
        NotificationSideChannelProxy proxy = (NotificationSideChannelProxy) notificationSideChannel;
        Parcel parcel = Parcel.obtain();
        try {
            // Fields follow the interface token in a fixed order: package, id, tag, then a 1 or 0
            // presence flag, with the notification written only when present; the receiver must
            // read in this order.
            parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            parcel.writeString(this.packageName);
            parcel.writeInt(this.id);
            parcel.writeString(this.tag);
            if (this.notification != null) {
                parcel.writeInt(1);
                this.notification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // transaction 1, sent one-way
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // Returns the pooled parcel even when transact throws.
            parcel.recycle();
        }
    }

    @Override
    public final String toString() {
        return "NotifyTask[packageName:" + this.packageName + ", id:" + this.id + ", tag:" + this.tag + "]";
    }
}
