/*
 * Resumes an ImageDialog's postponed enter transition just before the image view first draws, then
 * unregisters so it fires only once.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zoho.backstage.activity.ImageDialog;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImageDialog dialog;
    public final ImageView view;

    public PreDrawListener(ImageView imageView, ImageDialog imageDialog) {
        this.view = imageView;
        this.dialog = imageDialog;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.dialog.startPostponedEnterTransition();
        // Returning true lets this frame draw.
        return true;
    }
}
