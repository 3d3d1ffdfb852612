/*
 * Reads and sets the ALPN application protocols of an SSLSocket through Android's SSLSockets
 * helpers, and turns on session tickets while configuring them.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidSocketAdapter implements SocketAdapter {
   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      try {
         String protocol = sslSocket.getApplicationProtocol();
         if (protocol != null) {
            // An empty protocol name is reported as null, the same as a missing one.
            boolean empty = Intrinsics.areEqual(protocol, "");
            if (!empty) {
               return protocol;
            }
         }
      } catch (UnsupportedOperationException e) {
         // A socket that cannot report a negotiated protocol throws UnsupportedOperationException;
         // that also yields null instead of propagating.
         return null;
      }

      return null;
   }

   @Override
   public final boolean isSupported() {
      PlatformCompanion companion = Platform.Companion;
      // Always reports support; reading the companion has no effect on the result.
      return true;
   }

   @Override
   public final boolean isSupportedSocket(SSLSocket sslSocket) {
      return SSLSockets.isSupportedSocket(sslSocket);
   }

   @Override
   public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
      Intrinsics.checkNotNullParameter(protocols, "protocols");

      try {
         SSLSockets.setUseSessionTickets(sslSocket, true);
         SSLParameters sslParameters = sslSocket.getSSLParameters();
         PlatformCompanion companion = Platform.Companion;
         // ProtocolNameLists turns the protocol list into names, which are copied into a String
         // array for the parameters; the parameters are then written back to the socket.
         sslParameters.setApplicationProtocols((String[]) ProtocolNameLists.toProtocolNames(protocols).toArray(new String[0]));
         sslSocket.setSSLParameters(sslParameters);
      } catch (IllegalArgumentException e) {
         // An IllegalArgumentException from the socket calls is rethrown as an IOException, so
         // callers only handle the checked I/O failure.
         throw new IOException("Android internal error", e);
      }
   }
}
