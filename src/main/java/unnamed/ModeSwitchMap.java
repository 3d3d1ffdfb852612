/*
 * Builds a lookup array for switching over Mode, one slot per Mode constant.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] ordinals = new int[Mode.values().length];
        // Each write sits in its own try, so a NoSuchFieldError leaves that slot at zero; slots 1
        // and 2 hold 1 and 2, all others stay zero.
        try {
            Mode mode = Mode.NONE;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Mode mode = Mode.NONE;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = ordinals;
    }
}
