/*
 * Collects the flow into the sink, directly through a ForwardingCollector when the dispatcher is
 * NoContext.INSTANCE, or else inside runInContext on that dispatcher.
 */
package unnamed

suspend fun WorkScope.flowCollectorLauncher(
    coroutineContext: ValueFlow,
    coroutineDispatcher: TaskContext,
    suspendable: ValueSink
): Unit {
    if (coroutineDispatcher == NoContext.INSTANCE) {
        coroutineContext.collect(ForwardingCollector(suspendable, 0))
    } else {
        OneWayBackKeypadVisibilityHandler.runInContext(
            coroutineDispatcher,
            ContextCollectBlock(coroutineContext, suspendable, null)
        )
    }
}
