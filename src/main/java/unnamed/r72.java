/*
 * Parcelable holding two doubles, written as properties 2 and 3. Each is preceded by G52.m with
 * size 8, inside a header opened by G52.k and closed by G52.l.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class r72 extends Q0 {
    public static final Parcelable.Creator<r72> CREATOR = new wU1(2);
    public double N;
    public double O;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = G52.k(parcel, 20293);
        double d = this.N;
        G52.m(parcel, 2, 8);
        parcel.writeDouble(d);
        double d2 = this.O;
        G52.m(parcel, 3, 8);
        parcel.writeDouble(d2);
        G52.l(parcel, k);
    }
}
