/*
 * A stateless SinkMarker with one shared instance and no members of its own.
 */
package unnamed;

public final class NoOpSink implements SinkMarker {
    public static final NoOpSink INSTANCE = new NoOpSink();
}
