package unnamed;

public final class CameraState {
    public final int type;
    public final CameraStateError error;

    public CameraState(int type, CameraStateError error) {
        // Type 0 counts as absent and is rejected with NullPointerException. Any nonzero type is
        // accepted.
        if (type != 0) {
            this.type = type;
            this.error = error;
            return;
        }
        throw new NullPointerException("Null type");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraState) {
            CameraState cameraState = (CameraState) obj;
            CameraStateError otherError = cameraState.error;
            if (IntEnums.areEqual(this.type, cameraState.type)) {
                CameraStateError error = this.error;
                // A null error equals only another null error.
                if (error == null ? otherError == null : error.equals(otherError)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the type and the error with the 1000003 multiplier. Instances that are equal
        // always produce equal hashes.
        int hash = (IntEnums.hashOf(this.type) ^ 1000003) * 1000003;
        CameraStateError error = this.error;
        return (error == null ? 0 : error.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + IntEnums.nameOf(this.type) + ", error=" + this.error + "}";
    }
}
