package unnamed;

import java.util.Hashtable;

/**
 * The settings of one live-events session: the user it is for, the site, the protocol version and
 * the User-Agent sent with the handshake.
 */
public final class ConnectionConfig {
    public Hashtable headers;
    public String siteUrl;
    public int protocolVersion;
    public String sessionId;
    public String userAgent;
    public String secretKey;
}
