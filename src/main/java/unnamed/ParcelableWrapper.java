/*
 * Parcelable that pairs a version code with a nested Payload. It is written in the safe-parcel
 * field layout and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new CreatorFactory(25);
    public final int versionCode;
    public final Payload payload;

    public ParcelableWrapper(int i, Payload payload) {
        this.versionCode = i;
        this.payload = payload;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header offset is kept so that finishObjectHeader can fill in the total length once
        // both fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared as four bytes to hold the int written next.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, flags);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
