/*
 * Parcelable holding an int code and a text string. Both are written inside one header block, the
 * code as field 2 and the text as field 3. CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCode extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableCode> CREATOR = new ParcelableCreator(4);
    public int code;
    public String text;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishHeader after every field has been
        // written.
        int k = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 3, this.text);
        ParcelWriter.finishHeader(parcel, k);
    }
}
