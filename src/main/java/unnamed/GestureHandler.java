package unnamed;

import android.view.GestureDetector;

/**
 * The gestures of the image annotation view: each touch goes to its detector before it is drawn
 * (IZAImageAnnotationViewModel.handleTouch).
 */
public final class GestureHandler {
    public final GestureDetector detector;

    public GestureHandler(GestureDetector detector) {
        this.detector = detector;
    }
}
