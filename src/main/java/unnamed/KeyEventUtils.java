/*
 * Converts Android key events and float rectangles into the key, event-type and integer-rectangle
 * values used elsewhere.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class KeyEventUtils {
    public static final KeyEventDefaults defaultInstance = new KeyEventDefaults(0);

    public static final long toKey(KeyEvent keyEvent) {
        return KeyCodes.pack(keyEvent.getKeyCode());
    }

    public static final int toKeyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and any other action maps to 0.
        return action != 0 ? action != 1 ? 0 : 1 : 2;
    }

    public static final IntRect toIntRect(Rect2 rect2) {
        // Each edge rounds on its own to the nearest integer, so 1.5 becomes 2 and 2.4 becomes 2.
        return new IntRect(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }
}
