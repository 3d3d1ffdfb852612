package unnamed;

import android.util.Log;

import java.net.Socket;
import java.net.URI;
import java.util.TimerTask;

/**
 * One TimerTask for three jobs chosen by kind: 0 sends a frame and re-arms itself, 1 closes a
 * socket, and any other value runs a reconnect attempt.
 */
public final class ScheduledTask2 extends TimerTask {
    public final Object target;
    public final int kind;

    public ScheduledTask2(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                /* Not in the build yet: a library copy's roles (nv-websocket-client: PeriodicalFrameSender's ping/pong task with its CounterPayloadGenerator, and ReadingThread's socket-close timer); the served library does that work, and the app's own live-events socket (SocketSession) creates neither. The reconnect attempt is built.
                DelayedTimerTask delayedTimerTask = (DelayedTimerTask) this.target;
                boolean scheduled = false;
                synchronized (delayedTimerTask) {
                    OutgoingFrame frame;
                    // A zero delay, or a logger not in state 3, ends the cycle and clears
                    // scheduled.
                    if (delayedTimerTask.delayMillis == 0 || !delayedTimerTask.logger.isInState(3)) {
                        delayedTimerTask.scheduled = false;
                    } else {
                        Logger4 logger4 = delayedTimerTask.logger;
                        TimerCallback timerCallback = delayedTimerTask.callback;
                        byte[] payload = null;
                        try {
                            // Math.max keeps the counter at 1 or more after int overflow, e.g.
                            // Integer.MAX_VALUE + 1 wraps negative and becomes 1.
                            timerCallback.count = Math.max(timerCallback.count + 1, 1);
                            payload = TextBytes.encode(String.valueOf(timerCallback.count));
                        } catch (Throwable ignored) {
                        }
                        // Mode 0 sends a WebSocket ping (opcode 9) and any other mode a pong (10).
                        // If encoding failed, the payload is null and the frame is still sent.
                        if (delayedTimerTask.mode == 0) {
                            frame = new OutgoingFrame();
                            frame.fin = true;
                            frame.opcode = 9;
                            frame.setPayload(payload);
                        } else {
                            frame = new OutgoingFrame();
                            frame.fin = true;
                            frame.opcode = 10;
                            frame.setPayload(payload);
                        }
                        logger4.send(frame);
                        try {
                            // A TimerTask cannot be scheduled twice, so each run queues a new
                            // task. If the timer is cancelled, schedule throws and scheduled stays
                            // false.
                            delayedTimerTask.timer.schedule(new ScheduledTask2(0, delayedTimerTask), delayedTimerTask.delayMillis);
                            scheduled = true;
                        } catch (RuntimeException ignored) {
                        }
                        delayedTimerTask.scheduled = scheduled;
                    }
                }
    */
                return;
            case 1:
                /* Not in the build yet: a library copy's roles (nv-websocket-client: PeriodicalFrameSender's ping/pong task with its CounterPayloadGenerator, and ReadingThread's socket-close timer); the served library does that work, and the app's own live-events socket (SocketSession) creates neither. The reconnect attempt is built.
                try {
                    // A null socket is a no-op and close errors are swallowed.
                    Socket socket = ((ConnectionHandle) this.target).connection.transport.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
    */
                return;
            default:
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.target;
                ReconnectManager reconnectManager = (ReconnectManager) multiTypeHandler.target;
                try {
                    // This field receives the attempt's wall-clock time.
                    reconnectManager.lastConnectTime = System.currentTimeMillis();
                    SocketSession socketSession = reconnectManager.connection;
                    String pendingUrl = reconnectManager.pendingUrl;
                    String sessionToken = reconnectManager.sessionToken;
                    String connectionToken = reconnectManager.connectionToken;
                    if (pendingUrl != null) {
                        String host = new URI(socketSession.url).getHost();
                        // String.replace swaps every occurrence of the host text in the URL, not
                        // just the host part.
                        socketSession.url = socketSession.url.replace(host, pendingUrl);
                    }
                    socketSession.connect(sessionToken, connectionToken);
                } catch (Exception e) {
                    Log.e("WMSLibrary", Log.getStackTraceString(e));
                }
                // retryAttempt stops growing at 3.
                int retryAttempt = reconnectManager.retryAttempt;
                if (retryAttempt < 3) {
                    reconnectManager.retryAttempt = retryAttempt + 1;
                }
                // A new attempt is queued unless connectionState is 4.
                if (reconnectManager.connectionState != 4) {
                    multiTypeHandler.scheduleTimer();
                    return;
                }
                return;
        }
    }
}
