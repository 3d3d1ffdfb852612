/*
 * Passes each value emitted into a flow to the target's handle method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector {
    public final Marker target;

    public ForwardingCollector(ChainedListener listener) {
        this.target = listener;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object a = this.target.handle(continuation, value);
        // If handle suspends, the suspension marker is returned unchanged so the caller suspends
        // too; otherwise the emit completes with Unit.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }
}
