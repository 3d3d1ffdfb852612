/*
 * Holds NONE, zero, assigned in the static initializer.
 */
package unnamed;

import java.util.HashMap;

public abstract class Defaults {
    public final static int NONE;

    static {
        NONE = 0x0;
        new HashMap<>();
    }
}
