/*
 * Applies each frame of a ValueAnimator's Float value to an AppBarLayout's shape background, with
 * kind choosing how the value is used. Kind 0 treats the value as an elevation. It sets that
 * elevation on alphaTarget, and also on appBarLayout.l0 when that is a MaterialShapeDrawable. Any
 * other kind truncates the value to an int alpha for alphaTarget. Both branches then go through
 * appBarLayout.h0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only 0 selects the elevation branch; every other value, negative ones included, selects the
     * alpha branch.
     */
    public final int kind;
    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable alphaTarget;

    public AppBarAnimationListener(AppBarLayout appBarLayout, MaterialShapeDrawable alphaTarget, int kind) {
        this.kind = kind;
        this.appBarLayout = appBarLayout;
        this.alphaTarget = alphaTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = kind;
        MaterialShapeDrawable materialShapeDrawable = alphaTarget;
        AppBarLayout appBarLayout = this.appBarLayout;
        switch (i) {
            case 0: {
                int ignored = AppBarLayout.o0;
                // The animator must produce Float values, since any other boxed type fails this
                // cast.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                materialShapeDrawable.setElevation(floatValue);
                Drawable drawable = appBarLayout.l0;
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).setElevation(floatValue);
                }
                Iterator iterator = appBarLayout.h0.iterator();
                if (iterator.hasNext()) {
                    throw ErrorFactory.create(iterator);
                }
                return;
            }
            default: {
                int ignored = AppBarLayout.o0;
                // The cast truncates toward zero, so an animated 127.9 sets alpha 127.
                int alpha = (int) ((Float) animation.getAnimatedValue()).floatValue();
                materialShapeDrawable.setAlpha(alpha);
                ArrayList arrayList = appBarLayout.h0;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    Object listener = arrayList.get(index);
                    if (listener != null) {
                        throw new ClassCastException();
                    }
                    ColorStateList colorStateList = materialShapeDrawable.drawableState.fillColor;
                    if (colorStateList != null) {
                        colorStateList.withAlpha(alpha).getDefaultColor();
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
