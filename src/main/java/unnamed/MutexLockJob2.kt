package unnamed

import android.util.Log

// mutexLockJob2 - removes lockKey from mutexMap under the lock, then checks the map under the lock again
suspend fun mutexLockJob2(helper: MultiRoleHelper2, lockKey: String) {
    val holder = helper.second as MutexHolder
    holder.mutex.withLock {
        val mapRef = holder.mutexMap
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(holder)}-${holder.lockId ?: System.identityHashCode(holder)}", "withLock:: mutexMap=$mapRef")
        }
        // Removing an existing key throws, so only an absent key gets past the first lock.
        if (mapRef.remove(lockKey) != null) {
            throw ClassCastException()
        }
    }
    // The map is read again under a fresh acquisition, after the first lock is released.
    holder.mutex.withLock {
        val mapRef = holder.mutexMap
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(holder)}-${holder.lockId ?: System.identityHashCode(holder)}", "withLock:: mutexMap=$mapRef")
        }
        mapRef.isEmpty()
    }
}
