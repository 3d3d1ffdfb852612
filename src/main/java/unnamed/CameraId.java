/*
 * Value type that pairs a camera id string with a CameraConfigId. Both parts are required, and
 * together they decide equality, hashing and the printed form, so the pair can serve as a map or
 * set key.
 */
package unnamed;

/**
 * Identifies a camera by its id string together with a camera config id.
 * Two instances are equal iff both parts are equal.
 */
public final class CameraId {
    public final String cameraIdString;
    public final CameraConfigId cameraConfigId;

    public CameraId(String cameraIdString, CameraConfigId cameraConfigId) {
        // Each part is checked before it is stored, so a null id string throws before either field
        // is set. Because nulls are refused here, equals and hashCode can call methods on both
        // fields without checks.
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId == null) {
            throw new NullPointerException("Null cameraConfigId");
        }
        this.cameraConfigId = cameraConfigId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraId) {
            CameraId other = (CameraId) o;
            if (cameraIdString.equals(other.cameraIdString) && cameraConfigId.equals(other.cameraConfigId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The string hash is XORed with 1000003 and multiplied by it, wrapping on int overflow,
        // and the result is then XORed with the config hash, so equal pairs always hash alike.
        int hash = (cameraIdString.hashCode() ^ 1000003) * 1000003;
        return cameraConfigId.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "CameraId{cameraIdString=" + cameraIdString + ", cameraConfigId=" + cameraConfigId + "}";
    }
}
