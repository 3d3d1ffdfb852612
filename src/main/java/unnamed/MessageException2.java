package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public final class MessageException2 extends SerializationException {
    /**
     * The int argument is unused. The message passes through checkMessage before reaching the
     * superclass.
     */
    public MessageException2(String str, int i) {
        super(checkMessage(str));
    }

    public MessageException2(String str) {
        super(str);
    }

    private static String checkMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return str;
    }
}
