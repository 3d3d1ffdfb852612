package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Base of the fragments that are opened over a screen with show() (people, chats, network tables,
 * meetings). The meeting list adapters keep them as BaseFragment.
 */
public abstract class BaseFragment2 extends BaseFragment {

    /** A drawable in the app's current theme. */
    public final Drawable getThemedDrawable(int resId) {
        return ThemeUtilsKt.getThemedDrawable(resId);
    }

    /** Shows the screen's data again; a fragment whose rows can change (the exhibitor list) reads them anew. */
    public void refresh() {
    }

    /** A string of the app's resources. */
    public final String resourceString(int resId) {
        return getString(resId);
    }
}
