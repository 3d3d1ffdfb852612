/*
 * Holds a version code and a string array and writes them as a field-tagged parcel. Field 2 is the
 * int version and field 3 is the array, both inside an object header that finishObjectHeader
 * closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new ParcelableCreator(17);
    public String[] names;
    public int versionCode;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.versionCode;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(version);
        ParcelWriter.writeStringArray(parcel, 3, this.names);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
