/*
 * A fixed-capacity LIFO pool: release pushes onto the array, and acquire pops the most recently
 * released instance or returns null when empty.
 */
package unnamed

class ObjectPool @JvmOverloads constructor(maxSize: Int = 256) : InstancePool {

    val pool = arrayOfNulls<Any>(
        if (maxSize > 0) maxSize else throw IllegalArgumentException("The max pool size must be > 0")
    )

    var poolSize = 0

    public override fun acquire(): Any? {
        return if (poolSize > 0) {
            val it = pool[--poolSize] as Any
            // Clearing the popped slot keeps the pool from still referencing an object that has
            // been handed out.
            pool[poolSize] = null
            it
        } else {
            null
        }
    }

    /**
     * Scans the occupied slots by identity, so releasing the same object twice throws. Returns
     * false when the pool is full.
     */
    public override fun release(instance: Any): Boolean {
        (0 until poolSize).forEach { i ->
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        return if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            true
        } else {
            false
        }
    }

    /** Adds [item] without checking whether it is already pooled; dropped when the pool is full. */
    public fun releaseUnchecked(item: Reusable) {
        if (poolSize < pool.size) {
            pool[poolSize] = item
            poolSize++
        }
    }
}
