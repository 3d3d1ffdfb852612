/*
 * Collects this flow through a completion action wrapping holder.
 */
package unnamed

suspend fun CollectableFlow.collectInto(holder: ActionHolder) {
    collectFlow(this, CompletionAction(holder, null))
}
