/*
 * Listener with E taking a tB0 menu and r returning a boolean for an item of it.
 */
package unnamed;

import android.view.MenuItem;

public interface rB0 {
    void E(tB0 menu);

    boolean r(tB0 menu, MenuItem item);
}
