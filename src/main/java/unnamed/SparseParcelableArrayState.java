/*
 * Saved state that carries a SparseArray of Parcelables in addition to the superclass's state. The
 * array is written as a count, an int array of keys and a Parcelable array of values. The parcel
 * constructor reads them back in the same order and rebuilds the array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArrayState extends SavedStateBase {
    public static final Parcelable.Creator<SparseParcelableArrayState> CREATOR = new ParcelableCreatorFactory(4);
    public SparseArray sparseParcelables;

    public SparseParcelableArrayState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The read order must mirror writeToParcel exactly: first the superclass state, then the
        // count, keys and values.
        int size = parcel.readInt();
        int[] keys = new int[size];
        // readIntArray fills the preallocated array, so its length must equal the length that was
        // written.
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        this.sparseParcelables = new SparseArray(size);
        for (int index = 0; index < size; index++) {
            // The keys come from keyAt, which returns them in ascending order. That suits append,
            // which is optimised for increasing keys.
            this.sparseParcelables.append(keys[index], values[index]);
        }
    }

    public SparseParcelableArrayState(Parcelable parcelable) {
        // In this form sparseParcelables stays null until someone assigns it.
        super(parcelable);
    }

    @Override  // unnamed.SavedStateBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int size;
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.sparseParcelables;
        // A null array is written as count 0, so after a round trip it comes back as an empty
        // SparseArray rather than null.
        if (sparseArray != null) {
            size = sparseArray.size();
        } else {
            size = 0;
        }
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.sparseParcelables.keyAt(index);
            values[index] = (Parcelable) this.sparseParcelables.valueAt(index);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
