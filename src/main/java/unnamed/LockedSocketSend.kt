/*
 * Adds message to the cached holder's elements between mutex calls d and f, logging the list in
 * debug mode, then sends message with flag over the host's WebSocket channel.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class LockedSocketSend(
    private val host: SessionHost,
    private val message: String,
    private val flag: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val holder = host.cache as CallableInvocation
        val mutex = holder.argBuffer

        mutex.d()
        try {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(holder) + "-" + (holder.callableName ?: System.identityHashCode(holder)),
                    "withLock:: mutexList=" + holder.elements,
                )
            }

            holder.elements.add(message)
        } finally {
            mutex.f(null)
        }

        // A null channel throws only after message has already been added to elements.
        val channel = host.channel as WebSocketChannel?
            ?: throw UninitializedPropertyAccessException("lateinit property webSocketChannel has not been initialized")
        channel.send(message, flag)
    }
}
