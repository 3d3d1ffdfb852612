/*
 * Cleans up one stream of a connection when invoked as a Function0, choosing the steps by the kind
 * set at construction. Kind 0 and every kind other than 1, including the list constructor's 2,
 * pass the stream id with ZU.CANCEL to connection.j0.u and then remove the id from connection.l0
 * while holding the connection's lock; kind 1 only removes it. The extra constructor arguments are
 * not stored.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamCloser implements Function0 {
    public final int kind;
    public final Xd0 connection;
    public final int streamId;

    public StreamCloser(Xd0 connection, int streamId, Object arg, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    public StreamCloser(Xd0 connection, int streamId, List list, boolean last) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Xd0 connection = this.connection;
                int i = this.streamId;
                // A null X throws NullPointerException here, before any other step runs.
                connection.X.getClass();
                // An IOException from the call is swallowed and skips the removal below, so the id
                // then stays in l0.
                try {
                    connection.j0.u(i, ZU.CANCEL);
                    synchronized (connection) {
                        connection.l0.remove(i);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Xd0 connection = this.connection;
                int i = this.streamId;
                connection.X.getClass();
                synchronized (connection) {
                    connection.l0.remove(i);
                }
                return Unit.INSTANCE;
            }
            default: {
                Xd0 connection = this.connection;
                int i = this.streamId;
                connection.X.getClass();
                try {
                    connection.j0.u(i, ZU.CANCEL);
                    synchronized (connection) {
                        connection.l0.remove(i);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
