package unnamed;

import android.view.View;

/**
 * The app's binding conversions: a flag shown as a view's visibility.
 */
public final class DataBindingAdapter {

    private DataBindingAdapter() {
    }

    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
