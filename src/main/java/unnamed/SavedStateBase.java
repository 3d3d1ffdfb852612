/*
 * A base Parcelable saved state holding a parent state. EMPTY_STATE stands in for "no parent" on
 * construction, and a null parent read back from a parcel is turned into EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    public static final H EMPTY_STATE = new H();
    public static final Parcelable.Creator<SavedStateBase> CREATOR = new ParcelableCreatorFactory(1);
    public final Parcelable superState;

    public SavedStateBase() {
        superState = null;
    }

    public SavedStateBase(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing EMPTY_STATE stores null, while passing null throws.
        superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null entry read from the parcel becomes EMPTY_STATE, so superState built from a parcel
        // is never null.
        superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null superState is written as a null parcelable, which the parcel constructor turns
        // back into EMPTY_STATE.
        parcel.writeParcelable(superState, i);
    }
}
