package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Parcelable.Creator for several of the app's parcelables; kind picks which one it reads:
 * 3 a LabeledPoint, 7 a SavedStateValue.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 3:
                return new LabeledPoint(parcel);
            case 7:
                return new SavedStateValue(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 3:
                return new LabeledPoint[size];
            case 7:
                return new SavedStateValue[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
