package unnamed;

import android.util.Base64;

import java.util.Arrays;

/**
 * Identifies a backend, its optional extras bytes and a priority.
 */
public final class TransportContext {
    public final String backend;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportContext(String str, byte[] bArr, TransportPriority priority) {
        this.backend = str;
        this.extras = bArr;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            // Extras are compared by content, so equal bytes in separate arrays match. Null extras
            // match only null.
            if (this.backend.equals(transportContext.backend) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses Arrays.hashCode, which agrees with the content-based equals. Parts are mixed with
        // the 1000003 multiplier.
        return this.priority.hashCode() ^
               ((((this.backend.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003);
    }

    @Override
    public final String toString() {
        byte[] bArr = this.extras;
        String base64Encode;
        // Null extras print as an empty string.
        if (bArr == null) {
            base64Encode = "";
        } else {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
            base64Encode = Base64.encodeToString(bArr, 2);
        }
        return StringHelper.appendTo(base64Encode, ")",
                new StringBuilder("TransportContext(").append(this.backend).append(", ").append(this.priority).append(", "));
    }
}
