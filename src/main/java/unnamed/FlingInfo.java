/*
 * Immutable value of a fling's starting velocity, distance and duration, compared and hashed over
 * all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float f, float f2, long j) {
        this.initialVelocity = f;
        this.distance = f2;
        this.duration = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare is used rather than == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with the Float.hashCode values used in hashCode.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public int hashCode() {
        // The velocity hash times 31 and the distance go through HashCombiner.mix, and the
        // duration's hash is added on top.
        return Long.hashCode(this.duration) + HashCombiner.mix(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
    }

    public String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
