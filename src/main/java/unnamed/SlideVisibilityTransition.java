/*
 * Computes a per-view start delay for a slide transition. The delay grows with the distance from
 * the view's position across the container toward slideEdge, plus the view's offset from the
 * epicenter along the other axis. That distance is scaled by the duration and divided by the
 * container's width or height. The delay is positive for a view that has end values and was not
 * visible at the start; every other view gets the opposite sign.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class SlideVisibilityTransition extends W02 {
    public int slideEdge;

    @Override
    public final long b(ViewGroup viewGroup, zA1 transition, MA1 transitionValues, MA1 transitionValues2) {
        MA1 transitionValues3 = transitionValues;
        if (transitionValues == null && transitionValues2 == null) {
            return 0L;
        }
        z80 epicenterCallback = transition.l0;
        Rect epicenter;
        if (epicenterCallback == null) {
            epicenter = null;
        } else {
            epicenter = epicenterCallback.a();
        }
        int i2;
        if (transitionValues2 != null) {
            Integer visibility;
            int i;
            // A missing start visibility counts as 8, not 0, so it takes the positive branch and
            // measures from the end values.
            if (transitionValues != null && (visibility = (Integer) transitionValues.a.get("android:visibilityPropagation:visibility")) != null) {
                i = visibility;
            } else {
                i = 8;
            }
            if (i != 0) {
                transitionValues3 = transitionValues2;
                i2 = 1;
            } else {
                i2 = -1;
            }
        } else {
            i2 = -1;
        }
        // Indices 0 and 1 are used as x and y, since the math below pairs them with centerX and
        // centerY.
        int viewCoordinate = W02.c(transitionValues3, 0);
        int viewCoordinate2 = W02.c(transitionValues3, 1);
        int[] iArr = new int[2];
        viewGroup.getLocationOnScreen(iArr);
        // round and round2 are the container's left and top on screen, including translation;
        // width and height here are its right and bottom edges.
        int round = Math.round(viewGroup.getTranslationX()) + iArr[0];
        int round2 = Math.round(viewGroup.getTranslationY()) + iArr[1];
        int width = viewGroup.getWidth() + round;
        int height = viewGroup.getHeight() + round2;
        int centerX = epicenter != null ? epicenter.centerX() : (round + width) / 2;
        int centerY = epicenter != null ? epicenter.centerY() : (round2 + height) / 2;
        float f = 0.0f;
        int i3 = this.slideEdge;
        // With layout direction 1, START becomes RIGHT and END becomes LEFT; otherwise START is
        // LEFT and END is RIGHT.
        if (i3 == Gravity.START) {
            WeakHashMap weakHashMap = IK1.a;
            i3 = viewGroup.getLayoutDirection() == 1 ? Gravity.RIGHT : Gravity.LEFT;
        } else if (i3 == Gravity.END) {
            WeakHashMap weakHashMap2 = IK1.a;
            i3 = viewGroup.getLayoutDirection() != 1 ? Gravity.RIGHT : Gravity.LEFT;
        }
        if (i3 == Gravity.LEFT) {
            // For LEFT, with the container spanning 0 to 1000 and the view at x 200 on the center
            // line, f is 800.
            f = (width - viewCoordinate) + Math.abs(centerY - viewCoordinate2);
        } else if (i3 == Gravity.RIGHT) {
            f = (viewCoordinate - round) + Math.abs(centerY - viewCoordinate2);
        } else if (i3 == Gravity.TOP) {
            f = (height - viewCoordinate2) + Math.abs(centerX - viewCoordinate);
        } else if (i3 == Gravity.BOTTOM) {
            f = (viewCoordinate2 - round2) + Math.abs(centerX - viewCoordinate);
        }
        int i4 = this.slideEdge;
        // Negative durations fall back to 300 ms.
        long duration = transition.P;
        // Continuing that case with 300 ms and a 1000-pixel-wide container: 300 / 3 * 800 / 1000
        // gives 80. START and END divide by the width here because the raw slideEdge is tested.
        // Any edge other than the four gives f 0 and a delay of 0.
        return Math.round(((duration < 0L ? 300L : duration) * ((long) i2)) / 3.0f * (f / ((i4 == Gravity.LEFT || i4 == Gravity.RIGHT || i4 == Gravity.START || i4 == Gravity.END) ? (float) viewGroup.getWidth() : (float) viewGroup.getHeight())));
    }
}
