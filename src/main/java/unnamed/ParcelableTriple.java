/*
 * Carries a label, a detail string and an int code, and writes them to a Parcel as numbered
 * fields, with CREATOR supplying the reverse path.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTriple extends Q0 {

    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new Kb2(17);

    public final String label;
    public final String detail;
    public final int code;

    public ParcelableTriple(String str, String str2, int i) {
        this.label = str;
        this.detail = str2;
        this.code = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

        // label, detail and code are written under field numbers 1, 2 and 3 between this opening
        // call and the closing one, which takes k back.
        int k = G52.k(parcel, 20293);
        G52.g(parcel, 1, label);
        G52.g(parcel, 2, detail);
        G52.m(parcel, 3, 4);
        parcel.writeInt(code);
        G52.l(parcel, k);
    }
}
