package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the availability screen's list of days: the list keeps them from its parents, so
 * scrolling the days does not move the dialog it is shown in. The list handles the touch itself.
 */
public final class AvailabilityTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
