/*
 * Adapts a three-argument function to SessionListener. super(3) declares the lambda's arity to the
 * Kotlin runtime.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ChannelDelegate extends Lambda implements SessionListener {
    public final TriFunction delegate;

    public ChannelDelegate(TriFunction delegate) {
        super(3);
        this.delegate = delegate;
    }
}
