/*
 * Publishes events through a flow set up to buffer one value and drop the oldest on overflow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEventSource implements FlowSource {
    public final MutableFlow events = SharedFlowFactory.create(1, BufferOverflow.DROP_OLDEST);

    @Override // unnamed.FlowSource
    public final Flow2 getFlow() {
        return this.events;
    }

    public final Object emitValue(Event event, ContinuationImpl continuationBase) {
        Object emit = this.events.emit(event, continuationBase);
        // The suspension marker is passed back to the caller. Any other result means emit has
        // finished, so Unit is returned.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    public final boolean tryEmitValue(Event event) {
        return this.events.tryEmit(event);
    }
}
