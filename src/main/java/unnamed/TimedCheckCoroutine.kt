/*
 * Calls dispatchPreFling on the holder's dispatcher with the stored speed.
 */
package unnamed

class TimedCheckCoroutine(
    val holder: DispatcherHolder,
    val speed: Long
) {
    suspend fun run() {
        holder.dispatcher.dispatchPreFling(speed)
    }
}
