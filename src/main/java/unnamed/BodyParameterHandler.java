package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import okhttp3.RequestBody;

public final class BodyParameterHandler extends R22 {
  public final Method method;
  public final int p;
  public final WF converter;

  public BodyParameterHandler(Method method, int p, WF converter) {
    this.method = method;
    this.p = p;
    this.converter = converter;
  }

  @Override
  public final void b(L51 intent, Object value) {
    if (value == null) {
      throw Q02.l(method, p, "Body parameter value must not be null.");
    }
    RequestBody body;
    try {
      // Lets the IOException catch compile when the converter does not declare it.
      if (false) {
        throw (IOException) null;
      }
      body = (RequestBody) converter.p(value);
    } catch (IOException e) {
      throw Q02.m(method, e, p, "Unable to convert " + value + " to RequestBody");
    }
    intent.k = body;
  }
}
