package unnamed

import android.util.Log

/**
 * Looks up the [Member] stored under [remoteZen] while holding the map's mutex, logging the map
 * when debugging is on, and then calls [Member.onVideoDeviceError2] on it outside the lock.
 */
public suspend fun ConnectionHost.dispatchLocked(plugin: Long, information: String, info: FeedOptions, remoteZen: Long) {
    val lockedMap = memberMap
    val mutex = lockedMap.mutex
    mutex.d()
    val member = try {
        var name: Any? = lockedMap.name
        val map = lockedMap.map
        if (DebugFlags.enabled) {
            val tag = TagUtil.tagOf(lockedMap)
            if (name == null) {
                // Without a name, the identity hash code keeps log tags of different maps apart.
                name = System.identityHashCode(lockedMap)
            }
            Log.d(
                tag + "-" + name,
                "withLock:: mutexMap=${map}"
            )
        }
        map[remoteZen]
    } finally {
        // Unlocking in finally releases the mutex even when the logging or the lookup throws.
        mutex.f(null)
    }
    // Called after the mutex is released, so the callback never runs under the lock. With no entry
    // under remoteZen, nothing is called.
    member?.onVideoDeviceError2(plugin, information, info)
}
