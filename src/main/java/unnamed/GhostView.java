/*
 * Stands in for a wrapped view: while attached, it hides the original through transition
 * visibility 4 (INVISIBLE) and draws it itself, transformed by matrix. On attach it tags the view
 * with this ghost, registers the pre-draw listener and hides the view. Detach undoes those steps
 * and restores 0 (VISIBLE). The tag records which ghost currently controls the view.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.backstage.R;

public final class GhostView extends ViewGroup {
    public static final int DEFAULT_ID;
    public ViewGroup parentGroup;
    public View savedParent;
    public int savedVisibility;
    public Matrix matrix = null;
    public final PreDrawDispatcher preDrawListener = new PreDrawDispatcher(2, this);
    public final View view;

    static {
        DEFAULT_ID = 0;
    }

    public GhostView(View view) {
        super(view.getContext());
        this.view = view;
        setWillNotDraw(false);
        // Layer type 2 is LAYER_TYPE_HARDWARE, so the ghost renders into a hardware layer.
        setLayerType(2, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = this.view;
        view.setTag(R.id.ghost_view, this);
        view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        Yv impl = UL1.a;
        view.setTransitionVisibility(4);
        // The parent redraws so the hidden view drops out of it at once; detach does the same to
        // bring the view back.
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        View view = this.view;
        view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        Yv impl = UL1.a;
        view.setTransitionVisibility(0);
        view.setTag(R.id.ghost_view, null);
        if (view.getParent() != null) {
            ((View) view.getParent()).invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.enableZ();
        canvas.setMatrix(this.matrix);
        Yv impl = UL1.a;
        View view = this.view;
        // Visibility is lifted only long enough for invalidate, then set back to 4 before
        // drawChild.
        view.setTransitionVisibility(0);
        view.invalidate();
        view.setTransitionVisibility(4);
        drawChild(canvas, view, getDrawingTime());
        canvas.disableZ();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void setVisibility(int i) {
        super.setVisibility(i);
        View view = this.view;
        // A ghost that no longer owns the tag leaves the view's visibility alone.
        if (((GhostView) view.getTag(R.id.ghost_view)) == this) {
            // Opposite of the ghost: a ghost set to 0 (VISIBLE) hides the view with 4, and any
            // other value shows it with 0.
            int i2 = i == 0 ? 4 : 0;
            Yv impl = UL1.a;
            view.setTransitionVisibility(i2);
        }
    }
}
