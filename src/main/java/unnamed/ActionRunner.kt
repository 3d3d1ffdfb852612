/*
 * Runs the context's stored suspending action with the context itself as receiver.
 */
package unnamed

internal suspend fun ActionContext.runAction() {
    val block = action
    block.invoke(this)
}
