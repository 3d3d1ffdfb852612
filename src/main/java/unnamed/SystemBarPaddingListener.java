package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view clear of the system bars. Kind 1: the navigation bar's left, right and bottom
 * (the top padding is kept). Kind 2: the status bar's top (the other sides are kept).
 */
public final class SystemBarPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (kind == 1) {
            Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(navBar.left, v.getPaddingTop(), navBar.right, navBar.bottom);
        } else {
            Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(v.getPaddingLeft(), statusBar.top, v.getPaddingRight(), v.getPaddingBottom());
        }
        return insets;
    }
}
