/*
 * Holds a failure with a message and an optional numeric code, with value-based equality, hashing
 * and a readable form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackFailure extends DimensionResolver {
    public final Integer code;
    public final String message;

    public AudioTrackFailure(String message, int flags, Integer code) {
        // Bit 1 of flags discards the given code: flags 1 with code 5 stores null, while flags 0
        // keeps 5.
        Integer codeValue = (flags & 1) != 0 ? null : code;
        this.code = codeValue;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioTrackFailure)) return false;
        AudioTrackFailure other = (AudioTrackFailure)obj;
        // Codes are compared null-safely, while a null message on this side throws
        // NullPointerException.
        return Intrinsics.areEqual(code, other.code) && message.equals(other.message);
    }

    @Override
    public final int hashCode() {
        int codeHash = code == null ? 0 : code.hashCode();
        return HashCombiner.combine(message, codeHash * 31, 31);
    }

    @Override
    public final String toString() {
        // The text always reports cause=null, since the class holds no cause.
        return "AudioTrackFailure(code=" + code + ", message=" + message + ", cause=null)";
    }
}
