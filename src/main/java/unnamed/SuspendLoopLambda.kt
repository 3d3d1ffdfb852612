package unnamed

class SuspendLoopLambda(val block: (Boolean) -> Unit) : suspend (EventAwaitScope) -> Unit {
    override suspend fun invoke(scope: EventAwaitScope) {
        // Never completes on its own: every awaited event is reported to the block.
        while (true) {
            val event = scope.awaitEvent(LifecyclePhase.Initial)
            // The block gets true when isEmpty reports the event as non-empty, and false
            // otherwise.
            block.invoke(!CollectionsKt2.isEmpty(event))
        }
    }
}
