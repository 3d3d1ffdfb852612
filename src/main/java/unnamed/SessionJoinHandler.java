package unnamed;

import android.view.View;

/**
 * The join screen as its binding's view model sees it (SessionJoinActivity): the toolbar buttons
 * that ToolbarClickListener2 forwards by kind.
 */
public interface SessionJoinHandler {
    void onToolbarClick(int kind, View view);
}
