package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zoho.backstage.view.HorizontalDottedProgressbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animation listener whose behaviour depends on mode. The target must be the view type that mode
 * expects, or the casts below throw ClassCastException.
 */
public final class AnimationDispatcher implements Animation.AnimationListener {

    // modes 0 and 1 were SwipeRefreshLayout listeners, any other mode drives a HorizontalDottedProgressbar
    public final int mode;
    public final View target;

    public AnimationDispatcher(View view2, int i) {
        this.mode = i;
        this.target = view2;
    }

    private final void onIdle(Animation animation) {
    }

    private final void onStartRefresh(Animation animation) {
    }

    private final void onShowEnd(Animation animation) {
    }

    private final void onHideEnd(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Modes 0 and 1 were SwipeRefreshLayout's own end-of-animation listeners (start the
        // spinner and call the refresh listener, or scale the circle down); the served library runs
        // those itself, and the event page's refresh listener is EventActivityListener.
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                // Other modes do nothing at animation end beyond the null check.
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                HorizontalDottedProgressbar horizontalDottedProgressbar = (HorizontalDottedProgressbar) this.target;
                // Each repeat moves the highlight to the next dot and wraps to 0 at dotCount. With
                // 3 dots the order is 0, 1, 2, 0.
                int i = horizontalDottedProgressbar.activeDot + 1;
                horizontalDottedProgressbar.activeDot = i;
                if (i == horizontalDottedProgressbar.dotCount) {
                    horizontalDottedProgressbar.activeDot = 0;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
