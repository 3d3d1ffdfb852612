/*
 * Wraps another flow so that each collection runs through a DelayedCollector that carries
 * delayMillis; collecting this flow collects the upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelayedFlow implements Flow2 {

    public final Flow2 upstream;
    public final long delayMillis;

    public DelayedFlow(MutableFlow upstream, long delayMillis) {
        this.upstream = upstream;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh collector is built for each collect call, so separate collections never share
        // one.
        DelayedCollector delayedCollector = new DelayedCollector(collector, delayMillis);
        Object collectionResult = upstream.collect(delayedCollector, continuation);
        // The suspension marker is passed back so the caller suspends; any other result completes
        // with Unit.
        if (collectionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectionResult;
        }
        return Unit.INSTANCE;
    }
}
