/*
 * A SerializationException carrying only a message. The two-argument constructor null-checks the
 * message and ignores its int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public final class JsonDecodingException extends SerializationException {
    public JsonDecodingException(String str, int i) {
        super(checkMessage(str));
    }

    public JsonDecodingException(String str) {
        super(str);
    }

    private static String checkMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return str;
    }
}
