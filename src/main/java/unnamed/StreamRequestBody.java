package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body read from an open stream, such as a picked photo, sent once; the stream is
 * closed when it has been written. uploadKey names the upload (the event id followed by the
 * portal id).
 */
public final class StreamRequestBody extends RequestBody {
    public final InputStream stream;
    public final long length;
    public final MediaType mediaType;
    public final String uploadKey;

    public StreamRequestBody(InputStream stream, long length, MediaType mediaType, String uploadKey) {
        this.stream = stream;
        this.length = length;
        this.mediaType = mediaType;
        this.uploadKey = uploadKey;
    }

    @Override
    public MediaType contentType() {
        return this.mediaType;
    }

    /** -1 (unknown) sends the body chunked. */
    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public boolean isOneShot() {
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(this.stream)) {
            sink.writeAll(source);
        }
    }
}
