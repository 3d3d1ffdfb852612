/*
 * Parcelable record made of a version int and three strings, with CREATOR built from RecordCreator
 * selector 11. writeToParcel opens a frame, writes header (1, 4) followed by the int, then the
 * strings under ids 2, 3 and 4. It closes the frame at the position beginHeader returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator(11);
    public final int version;
    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    /**
     * The argument order differs from the field order: firstValue comes first, then version.
     */
    public ParcelableRecord(String firstValue, int version, String secondValue, String thirdValue) {
        this.version = version;
        this.firstValue  = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerPos = ParcelHelper.beginHeader(out, 20293);
        ParcelHelper.writeHeader(out, 1, 4);
        out.writeInt(this.version);
        ParcelHelper.writeString(out, 2, this.firstValue);
        ParcelHelper.writeString(out, 3, this.secondValue);
        ParcelHelper.writeString(out, 4, this.thirdValue);
        ParcelHelper.endHeader(out, headerPos);
    }


}
