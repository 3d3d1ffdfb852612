/*
 * Holds per-child flex settings on top of margin layout params: order, grow, shrink, basis
 * percent, self alignment, min and max sizes, and a wrap-before flag. It reports them through the
 * E10 accessors and writes them to a Parcel. Two setters, g and k, let callers change the minimum
 * width and height after construction.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.MarginLayoutParams implements E10 {
    /**
     * The creator comes from ParcelableCreators with code 11; it must read fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new ParcelableCreators(11);
    public int alignSelf;
    public float flexBasisPercent;
    public float flexGrow;
    public float flexShrink;
    public int maxHeight;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public int order;
    public boolean wrapBefore;

    public FlexLayoutParams() {
        // -2 by -2 is WRAP_CONTENT for both dimensions in ViewGroup.LayoutParams.
        super(new ViewGroup.LayoutParams(-2, -2));
        // These defaults are set only by this constructor: order 1, grow 0, shrink 1, alignSelf,
        // basis and min sizes -1, and max sizes 16777215.
        this.order = 1;
        this.flexGrow = 0.0f;
        this.flexShrink = 1.0f;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0f;
        this.minWidth = -1;
        this.minHeight = -1;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
    }

    @Override
    public final int a() {
        return this.alignSelf;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final float e() {
        return this.flexShrink;
    }

    @Override
    public final int f() {
        return this.minWidth;
    }

    @Override
    public final void g(int i) {
        this.minWidth = i;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * h, i, j and o return the inherited bottom, left, top and right margins.
     */
    @Override
    public final int h() {
        return this.bottomMargin;
    }

    @Override
    public final int i() {
        return this.leftMargin;
    }

    @Override
    public final int j() {
        return this.topMargin;
    }

    @Override
    public final void k(int i) {
        this.minHeight = i;
    }

    @Override
    public final float l() {
        return this.flexGrow;
    }

    @Override
    public final float m() {
        return this.flexBasisPercent;
    }

    @Override
    public final int o() {
        return this.rightMargin;
    }

    @Override
    public final int p() {
        return this.minHeight;
    }

    @Override
    public final boolean q() {
        return this.wrapBefore;
    }

    @Override
    public final int r() {
        return this.maxHeight;
    }

    @Override
    public final int s() {
        return this.maxWidth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Flex fields come first, then wrapBefore as one byte, then the bottom, left, right and
        // top margins, then height and width. A reader must consume them in exactly this order.
        parcel.writeInt(this.order);
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        parcel.writeByte(this.wrapBefore ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }

    public FlexLayoutParams(int i, int i2) {
        // This constructor and the three below run only the superclass constructor. The flex
        // fields keep Java's zero values, e.g. order 0, flexShrink 0.0, alignSelf 0 and maxWidth
        // 0.
        super(i, i2);
    }

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlexLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
