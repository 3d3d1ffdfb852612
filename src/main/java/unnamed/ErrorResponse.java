/*
 * Holds an error code and message built by the kotlinx.serialization plugin, with value equality,
 * hashing and a readable form over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ErrorResponse {
    public static final ErrorResponseCompanion Companion = new ErrorResponseCompanion();
    public final String code;
    public final String errorMessage;

    /**
     * seen is a bitmask of the fields found in the input, and both low bits must be set. For
     * example, seen 1 gives 1 & 3 = 1, not 3, so the missing-field exception is thrown.
     */
    public ErrorResponse(int seen, String code, String errorMessage) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ErrorResponseSerializers.INSTANCE.getDescriptor());
            // Keeps the constructor from reaching the assignments once the missing-field call has
            // thrown.
            throw null;
        }
        this.code = code;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) other;
        return Intrinsics.areEqual(this.code, errorResponse.code) && Intrinsics.areEqual(this.errorMessage, errorResponse.errorMessage);
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // code may be null and then hashes as 0, but errorMessage is hashed directly. For example,
        // a null code gives just errorMessage.hashCode().
        return this.errorMessage.hashCode() + ((code == null ? 0 : code.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return StringHelper.concat("Error(code=", this.code, ", errorMessage=", this.errorMessage, ")");
    }
}
