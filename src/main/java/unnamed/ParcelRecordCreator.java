/*
 * Rebuilds a ParcelRecord from a parcel by reading, in order, nine strings, two ints and one final
 * string. This order must match the order in which the record was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelRecordCreator implements Parcelable.Creator<ParcelRecord> {
    @Override
    public ParcelRecord createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        // Each string read must be non-null; a null value makes checkNotNull throw, so a parcel
        // written with a missing string cannot be restored.
        Intrinsics.checkNotNull(string);
        String string2 = parcel.readString();
        Intrinsics.checkNotNull(string2);
        String string3 = parcel.readString();
        Intrinsics.checkNotNull(string3);
        String string4 = parcel.readString();
        Intrinsics.checkNotNull(string4);
        String string5 = parcel.readString();
        Intrinsics.checkNotNull(string5);
        String string6 = parcel.readString();
        Intrinsics.checkNotNull(string6);
        String string7 = parcel.readString();
        Intrinsics.checkNotNull(string7);
        String string8 = parcel.readString();
        Intrinsics.checkNotNull(string8);
        String string9 = parcel.readString();
        Intrinsics.checkNotNull(string9);
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        String readString = parcel.readString();
        Intrinsics.checkNotNull(readString);
        // The arguments follow the read order: the nine strings, then both ints, then the last
        // string.
        return new ParcelRecord(string, string2, string3, string4, string5, string6, string7, string8, string9, readInt, readInt2, readString);
    }

    @Override
    public ParcelRecord[] newArray(int i) {
        // Returns an array of nulls of the requested length for the Parcelable framework to fill.
        return new ParcelRecord[i];
    }
}
