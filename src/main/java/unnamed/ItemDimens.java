/*
 * Size constants: a minimum of 4, a maximum of 32, and a default taken from SizeDefaults.DEFAULT.
 */
package unnamed;

public abstract class ItemDimens {
    public static final float MIN_SIZE;
    public static final float MAX_SIZE;
    public static final float DEFAULT_SIZE;

    static {
        MIN_SIZE = (float) 4.0;
        MAX_SIZE = (float) 32.0;
        DEFAULT_SIZE = SizeDefaults.DEFAULT;
    }
}
