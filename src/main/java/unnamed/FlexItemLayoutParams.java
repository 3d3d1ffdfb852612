/*
 * Carries per-child flex settings (grow, shrink, basis percent, self alignment, min and max size,
 * wrap-before) on top of the recycler layout params. The FlexItem getters expose these together
 * with size and margins from the inherited MarginLayoutParams. Neither constructor sets the flex
 * fields, so they start at zero and false. writeToParcel flattens the flex values, then the four
 * margins, then height and width, in a fixed order that the reading side must follow exactly.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexItemLayoutParams extends RecyclerLayoutParams implements FlexItem {
    /**
     * The platform uses this to rebuild instances from a parcel produced by writeToParcel.
     */
    public static final Parcelable.Creator<FlexItemLayoutParams> CREATOR = new FlexItemCreator(12);
    public int alignSelf;
    public float flexBasisPercent;
    public float flexGrow;
    public float flexShrink;
    public int minHeight;
    public int minWidth;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    @Override // unnamed.FlexItem
    public final int getAlignSelf() {
        return this.alignSelf;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors, only the
        // numbers and the one byte written below.
        return 0;
    }

    @Override // unnamed.FlexItem
    public final float getFlexShrink() {
        return this.flexShrink;
    }

    @Override // unnamed.FlexItem
    public final int getMinWidth() {
        return this.minWidth;
    }

    @Override // unnamed.FlexItem
    public final void setMinWidth(int i) {
        this.minWidth = i;
    }

    @Override // unnamed.FlexItem
    public final int getHeight() {
        // Width, height and margins are not copied into fields. Each getter reads the live
        // MarginLayoutParams value, so later layout changes show up directly.
        return ((ViewGroup.MarginLayoutParams) this).height;
    }

    @Override // unnamed.FlexItem
    public final int getOrder() {
        // This is a constant: every item reports the same order, 1, whatever its other settings.
        return 1;
    }

    @Override // unnamed.FlexItem
    public final int getWidth() {
        return ((ViewGroup.MarginLayoutParams) this).width;
    }

    @Override // unnamed.FlexItem
    public final int getMarginBottom() {
        return ((ViewGroup.MarginLayoutParams) this).bottomMargin;
    }

    @Override // unnamed.FlexItem
    public final int getMarginLeft() {
        return ((ViewGroup.MarginLayoutParams) this).leftMargin;
    }

    @Override // unnamed.FlexItem
    public final int getMarginTop() {
        return ((ViewGroup.MarginLayoutParams) this).topMargin;
    }

    @Override // unnamed.FlexItem
    public final void setMinHeight(int i) {
        this.minHeight = i;
    }

    @Override // unnamed.FlexItem
    public final float getFlexGrow() {
        return this.flexGrow;
    }

    @Override // unnamed.FlexItem
    public final float getFlexBasisPercent() {
        return this.flexBasisPercent;
    }

    @Override // unnamed.FlexItem
    public final int getMarginRight() {
        return ((ViewGroup.MarginLayoutParams) this).rightMargin;
    }

    @Override // unnamed.FlexItem
    public final int getMinHeight() {
        return this.minHeight;
    }

    @Override // unnamed.FlexItem
    public final boolean isWrapBefore() {
        return this.wrapBefore;
    }

    @Override // unnamed.FlexItem
    public final int getMaxHeight() {
        return this.maxHeight;
    }

    @Override // unnamed.FlexItem
    public final int getMaxWidth() {
        return this.maxWidth;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        // wrapBefore is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte(this.wrapBefore ? (byte) 1 : (byte) 0);
        // Margins are written in the order bottom, left, right, top, which differs from the getter
        // order. A reader that assumes left, top, right, bottom would swap them.
        parcel.writeInt(((ViewGroup.MarginLayoutParams) this).bottomMargin);
        parcel.writeInt(((ViewGroup.MarginLayoutParams) this).leftMargin);
        parcel.writeInt(((ViewGroup.MarginLayoutParams) this).rightMargin);
        parcel.writeInt(((ViewGroup.MarginLayoutParams) this).topMargin);
        parcel.writeInt(((ViewGroup.MarginLayoutParams) this).height);
        parcel.writeInt(((ViewGroup.MarginLayoutParams) this).width);
    }

    public FlexItemLayoutParams(int i, int i2) {
        // Takes width and then height, as MarginLayoutParams does. The flex fields stay at zero
        // and false.
        super(i, i2);
    }

    public FlexItemLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
