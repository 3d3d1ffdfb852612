/*
 * Forwards value reads and writes to a wrapped ActionHandler while also serving as a
 * CoroutineScope over a fixed context. Holding no state of its own, it lets one object both carry
 * the value and launch work in that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedValueHolder implements ActionHandler, CoroutineScope {
    public final CoroutineContext context;
    public final ActionHandler delegate;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public ScopedValueHolder(ActionHandler actionHandler, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.delegate = actionHandler;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
