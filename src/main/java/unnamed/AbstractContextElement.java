/*
 * Base for coroutine context elements identified by a KeyMarker fixed at construction. fold
 * applies the given function once to the accumulator and this element. plus, get and minusKey
 * delegate to CoroutineContextDefaults, and subclasses can override only get and minusKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineElement {
    public final KeyMarker key;

    public AbstractContextElement(KeyMarker keyMarker) {
        this.key = keyMarker;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContextDefaults.plus(this, coroutineContext);
    }

    @Override
    public CoroutineElement get(KeyMarker keyMarker) {
        return CoroutineContextDefaults.get(this, keyMarker);
    }

    @Override
    public final KeyMarker getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(KeyMarker keyMarker) {
        return CoroutineContextDefaults.minusKey(this, keyMarker);
    }
}
