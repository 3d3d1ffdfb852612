/*
 * Encodes an ErrorCodeHolder by writing its code field through the encoder under one fixed
 * descriptor named errorCode.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ExceptionHandler2 {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final q00 ERROR_CODE_DESCRIPTOR;

    static {
        // The descriptor's property map holds one ProtoField entry with field value 1, copied into
        // an unmodifiable map.
        HashMap properties = EncoderMaps.propertyMap(ProtoField.class, new ProtoFieldValue(1));
        ERROR_CODE_DESCRIPTOR = new q00("errorCode", EncoderMaps.unmodifiableCopy(properties));
    }

    @Override
    public final void encode(Object data, Object o) throws IOException {
        ErrorCodeHolder holder = (ErrorCodeHolder) data;
        yL0 encoder = (yL0) o;
        encoder.c(ERROR_CODE_DESCRIPTOR, holder.code);
    }
}
