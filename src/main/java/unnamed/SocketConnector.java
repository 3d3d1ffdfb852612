/*
 * A thread that makes one socket connection attempt to an address, after an optional wait. It
 * coordinates through a shared lock object and a completion latch. An attempt that connects while
 * the latch is still open gives its socket to the lock object's onConnected and counts the latch
 * down. If the latch has already reached zero, the attempt closes its own socket. A failure
 * records the first exception on the lock object, counts down that object's done latch, and then
 * counts down the completion latch.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

public final class SocketConnector extends Thread {
    public final StartDelay startDelay;
    public final StartDelay completionSignal;
    public final int connectTimeout;
    public final SocketFactory socketFactory;
    public final InetSocketAddress address;
    public final ObserverScope connectionLock;

    public SocketConnector(ObserverScope connectionLock,
                          SocketFactory socketFactory,
                          InetSocketAddress address,
                          StartDelay startDelay,
                          StartDelay completionSignal) {
        this.connectionLock = connectionLock;
        this.socketFactory = socketFactory;
        this.address = address;
        // The connect timeout is fixed at 10,000 ms.
        this.connectTimeout = 10_000;
        this.startDelay = startDelay;
        this.completionSignal = completionSignal;
    }

    public final void reportError(Exception exception) {
        synchronized (connectionLock) {
            // Only report while no connector has finished yet.
            if (((CountDownLatch) completionSignal.latch).getCount() == 0) return;
            synchronized (connectionLock) {
                CountDownLatch latch = (CountDownLatch) connectionLock.doneLatch;
                if (latch == null || connectionLock.pending == null) {
                    // Throws if the lock object has no done latch or pending value yet, so the
                    // waiting side must set these up first.
                    throw new IllegalStateException("Cannot set exception before awaiting!");
                }
                // Only the first exception is kept; later failures still count the done latch
                // down.
                if (connectionLock.exception == null) {
                    connectionLock.exception = exception;
                }
                latch.countDown();
            }
            ((CountDownLatch) completionSignal.latch).countDown();
        }
    }

    @Override
    public final void run() {
        Socket socket = null;
        try {
            // Waits until the start latch opens or delayMillis passes, whichever comes first; a
            // timeout still goes on to connect.
            if (startDelay != null)
                ((CountDownLatch) startDelay.latch).await(startDelay.delayMillis, TimeUnit.MILLISECONDS);

            boolean hasSocket;
            synchronized (connectionLock) {
                hasSocket = connectionLock.socket != null;
            }

            // Skips connecting when the lock object already holds a socket.
            if (hasSocket) return;

            socket = socketFactory.createSocket();
            socket.connect(address, connectTimeout);

            synchronized (connectionLock) {
                // Checked again under the lock because the latch may have reached zero while this
                // attempt was connecting; the new socket is then closed unused.
                if (((CountDownLatch) completionSignal.latch).getCount() == 0) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                    return;
                }
                connectionLock.onConnected(this, socket);
                ((CountDownLatch) completionSignal.latch).countDown();
            }
        } catch (Exception e) {
            // Errors from the wait, from socket creation or connect, and from onConnected are
            // reported before any opened socket is closed.
            reportError(e);
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
