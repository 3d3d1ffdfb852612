/*
 * Opens a client TLS socket from the given SSLContext, turns on HTTPS hostname checking and
 * completes the handshake before returning it, wrapping any failure in a MessageException.
 */
package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class SslConnector {
    public static ImageBitmap sessionCache;
    public static ObjectCache sslOptions;
    public static ClientPool clientPool;

    public static SSLSocket connectSsl(SSLContext sslContext, String host, int port) {


        try {
            SSLSocket sslsocket = null;
            try {
                sslsocket = (SSLSocket) sslContext.getSocketFactory().createSocket(host, port);
                SSLParameters sSLParameters = sslsocket.getSSLParameters();
                // Makes the handshake check the server certificate against host; the socket
                // factory does not do this by default.
                sSLParameters.setEndpointIdentificationAlgorithm("HTTPS");
                sslsocket.setSSLParameters(sSLParameters);
                // Handshaking here makes certificate and hostname errors surface inside this
                // method instead of on the first read or write.
                sslsocket.startHandshake();
                return sslsocket;
            } catch (Exception e2) {
                if (sslsocket != null) {
                    try {
                        // Errors from close are swallowed so the original failure is the one
                        // reported.
                        sslsocket.close();
                    } catch (Exception ignored) {
                    }
                }
                // Only the message is kept; the original exception's type and stack trace are not
                // attached.
                throw new MessageException("SSL connection failed: " + e2.getMessage());
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
