/*
 * Tests whether a key event's key code, taken from the upper 32 bits of its key value, equals
 * keyCode.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class KeyEventMatcher {
    public static final boolean matchesKeyCode(int keyCode, KeyEvent event) {
        return (int) (KeyEventUtils.toKey(event) >> 32) == keyCode;
    }
}
