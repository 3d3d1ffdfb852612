/*
 * Holds one shared CacheSettings, built once at class load from the default request content.
 */
package unnamed;

public abstract class DefaultFontRequest {
    public static final CacheSettings DEFAULT_REQUEST;

    static {
        RequestContentLambda content = RequestContentLambda.DEFAULT;
        DEFAULT_REQUEST = new CacheSettings(content, false, 210148896);
    }
}
