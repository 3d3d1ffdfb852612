/*
 * Wraps an OkHttp response body so its content is read through an ErrorCapture around the
 * delegate's source; content type, length and closing go straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import okhttp3.ResponseBody;

/**
 * Delegates to another response body and reads its content through a buffered wrapper.
 */
public final class BufferedResponseBody extends ResponseBody {

  public final ResponseBody delegate;

  public final BufferedStreamSource source;

  public IOException exception;

  public BufferedResponseBody(final ResponseBody delegate) {
    this.delegate = delegate;
    // Built once here, so every source() call returns the same buffered stream and keeps its read
    // position.
    this.source = BufferProvider.buffer(new ErrorCapture(this, delegate.source()));
  }

  @Override
  public final ContentMediaType contentType() {
    return delegate.contentType();
  }

  @Override
  public final long contentLength() {
    return delegate.contentLength();
  }

  @Override
  public final BufferedStream source() {
    return source;
  }

  @Override
  public final void close() {
    delegate.close();
  }

}
