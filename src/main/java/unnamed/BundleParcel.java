/*
 * Parcelable value of an int code and optional Bundle extras. Equality and hashing use the code
 * plus each key's string value, and writeToParcel writes both as numbered fields inside one header
 * block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class BundleParcel extends ParcelBase {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelableCreator(24);
    public final int code;
    public final Bundle extras;

    public BundleParcel(int i, Bundle bundle) {
        this.code = i;
        this.extras = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleParcel)) {
            return false;
        }
        BundleParcel bundleParcel = (BundleParcel) obj;
        int i = bundleParcel.code;
        Bundle bundle = bundleParcel.extras;
        if (this.code != i) {
            return false;
        }
        Bundle bundle2 = this.extras;
        // Null extras equal only null extras; otherwise the two sizes must match first.
        if (bundle2 == null) {
            return bundle == null;
        }
        if (bundle == null) {
            return false;
        }
        if (bundle2.size() != bundle.size()) {
            return false;
        }
        // With sizes equal, every key here must exist in the other bundle with the same getString
        // value; a non-String value reads as null, so differing non-String values under one key
        // compare as equal.
        Iterator<String> it = bundle2.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!bundle.containsKey(next) || !ObjectUtils.equal(bundle2.getString(next), bundle.getString(next))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash input is the code, then each key followed by its getString value; null extras hash
        // the code alone.
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(this.code));
        Bundle bundle = this.extras;
        if (bundle != null) {
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                arrayList.add(next);
                arrayList.add(bundle.getString(next));
            }
        }
        return Arrays.hashCode(arrayList.toArray(new Object[0]));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position beginHeader returns must be handed back to endHeader to close the block;
        // field 1 holds the code and field 2 the bundle.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeBundle(parcel, 2, this.extras);
        ParcelWriter.endHeader(parcel, headerStart);
    }
}
