/*
 * A Parcelable pair of strings in the safe-parcel layout: a header is opened, first is written as
 * field 1 and second as field 2, then the header is closed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends SafeParcelBase {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new IndexedParcelCreator(16);
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the position that beginHeader returned, so the two calls must bracket
        // all field writes.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
