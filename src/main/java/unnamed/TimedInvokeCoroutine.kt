/*
 * Calls the suspending action with the input and a PackedOffset built from the source's timestamp.
 */
package unnamed

class TimedInvokeCoroutine(
    val action: suspend (DensityWrapper, PackedOffset) -> Unit,
    val input: DensityWrapper,
    val source: SyncItem
) {
    suspend fun run() {
        val offset = PackedOffset(source.timestamp)
        action(input, offset)
    }
}
