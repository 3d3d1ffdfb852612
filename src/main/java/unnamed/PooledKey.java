/*
 * Hands out key wrappers from a shared ArrayDeque pool, creating a new one when the pool is empty.
 * Equality and hashing delegate to the wrapped key.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
    public static final ArrayDeque POOL;
    public Object key;

    static {
        POOL = new ArrayDeque<>(0);
    }

    public static PooledKey obtain(Object key) {
        ArrayDeque pool = PooledKey.POOL;
        PooledKey pooled;
        // Only the poll is synchronized on the pool. The key is set afterwards, outside the lock,
        // on an instance the caller alone now holds.
        synchronized (pool) {
            pooled = (PooledKey) pool.poll();
        }
        if (pooled == null) {
            pooled = new PooledKey();
        }
        pooled.key = key;
        return pooled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PooledKey) {
            PooledKey other = (PooledKey) o;
            // key must be non-null here and in hashCode, or a NullPointerException is thrown.
            if (key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
