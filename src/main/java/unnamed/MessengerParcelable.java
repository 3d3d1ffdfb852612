/*
 * Wraps an Android Messenger built from a binder so that it can travel in a Parcel. Only the
 * binder is written, and reading it back is left to CREATOR. Equality and hash code both come from
 * the binder, so two wrappers around the same binder compare equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {
    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new ParcelableCreator(16);

    public final Messenger messenger;

    public MessengerParcelable(IBinder target) {
        this.messenger = new Messenger(target);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    // Two instances are equal when their messengers share the same binder.
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        try {
            return this.messenger.getBinder().equals(((MessengerParcelable) o).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(this.messenger.getBinder());
    }
}
