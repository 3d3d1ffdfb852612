/*
 * Sends each element of a cached invocation through the web socket channel while holding the
 * invocation's mutex. The mutex is unlocked in finally, even if a send fails.
 */
package unnamed

import android.util.Log

internal suspend fun SessionHost.releaseLocks() {
    val cache = cache as CallableInvocation
    val mutex = cache.argBuffer
    mutex.lock()
    try {
        val callableName = cache.callableName
        val elements = cache.elements
        if (DebugFlags.enabled) {
            val tag = TagUtil.tagOf(cache)
            // When there is no callable name, the identity hash of the cache is used in the log
            // tag.
            val name = callableName ?: System.identityHashCode(cache).toString()
            Log.d("$tag-$name", "withLock:: mutexList=$elements")
        }
        elements.forEach {
            webSocketChannel.send(
                it as String,
                DebugFlags.enabled
            )
        }
    } finally {
        mutex.unlock()
    }
}
