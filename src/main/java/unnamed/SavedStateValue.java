/*
 * Saves a single int alongside a view's base saved state and restores it from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

public final class SavedStateValue extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedStateValue> CREATOR = new IndexedParcelCreator(7);
    public final int savedValue;

    public SavedStateValue(Parcel parcel) {
        super(parcel);
        // The int is read after the base state, matching writeToParcel, which writes it after
        // super; changing one order without the other corrupts restored state.
        this.savedValue = parcel.readInt();
    }

    public SavedStateValue(int i) {
        super(AbsSavedState.EMPTY_STATE);
        this.savedValue = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.savedValue);
    }
}
