/*
 * Value type for a failed ICE connection carrying an optional integer code. Equality and hashing
 * depend only on that code, while toString appends fixed message and cause texts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IceConnectionFailure extends BaseController {
    public final Integer code;
    public IceConnectionFailure(Integer code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IceConnectionFailure) {
                IceConnectionFailure iceConnectionFailure = (IceConnectionFailure) obj;
                if (Intrinsics.areEqual(this.code, iceConnectionFailure.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Folds the code's hash, or 0 for null, with two fixed constants. Equal codes therefore
        // always give equal hashes, which keeps hashCode consistent with equals.
        return ((((code == null ? 0 : code.hashCode()) * 31) - 1585235870) * 31) + 665333209;
    }

    @Override
    public final String toString() {
        return "IceConnectionFailure(code=" + this.code + ", message=ICE connection of the peer connection failed., cause=IceConnectionState failed.)";
    }
}
