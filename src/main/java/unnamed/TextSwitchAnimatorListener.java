/*
 * Animator listener for swapping two text views: at start it makes the incoming view visible but
 * transparent, and at end it hides the outgoing view, stores the final visibility in the owner and
 * resets the incoming view to rest.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int endVisibility;
    public final TextView hiddenView;
    public final Xh0 owner;
    public final int mode;
    public final TextView shownView;

    public TextSwitchAnimatorListener(Xh0 owner, int endVisibility, TextView hiddenView, int mode, TextView shownView) {
        this.owner = owner;
        this.endVisibility = endVisibility;
        this.hiddenView = hiddenView;
        this.mode = mode;
        this.shownView = shownView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int visibility = this.endVisibility;
        (this.owner).n = visibility;
        (this.owner).l = null;
        View hidden = (View) this.hiddenView;
        if (hidden != null) {
            // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
            hidden.setVisibility(4);
            // In mode 1, the owner's text view r is also cleared, provided it exists.
            if (this.mode == 1 && (this.owner).r != null) {
                (this.owner).r.setText(null);
            }
        }

        View shown = (View) this.shownView;
        if (shown != null) {
            // onAnimationEnd also runs after a cancel, so the shown view always ends unshifted and
            // fully opaque.
            shown.setTranslationY(0.0F);
            shown.setAlpha(1.0F);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        View shown = (View) this.shownView;
        if (shown != null) {
            // 0 is View.VISIBLE; alpha starts at 0 so the animation can fade the view in.
            shown.setVisibility(0);
            shown.setAlpha(0.0F);
        }
    }
}
