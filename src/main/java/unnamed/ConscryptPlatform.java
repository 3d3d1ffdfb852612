/*
 * Adapts TLS socket setup to the Conscrypt provider. On sockets that Conscrypt owns, it turns on
 * session tickets, sets the ALPN protocol list and reads back the negotiated protocol.
 * Availability is decided once, at class load. The Conscrypt version class must load, and both
 * Conscrypt.isAvailable and ConscryptDetector.isSupported must pass. If a class is missing,
 * availability stays false.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import kotlin.jvm.internal.Intrinsics;

public final class ConscryptPlatform implements SocketPlatform {
    public static final ConscryptAdapterFactory FACTORY = new ConscryptAdapterFactory();
    public static final boolean conscryptAvailable;

    static {
        boolean z = false;
        try {
            // Loading with initialize set to false checks that the class exists without running
            // its static initializers. A missing class throws, and the catch below handles it.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptDetector.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptDetector.isSupported()) {
                z = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
            // Conscrypt is not on the classpath.
        }
        conscryptAvailable = z;
    }

    @Override // unnamed.SocketPlatform
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        if (isSupported(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            StrictModePlatform strictModePlatform = PlatformRegistry.instance;
            // The protocol names are copied into a String array, the form
            // Conscrypt.setApplicationProtocols takes.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) MultiRoleHelper.protocolNames(list).toArray(new String[0]));
        }
    }

    @Override // unnamed.SocketPlatform
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        if (isSupported(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        // Null means no protocol is known, as for any socket that Conscrypt does not own.
        return null;
    }

    @Override // unnamed.SocketPlatform
    public final boolean isAvailable() {
        return conscryptAvailable;
    }

    @Override // unnamed.SocketPlatform
    public final boolean isSupported(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }
}
