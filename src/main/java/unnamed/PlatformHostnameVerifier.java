/*
 * HostnameVerifier that lets the platform default decide, after first failing any null host name
 * or session.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PlatformHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Null input gives false without reaching the default verifier.
        if (hostname == null || session == null) {
            return false;
        }
        // Hands the check to the platform's default verifier.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
