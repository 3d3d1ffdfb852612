package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectorJob(
    private val source: Mg,
) {
    // Maps every value produced for the painter to its latest result and collects it back into the painter.
    suspend fun run(scope: CoroutineScope) {
        val requests = FlowFactory.fromProducer(TaskDispatcher2(1, source))
        val transform = LatestTransform(ImageRequestSuspendLambda(source, null), null)
        // Capacity -2 and OverflowMode.SUSPEND are passed to the flow, so a full buffer suspends
        // the producer instead of dropping requests.
        val primaryFlow = ImageRequestFlow(
            transform,
            requests,
            EmptyContext.INSTANCE,
            -2,
            OverflowMode.SUSPEND,
        )
        primaryFlow.collect(AsyncImagePainterCollector(source))
    }
}
