/*
 * Parcelable that carries two ints and a Bundle taken from its constructor; CREATOR reads it back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntBundleParcelable extends Q0 {
    public static final Parcelable.Creator<IntBundleParcelable> CREATOR = new XI0(15);
    public final int versionCode;
    public final int resultCode;
    public final Bundle extras;

    public IntBundleParcelable(int versionCode, int resultCode, Bundle bundle) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The three values are written as fields 1, 2 and 3 in that order between the G52.k and
        // G52.l calls, and the value from k is passed to l; a reader must follow the same
        // numbering.
        int start = G52.k(parcel, 20293);
        G52.m(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        G52.m(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        G52.d(parcel, 3, this.extras);
        G52.l(parcel, start);
    }
}
