package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Point that has a label.
 */
public final class LabeledPoint implements Parcelable {
    public final String label;

    public final float xPosition;

    public final float yPosition;

    public LabeledPoint(String label, float xPosition, float yPosition) {
        this.label = label;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }

    /**
     * Reads in the same order writeToParcel writes: label, x, y. Changing one order without the
     * other mixes up the fields.
     */
    public LabeledPoint(Parcel in) {
        this.label = in.readString();
        this.xPosition = in.readFloat();
        this.yPosition = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeFloat(xPosition);
        dest.writeFloat(yPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static field named exactly CREATOR.
     */
    public static final Parcelable.Creator<LabeledPoint> CREATOR = new IndexedParcelCreator(3);
}
