/*
 * Static helpers for throwables and HTTP responses. One attaches a suppressed exception, going
 * through reflection on platform versions below 19. One renders a stack trace as a string, and one
 * rebuilds a response with a new body made from the old body's content type and length.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public abstract class ThrowableUtilsKt {
    public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Skipping self-suppression avoids the IllegalArgumentException that
            // Throwable.addSuppressed throws when given its own throwable.
            if (throwable != exception) {
                Integer version = Preferences.version;
                // A null version takes the direct call. Below 19 the stored reflective Method is
                // used, and if it is null the exception is silently not attached.
                if (version != null && version.intValue() < 19) {
                    Method method = ThrowableSuppression.addSuppressedMethod;
                    if (method != null) {
                        method.invoke(throwable, new Object[]{exception});
                    }
                } else {
                    throwable.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions, propagates unchanged rather
            // than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing before reading ensures the whole trace has reached the StringWriter.
        printWriter.flush();
        String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final Response copyWithBody(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        ResponseBuilder builder = response.newBuilder();
        ResponseBody emptyApiResponse = response.body;
        // The replacement body keeps only the original body's content type and length.
        builder.body = new ResponseBodyWrapper(emptyApiResponse.contentType(), emptyApiResponse.contentLength());
        return builder.build();
    }

    // Rethrows checked exceptions from the reflective call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked throwable escape undeclared. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
