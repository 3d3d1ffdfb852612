/*
 * Collects HTTP client settings in mutable public fields, with defaults filled in by the
 * constructor and three setters that turn a duration and TimeUnit into the stored int timeouts
 * through HttpUtil.durationMillis.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public RouteStore routeDatabase;
    public CredentialAuthenticator authenticator;
    public SocketPool connectionPool;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public CertificateChainHelper certificatePinner;
    /**
     * Each builder gets its own dispatcher and interceptor lists; the lists are final, so callers
     * change their contents rather than replace them.
     */
    public CallDispatcher dispatcher = new CallDispatcher(2);
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public IndexedFactory responseCache;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public AuthHandler proxyAuthenticator;
    public boolean retryOnConnectionFailure;
    public boolean retryEnabled;
    public TaggedFunctions dns;
    public FallbackTypefaceFactory connectionSpec;
    public AuthHandler proxyAuthenticatorDefault;
    public SocketFactory socketFactory;
    public List protocols;
    public List connectionSpecs;
    public HostnameVerifier hostnameVerifier;
    public PinnerConfig certificatePinnerConfig;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingIntervalMs;
    public long websocketMessageSize;

    /**
     * Defaults are connect, read and write timeouts of 10000, a ping interval of 60000 and a
     * websocket message size of 1024, with redirects, SSL redirects and both retry flags on.
     * Fields not set here, such as routeDatabase, authenticator, connectionPool, sslSocketFactory
     * and trustManager, start null.
     */
    public HttpClientBuilder() {
        TimeZone timeZone = HttpUtil.DEFAULT_TIME_ZONE;
        this.responseCache = new IndexedFactory(23);
        this.followRedirects = true;
        this.followSslRedirects = true;
        // proxyAuthenticator and proxyAuthenticatorDefault start as the same AuthHandler.NONE
        // instance.
        AuthHandler defaultAuthenticator = this.proxyAuthenticator = AuthHandler.NONE;
        this.retryOnConnectionFailure = true;
        this.retryEnabled = true;
        this.dns = TaggedFunctions.VARIANT_2;
        this.connectionSpec = FallbackTypefaceFactory.typeThree;
        this.proxyAuthenticatorDefault = defaultAuthenticator;
        SocketFactory factory = SocketFactory.getDefault();
        // Fails here if the platform returns no default socket factory.
        RuntimeChecks.checkExpression(factory, "getDefault(...)");
        this.socketFactory = factory;
        this.protocols = HttpClient.DEFAULT_PROTOCOLS;
        this.connectionSpecs = HttpClient.DEFAULT_SPECS;
        this.hostnameVerifier = HostVerifier.INSTANCE;
        this.certificatePinnerConfig = PinnerConfig.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.pingIntervalMs = 60000;
        this.websocketMessageSize = 1024L;
    }

    public final void setConnectTimeout(long j, TimeUnit timeUnit) {
        // A null unit fails this check before any field changes; otherwise whatever durationMillis
        // returns replaces the previous connect timeout.
        RuntimeChecks.checkParameter(timeUnit, "unit");
        this.connectTimeout = HttpUtil.durationMillis(j, timeUnit);
    }

    public final void setReadTimeout(long j, TimeUnit timeUnit) {
        RuntimeChecks.checkParameter(timeUnit, "unit");
        this.readTimeout = HttpUtil.durationMillis(j, timeUnit);
    }

    public final void setWriteTimeout(long j, TimeUnit timeUnit) {
        RuntimeChecks.checkParameter(timeUnit, "unit");
        this.writeTimeout = HttpUtil.durationMillis(j, timeUnit);
    }
}
