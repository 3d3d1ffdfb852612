/*
 * Maps a SessionInterceptor to a new one with the same userAgent and false as its second argument;
 * any other RequestInterceptor is returned unchanged.
 */
package unnamed;

import java.util.function.UnaryOperator;
import kotlin.jvm.internal.Intrinsics;

public final class ClearFlagOperator implements UnaryOperator {
   @Override
   public final Object apply(Object value) {
       RequestInterceptor item = (RequestInterceptor) value;

       // A null argument makes Kotlin's check throw here.
       Intrinsics.checkNotNullParameter(item, "it");
       SessionInterceptor interceptor;
       if (item instanceof SessionInterceptor) {
          interceptor = (SessionInterceptor) item;
       } else {
          interceptor = null;
       }

       Object result = item;
       if (interceptor != null) {
          result = new SessionInterceptor(interceptor.userAgent, false);
       }

       return result;
   }
}
