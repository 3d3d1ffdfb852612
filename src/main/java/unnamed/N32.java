/*
 * Parcelable of five strings and two K22 values, which writeToParcel writes as numbered fields 2
 * to 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class N32 extends Q0 {
    public static final Parcelable.Creator<N32> CREATOR = new Kb2(2);

    public String N;
    public String O;
    public String P;
    public String Q;
    public String R;
    public K22 S;
    public K22 T;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // G52.k opens a header whose returned value G52.l uses to close it, so every field write
        // must sit between the two calls.
        int header = G52.k(parcel, 20293);
        G52.g(parcel, 2, this.N);
        G52.g(parcel, 3, this.O);
        G52.g(parcel, 4, this.P);
        G52.g(parcel, 5, this.Q);
        G52.g(parcel, 6, this.R);
        G52.f(parcel, 7, this.S, i);
        G52.f(parcel, 8, this.T, i);
        G52.l(parcel, header);
    }
}
