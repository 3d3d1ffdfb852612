/*
 * Base source for an HTTP response body that reads through the codec's source and wraps that
 * source's timeout in its own delegating timeout. A failed read stops the carrier from taking new
 * exchanges and closes the body with empty trailers before rethrowing. closeWithTrailers moves the
 * codec from state 5 to 6, detaches the timeout, and passes non-empty trailers to the client's
 * cookie jar.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseSource implements DataSource {
    public final HttpStreamCodec codec;
    public final HttpUrl url;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public ResponseSource(HttpStreamCodec codec, HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.codec = codec;
        this.url = url;
        this.timeout = new DelegatingTimeout(codec.source.timeout());
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            HttpStreamCodec streamCodec = this.codec;
            Intrinsics.checkNotNullParameter(sink, "sink");
            try {
                // lets the IOException handler compile although the read declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                return streamCodec.source.read(sink, byteCount);
            } catch (IOException e) {
                // After a read failure the carrier takes no further exchanges, and the body is
                // closed before the exception propagates.
                streamCodec.carrier.noNewExchanges();
                closeWithTrailers(HttpStreamCodec.TRAILERS_EMPTY);
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged, checked IOException included.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    public final void closeWithTrailers(HeaderList trailers) {
        Intrinsics.checkNotNullParameter(trailers, "trailers");
        HttpStreamCodec streamCodec = this.codec;
        int state = streamCodec.state;
        // State 6 means the body is already closed, so a repeat call does nothing; any state other
        // than 5 or 6 is an error.
        if (state != 6) {
            if (state != 5) {
                throw new IllegalStateException("state: " + streamCodec.state);
            }
            // detach the timeout before marking the source as finished
            DelegatingTimeout forwarding = this.timeout;
            IoTimeout previous = forwarding.delegate;
            // With NONE swapped in, the wrapper no longer reaches the old delegate, and that
            // delegate then loses its deadline and timeout.
            forwarding.delegate = IoTimeout.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            streamCodec.state = 6;
            // Trailers reach the cookie jar only when there is at least one and both the client
            // and its jar are present.
            if (trailers.size() > 0) {
                HttpClient client = streamCodec.client;
                if (client != null) {
                    CookieStore cookieJar = client.cookieJar;
                    if (cookieJar != null) {
                        HeaderUtils.receiveHeaders(cookieJar, this.url, trailers);
                    }
                }
            }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
