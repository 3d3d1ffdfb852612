/*
 * Suspends while DelayHelper.execute runs with the owner and null.
 */
package unnamed

internal class DelayedCallContinuation(private val owner: DelayOwner) {
    suspend fun run() {
        DelayHelper.execute(owner, null)
    }
}
