/*
 * Supplies a state value that is refreshed from its owner's source on every read: getValue takes a
 * snapshot pair, rebinds the held state from it, then returns the state flow's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegatedStateProperty implements LeadScreenCallback {
    public Function1 flowMapper;
    public Lambda keyMapper;
    public final StateOwner owner;
    public final StateHolder state;

    public DelegatedStateProperty(StateOwner stateOwner, StateHolder stateHolder, Function1 function1, Function1 function12) {
        this.owner = stateOwner;
        this.state = stateHolder;
        this.flowMapper = function1;
        this.keyMapper = (Lambda) function12;
    }

    public final void update(KeyValuePair keyValuePair) {
        Object invoke = ((Function1) this.keyMapper).invoke(keyValuePair.getSecond());
        // While the source is active, the state is bound under a key mapped from the pair's first
        // element; otherwise only the mapped second element and a new flow source from flowMapper
        // are bound.
        if (this.owner.source.isActive()) {
            this.state.bindKeyed(((Function1) this.keyMapper).invoke(keyValuePair.getFirst()), invoke, (MutableFlowSource) this.flowMapper.invoke(keyValuePair));
        } else {
            this.state.bindUnkeyed(invoke, (MutableFlowSource) this.flowMapper.invoke(keyValuePair));
        }
    }

    @Override
    public final Object getValue() {
        update(this.owner.source.snapshot());
        return this.state.stateFlow.getValue();
    }
}
