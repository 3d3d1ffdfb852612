/*
 * Saved state for a side sheet that carries one int, the behaviour's state, on top of the
 * superclass data. It is built from a SideSheetBehavior when saving and rebuilt from a Parcel when
 * restoring.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
    /**
     * Restoration goes through this creator, built by the shared ParcelableCreatorFactory.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelableCreatorFactory(13);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Must stay after the superclass write, matching the read order in the Parcel constructor.
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(SideSheetBehavior<?> sideSheetBehavior) {
        // Uses the empty superstate, so only the sheet's state int is saved.
        super(AbsSavedState.EMPTY_STATE);
        this.state = sideSheetBehavior.state;
    }
}
