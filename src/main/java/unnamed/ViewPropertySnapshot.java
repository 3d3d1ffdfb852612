/*
 * Captures a view's eight transform values when constructed, so two moments can be compared by
 * value. equals and hashCode use all eight fields.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewPropertySnapshot {

    public final float translationX;

    public final float translationY;

    public final float translationZ;

    public final float scaleX;

    public final float scaleY;

    public final float rotationX;

    public final float rotationY;

    public final float rotation;

    public ViewPropertySnapshot(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        this.translationZ = ViewCompatImpl.getTranslationZ(view);
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ViewPropertySnapshot)) {
            return false;
        }
        ViewPropertySnapshot other = (ViewPropertySnapshot) obj;
        // Compares with ==, so 0.0f and -0.0f count as equal.
        return other.translationX == this.translationX && other.translationY == this.translationY && other.translationZ == this.translationZ && other.scaleX == this.scaleX && other.scaleY == this.scaleY && other.rotationX == this.rotationX && other.rotationY == this.rotationY && other.rotation == this.rotation;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result = (result + bits) * 31, and the last field is added
        // without a final multiply. Zero is mapped to 0 before floatToIntBits, which gives -0.0f
        // and 0.0f different bits, so values that equals treats as equal also hash the same. For
        // example, if only rotation is nonzero, at 1.0f, the hash is just floatToIntBits(1.0f).
        float value = this.translationX;
        int result = (value != 0.0f ? Float.floatToIntBits(value) : 0) * 31;
        value = this.translationY;
        result = (result + (value != 0.0f ? Float.floatToIntBits(value) : 0)) * 31;
        value = this.translationZ;
        result = (result + (value != 0.0f ? Float.floatToIntBits(value) : 0)) * 31;
        value = this.scaleX;
        result = (result + (value != 0.0f ? Float.floatToIntBits(value) : 0)) * 31;
        value = this.scaleY;
        result = (result + (value != 0.0f ? Float.floatToIntBits(value) : 0)) * 31;
        value = this.rotationX;
        result = (result + (value != 0.0f ? Float.floatToIntBits(value) : 0)) * 31;
        value = this.rotationY;
        result = (result + (value != 0.0f ? Float.floatToIntBits(value) : 0)) * 31;
        value = this.rotation;
        return result + (value != 0.0f ? Float.floatToIntBits(value) : 0);
    }
}
