/*
 * Turns a relative path plus optional query parameters, headers, body and multipart data into an
 * AppticsRequest. build appends the query string to url itself, then puts the server URL from
 * AppticsResourceProcessor in front and parses the result into java.net.URL. Headers, body and
 * multipart are handed to the request as they are. Because build rewrites url, after a call the
 * field holds the path together with its query string.
 */
package unnamed;

import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.zoho.apptics.core.AppticsResourceProcessor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable request description. build turns it into an AppticsRequest addressed against the configured
 * server's base URL.
 */
public final class AppticsRequestBuilder {
    /**
     * Path relative to the server URL. build overwrites it with the path plus the encoded query
     * string.
     */
    public String url;
    public HashMap headers;
    /**
     * Values are cast to String and URL-encoded. Keys are written unencoded, so a key containing
     * "&" or "=" changes the query's structure.
     */
    public HashMap queryParams;
    public String body;
    public MultiPartFormData multipart;

    public AppticsRequestBuilder(String urlString) {
        Intrinsics.checkNotNullParameter(urlString, "url");
        this.url = urlString;
        this.headers = null;
        this.queryParams = null;
        this.body = null;
        this.multipart = null;
    }

    public final AppticsRequest build() {
        try {
            HashMap parameters = this.queryParams;
            if (parameters != null) {
                // The "?" is added whenever the map is non-null, so an empty map turns "path" into
                // "path?".
                this.url = StringHelper.concat(this.url, "?");
                Set entries = parameters.entrySet();
                Intrinsics.checkNotNullExpressionValue(entries, "it.entries");
                int i = 0;
                for (Object entry : entries) {
                    int idx = i + 1;
                    // Guards against the index counter wrapping negative after Integer.MAX_VALUE
                    // entries.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    String current = this.url;
                    Object entryKey = ((Map.Entry) entry).getKey();
                    String encodedValue = URLEncoder.encode((String) ((Map.Entry) entry).getValue());
                    this.url = current + entryKey + "=" + encodedValue;

                    // A separator goes after every entry but the last. For example, {a=1, b="x y"}
                    // gives "path?a=1&b=x+y", with the pairs in HashMap iteration order rather
                    // than insertion order.
                    int lastIndex = parameters.size() - 1;
                    if (i != lastIndex) {
                        this.url = StringHelper.concat(this.url, "&");
                    }

                    i = idx;
                }
            }

            // The base URL (the SDK's server, without a trailing "/") is prepended last, so url must
            // be a path relative to it. new URL throws if the joined string is malformed.
            String fullUrl = StringHelper.concat(new AppticsResourceProcessor().getServerUrl(), this.url);
            URL urlObj = new URL(fullUrl);
            HashMap h = this.headers;
            String b = this.body;
            MultiPartFormData m = this.multipart;
            AppticsRequest request = new AppticsRequest();
            request.url = urlObj;
            request.headers = h;
            request.body = b;
            request.multipart = m;
            return request;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppticsRequestBuilder)) {
            return false;
        }
        AppticsRequestBuilder other_ = (AppticsRequestBuilder) other;
        if (!Intrinsics.areEqual(this.url, other_.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, other_.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryParams, other_.queryParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other_.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multipart, other_.multipart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme, counting null fields as 0,
        // which keeps it consistent with equals.
        String url = this.url;
        int h = url.hashCode();
        h *= 31;
        h += this.headers == null ? 0 : this.headers.hashCode();
        h *= 31;
        h += this.queryParams == null ? 0 : this.queryParams.hashCode();
        h *= 31;
        h += this.body == null ? 0 : this.body.hashCode();
        h *= 31;
        h += this.multipart == null ? 0 : this.multipart.hashCode();
        return h;
    }

    @Override
    public final java.lang.String toString() {
        return "Builder(url=" + this.url + ", headers=" + this.headers + ", queryParams=" + this.queryParams + ", body=" + this.body + ", multipart=" + this.multipart + ")";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
