/*
 * Contract for the codec of one HTTP exchange: write the request headers and body, flush and
 * finish the request, then read the response headers and open the response body. It also offers
 * cancel and access to the connection.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    SourceStream openResponseBody(HttpResponse response);

    void flushRequest();

    boolean isReady();

    BodySink openRequestBody(TaggedRequest taggedRequest, long j);

    void writeRequestHeaders(TaggedRequest taggedRequest) throws IOException;

    void cancel();

    long reportedContentLength(HttpResponse response);

    ResponseHeaders readResponseHeaders(boolean z) throws IOException;

    void finishRequest();

    HttpConnection getConnection();
}
