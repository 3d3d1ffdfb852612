package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// flowCollectJob2 - creates a target for the scope and passes it to the store
suspend fun flowCollectJob2(scope: CoroutineScope, store: FlowCollector<Any?>, collector: CollectorFactory) {
    // Each call builds a new target for this scope before the store consumes it.
    val target = collector.createCollector(scope)
    store.consume(target, true)
}
