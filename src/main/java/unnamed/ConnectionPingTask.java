/*
 * Deferred task that, when invoked, calls t on the connection's j0 with the two stored ints and
 * true. An IOException from that call goes to the connection's c, with PROTOCOL_ERROR as both of
 * its first two arguments and the exception as the third. Unit is returned either way.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionPingTask implements Function0 {
    public final Xd0 connection;
    public final int payload1;
    public final int payload2;

    public ConnectionPingTask(Xd0 connection, int i, int i2) {
        this.connection = connection;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override
    public final Object invoke() {
        Xd0 connection = this.connection;
        try {
            connection.j0.t(this.payload1, this.payload2, true);
        } catch (IOException e) {
            ZU zu = ZU.PROTOCOL_ERROR;
            connection.c(zu, zu, e);
        }
        return Unit.INSTANCE;
    }
}
