package unnamed;

/**
 * Wraps a three-argument function as a SessionListener.
 */
public final class ChannelDelegate extends LambdaBase implements SessionListener {
    public final TriFunction delegate;

    public ChannelDelegate(TriFunction delegate) {
        this.delegate = delegate;
    }
}
