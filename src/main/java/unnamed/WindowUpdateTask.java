/*
 * When invoked, writes one flow-control window update for a stream on an HTTP/2 connection and
 * returns Unit.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection http2Connection, int i, long j) {
        this.connection = http2Connection;
        this.streamId = i;
        this.increment = j;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int i = this.streamId;
        long j = this.increment;
        try {
            http2Connection.writer.windowUpdate(i, j);
        } catch (IOException e) {
            // A failed write closes the whole connection with PROTOCOL_ERROR as both codes and the
            // IOException as cause, instead of letting the exception propagate.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
