/*
 * Refreshes its owner view when the display the view currently sits on changes; additions and
 * removals of displays are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayAwareView owner;

    public DisplayChangeListener(DisplayAwareView displayAwareView) {
        owner = displayAwareView;
    }

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        Display display = owner.getDisplay();
        // A detached view has no display, and changes to any other display id are skipped.
        if (display == null || display.getDisplayId() != i) {
            return;
        }
        owner.refreshDisplay();
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }
}
