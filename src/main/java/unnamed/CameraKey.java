/*
 * Immutable key pairing a lifecycle owner with a camera id. Construction refuses null for either
 * field, and equals, hashCode and toString all use both fields.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class CameraKey {
    public final CameraId cameraId;
    public final LifecycleOwner lifecycleOwner;

    /**
     * Checks the owner before the camera id, so when both are null the reported message is "Null
     * lifecycleOwner".
     */
    public CameraKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
        if (lifecycleOwner != null) {
            this.lifecycleOwner = lifecycleOwner;
            if (cameraId != null) {
                this.cameraId = cameraId;
                return;
            }
            throw new NullPointerException("Null cameraId");
        }
        throw new NullPointerException("Null lifecycleOwner");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CameraKey)) {
            return false;
        }
        CameraKey cameraKey = (CameraKey) o;
        return this.lifecycleOwner.equals(cameraKey.lifecycleOwner) && this.cameraId.equals(cameraKey.cameraId);
    }

    @Override
    public final int hashCode() {
        // Multiplies the owner's hash, xor 1000003, by 1000003 and then xors in the camera id's
        // hash, so each field contributes at a different position; it uses the same two fields
        // that equals compares.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
