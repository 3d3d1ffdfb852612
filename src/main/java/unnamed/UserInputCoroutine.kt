/*
 * Runs a ScrollDurationBlock built from delayMs through the holder's scroll controller at
 * user-input priority.
 */
package unnamed

class UserInputCoroutine(
    val holder: ScrollableStateHolder,
    val delayMs: Long
) {
    suspend fun run() {
        val lambda = ScrollDurationBlock(delayMs)
        val controller = holder.scrollController
        controller.scroll(ScrollPriority.UserInput, lambda)
    }
}
