package unnamed;

import java.net.URI;

/**
 * Where the event backend is. The application fills the fields at start from the "Preferences"
 * file: https://<serverName>.<domain>.com/. The system property {@link #BASE_URL_PROPERTY}, when
 * set, replaces scheme and host; runs and tests set it to the stub server, for example
 * -Dbackend.url=http://127.0.0.1:8089/.
 */
public final class ServerConfig {
    public static final String BASE_URL_PROPERTY = "backend.url";

    public static String serverName;
    public static String domain;
    public static String baseHost;
    public static String scheme;
    public static String host;

    // Scheme, host and "/" as they were when getInstance() was called.
    public final String baseUrl;

    private ServerConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static ServerConfig getInstance() {
        String override = System.getProperty(BASE_URL_PROPERTY);
        if (override != null && !override.isEmpty()) {
            URI uri = URI.create(override);
            scheme = uri.getScheme();
            host = baseHost = uri.getRawAuthority();
        }
        return new ServerConfig(scheme + "://" + host + "/");
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
