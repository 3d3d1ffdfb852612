/*
 * Lookup that answers containsItem, lookupEntry and retrieve by handing each call unchanged to the
 * wrapped delegate, while also keeping an ActionHolder beside it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ForwardingLookup implements ContextValue {
    public final Lookup delegate;
    public final ActionHolder store;

    public ForwardingLookup(Lookup delegate, ActionHolder store) {
        this.store = store;
        this.delegate = delegate;
    }

    @Override
    public final boolean containsItem(Object obj) {
        return this.delegate.containsItem(obj);
    }

    @Override
    public final LookupEntry lookupEntry(String str, Function0 z) {
        return this.delegate.lookupEntry(str, z);
    }

    @Override
    public final Object retrieve(String str) {
        return this.delegate.retrieve(str);
    }
}
