/*
 * Carries an activity result's request code, result code and Intent, reports a Status chosen from
 * the result code, and writes the three values as numbered fields into a Parcel; CREATOR supplies
 * the Parcelable factory.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ActivityResultHolder extends Q0 implements s71 {
    public static final Parcelable.Creator<ActivityResultHolder> CREATOR = new XI0(19);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultHolder(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status b() {
        // A result code of 0 maps to Status.R; every other code, negatives included, maps to
        // Status.U.
        return this.resultCode == 0 ? Status.R : Status.U;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from G52.k is handed back to G52.l only after fields 1 to 3 are written, so
        // all field writes must stay between these two calls.
        int requestCodeHeader = G52.k(dest, 20293);
        G52.m(dest, 1, 4);
        dest.writeInt(this.requestCode);
        G52.m(dest, 2, 4);
        dest.writeInt(this.resultCode);
        G52.f(dest, 3, this.data, flags);
        G52.l(dest, requestCodeHeader);
    }
}
