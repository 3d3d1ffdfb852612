/*
 * Saved state that carries one nested Parcelable, written and read after the superclass fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new ParcelCreator(11);
    public Parcelable childState;

    public ParcelableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads after the superclass fields to mirror the order in writeToParcel. A null loader
        // falls back to the one that loaded RecyclerView.LayoutManager.
        this.childState = parcel.readParcelable(classLoader == null ? androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader() : classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.childState, 0);
    }

    /**
     * Leaves childState null until the owner sets it.
     */
    public ParcelableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
