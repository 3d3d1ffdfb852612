/*
 * Launches a flow built over the manager's event bus with a StartBlock in the manager's coroutine
 * scope, then calls startChannelLocked.
 */
package unnamed

private class LaunchStarter(
    private val owner: ChannelManager
) {
    suspend fun run() {
        val manager = owner
        val events = manager.eventBus
        val block = StartBlock(manager, null)
        FlowLauncher.launch(
            FlowBuilder2(
                events,
                4,
                block
            ), manager.coroutineScope
        )
        manager.startChannelLocked()
    }
}
