package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The running animation of HorizontalDottedProgressbar: it transforms nothing, it redraws the
 * view on each frame so the dot moved by each repeat is shown.
 */
public final class DotAnimation extends Animation {
    public final View view;

    public DotAnimation(View view) {
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        view.invalidate();
    }
}
