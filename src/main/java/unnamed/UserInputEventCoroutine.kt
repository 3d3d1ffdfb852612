/*
 * Records a user input time and expands a half-expanded sheet at user-input priority.
 */
package unnamed

suspend fun ScrollableStateHolder.userInputEvent(time: Long) {
    scrollController.perform(InputPriority.UserInput) {
        lastInteractionTimeStamp = time
        if (halfExpanded) {
            expandSheet()
        }
        Unit
    }
}
