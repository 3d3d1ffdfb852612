/*
 * Applies a stored tint list and tint mode to a check-mark view's drawable. The caller sets
 * tintList, tintMode and their has flags, then calls applyCheckMarkTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class CheckMarkTintHelper {

    public final CheckMarkTextView view;

    public ColorStateList tintList = null;

    public PorterDuff.Mode tintMode = null;

    public boolean hasTintList = false;

    public boolean hasTintMode = false;

    public boolean tintApplied;

    public CheckMarkTintHelper(CheckMarkTextView view) {
        this.view = view;
    }

    public final void applyCheckMarkTint() {
        CheckMarkTextView view = this.view;
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        // Does nothing when the view has no drawable or when neither tint was set.
        if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
            // mutate gives this drawable its own state, so tinting it leaves other drawables from
            // the same resource unchanged.
            Drawable drawable = checkMarkDrawable.mutate();
            if (hasTintList) {
                drawable.setTintList(tintList);
            }
            if (hasTintMode) {
                drawable.setTintMode(tintMode);
            }
            // Pushes the view's current state so that a stateful tint list picks the matching
            // colour.
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(drawable);
        }
    }
}
