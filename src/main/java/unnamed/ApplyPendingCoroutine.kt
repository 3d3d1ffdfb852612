/*
 * Passes a PublishEvent source to RemotePublisherMember.applyPending with the target and timeout;
 * any other event type returns without effect.
 */
package unnamed

class ApplyPendingCoroutine(private val source: ConnectionEvent, private val target: ConnectionHost, private val timeoutMillis: Long) {
    suspend operator fun invoke() {
        val event = source as? PublishEvent ?: return
        RemotePublisherMember.applyPending(target, null, timeoutMillis, event)
    }
}
