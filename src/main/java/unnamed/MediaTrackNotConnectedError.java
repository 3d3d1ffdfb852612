/*
 * Error value for a media track that is not connected. It has a fixed error text, no error code
 * and a message supplied by the caller. Equality and hashing depend only on the message.
 */
package unnamed;

public final class MediaTrackNotConnectedError implements ErrorInfo {
    public final String message;

    public MediaTrackNotConnectedError(String str) {
        this.message = str;
    }

    @Override // unnamed.ErrorInfo
    public final String getErrorText() {
        return "MediaTrack not connected.";
    }

    @Override // unnamed.ErrorInfo
    public final Integer getErrorCode() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaTrackNotConnectedError) {
                MediaTrackNotConnectedError mediaTrackNotConnectedError = (MediaTrackNotConnectedError) obj;
                if (this.message.equals(mediaTrackNotConnectedError.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ErrorInfo
    public final String getMessage() {
        return this.message;
    }

    public final int hashCode() {
        // Combines a fixed constant with the message's hash. The message must be non-null here and
        // in equals.
        return Integer.hashCode(1201638155) + (Integer.hashCode(this.message.hashCode()) * 31);
    }

    public final String toString() {
        // The text shown as the cause is the same fixed string that getErrorText returns.
        return "MediaTrackNotConnectedError(code=null, message=" + this.message + ", cause=MediaTrack not connected.)";
    }
}
