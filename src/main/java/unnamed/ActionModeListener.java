/*
 * Callback contract for an ActionMode2: it sets up and prepares the mode's menu, reacts to item
 * clicks, and is told when the mode is destroyed.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeListener {
    boolean onActionItemClicked(ActionMode2 actionMode2, MenuItem menuItem);

    void onDestroyActionMode(ActionMode2 actionMode2);

    boolean onCreateActionMode(ActionMode2 actionMode2, Menu menu);

    boolean onPrepareActionMode(ActionMode2 actionMode2, Menu menu);
}
