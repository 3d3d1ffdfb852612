/*
 * Parcelable pair of an int code and a boolean flag, with value equality and a writer that emits
 * both fields under a safe-parcel object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntBoolParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new ParcelableCreator(8);
    public int code;
    public boolean enabled;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntBoolParcelable)) {
            return false;
        }
        IntBoolParcelable intBoolParcelable = (IntBoolParcelable) obj;
        // Both fields must match. The hash below mixes the same two values, so equal objects share
        // a hash.
        return this.code == intBoolParcelable.code && ObjectUtils.equal(this.enabled, intBoolParcelable.enabled);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Boolean.valueOf(this.enabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.code;
        // Opens an object header whose position is kept so that finishObjectHeader can close it
        // after the fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field id 2 with a 4-byte payload holds the code.
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        boolean z = this.enabled;
        // Field id 3, also 4 bytes. The boolean is written as an int, 1 for true and 0 for false.
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(z ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
