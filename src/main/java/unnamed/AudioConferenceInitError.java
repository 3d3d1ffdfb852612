/*
 * Immutable value that carries an optional numeric code, a message and a cause string for a failed
 * audio-conference setup, and is exposed through the AudioConferenceError type. Equality, hashing
 * and the text form all use the same three fields, and any of them may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AudioConferenceInitError implements AudioConferenceError {
    public final Integer code;
    public final String message;
    public final String cause;

    /**
     * The constructor takes the message first and the code second, which is not the order that
     * equals, hashCode and toString use.
     */
    public AudioConferenceInitError(String message, Integer code, String cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof AudioConferenceInitError)) {
            return false;
        }
        AudioConferenceInitError errorEntity = (AudioConferenceInitError) object;
        // Intrinsics.areEqual treats two nulls as equal, so a null code matches only another null
        // code.
        if (!Intrinsics.areEqual(code, errorEntity.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, errorEntity.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(cause, errorEntity.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = code;
        // The fields are folded in the order code, message, cause as (h(code)*31 + h(message))*31
        // + h(cause), where a null counts as 0; with all three null the result is 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = cause;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AudioConferenceInitError(code=");
        sb.append(code);
        sb.append(", message=");
        sb.append(message);
        sb.append(", cause=");
        return StringHelper.appendTo(cause, ")", sb);
    }
}
