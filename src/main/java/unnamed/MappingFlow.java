/*
 * Flow whose collect behavior is picked by kind. Most kinds wrap the downstream collector in a
 * MappingCollector carrying argument and collect upstream through it; one gates emissions through
 * a fresh flag, and one combines several upstream flows. upstream and argument are untyped and are
 * cast inside collect, so their real types must match kind or collect throws ClassCastException on
 * first use. Every branch passes COROUTINE_SUSPENDED through so the caller can resume later, and
 * otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MappingFlow implements FlowSource {
    public final int kind;
    public final Object argument;
    public final Object upstream;

    public MappingFlow(Object upstream, int kind, Object argument) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowSink collector, Continuation continuation) {
        Object objCollect;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4 give the MappingCollector the same number as the case, but kinds 6,
                // 7 and the default give 7, 12 and 13, so the two numberings must not be assumed
                // to match.
                objCollect = ((FlowSource) this.upstream).collect(new MappingCollector(collector, 0, (AudioBridgeConnection) this.argument), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 1:
                objCollect = ((FlowSource) this.upstream).collect(new MappingCollector(collector, 1, (AudioBridgeMember) this.argument), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 2:
                objCollect = ((StringFlowSource) this.upstream).collect(new MappingCollector(collector, 2, (String) this.argument), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 3:
                // A new flag on each collect keeps separate collections of this flow from sharing
                // gate state.
                MutableFlag flag = new MutableFlag();
                objCollect = ((ConditionalFlow) this.upstream).collect(new GatedCollector(flag, collector, (FlowPredicate) this.argument, 3), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 4:
                objCollect = ((FlowSource) this.upstream).collect(new MappingCollector(collector, 4, this.argument), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 5:
                // Here upstream is an array of flows and argument is the transform applied to
                // their combined values.
                FlowSource[] sources = (FlowSource[]) this.upstream;
                CombineBlock combineBlock = new CombineBlock((Continuation) null, (CombineTransform) this.argument);
                FanOutCoroutine fanOut = new FanOutCoroutine(sources, combineBlock, collector, null);
                // The fan-out runs in a scope built from the caller's context and continuation, so
                // its result or suspension is reported back through this collect call.
                FlowScope scope = new FlowScope(continuation.getContext(), continuation, 0);
                Object objRunCoroutine = CoroutineRunner.runCoroutine(scope, true, scope, fanOut);
                SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
                Object obj = Unit.INSTANCE;
                if (objRunCoroutine != suspendState) {
                    objRunCoroutine = obj;
                }
                return objRunCoroutine == suspendState ? objRunCoroutine : obj;
            case 6:
                objCollect = ((FlowSource) this.upstream).collect(new MappingCollector(collector, 7, (ValueMapper) this.argument), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 7:
                objCollect = ((FlowSource) this.upstream).collect(new MappingCollector(collector, 12, (VideoRoomSubscriber) this.argument), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // Any kind outside 0 to 7 lands here, so an unexpected kind is treated as the
            // SessionHost mapping rather than rejected.
            default:
                objCollect = ((FlowCollectorMapper) this.upstream).collect(new MappingCollector(collector, 13, (SessionHost) this.argument), continuation);
                if (objCollect != SuspendState.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
        }
    }
}
