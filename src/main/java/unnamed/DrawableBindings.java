package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Binding adapter of the room cards: the mic icon drawn at the start of a member's name.
 */
public final class DrawableBindings {
    private DrawableBindings() {
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
