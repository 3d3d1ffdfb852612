/*
 * Process-wide LruCache of at most 10 entries, each counting as 1, evicting the least recently
 * used.
 */
package unnamed;

import android.util.LruCache;

public abstract class RecentCache {
    public static final LruCache cache = new LruCache(10);
}
