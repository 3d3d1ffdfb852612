/*
 * Creates two process-wide statics at class load: an Object equal only to itself, and an
 * unsynchronized HashMap.
 */
package unnamed;

import java.util.HashMap;

public abstract class SentinelCache {

    public static final Object sentinel;
    public static final HashMap cacheMap;

    static {
        sentinel = new Object();
        cacheMap = new HashMap();
    }
}
