/*
 * A mutable vector of three floats that fills the z9 contract: components are read and written by
 * index, it reports a component count of 3, it can make a new zeroed instance, and it can zero
 * itself in place. Equality and hashing use all three components.
 */
package unnamed;

public final class AnimationVector3D extends z9 {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnimationVector3D)) {
            return false;
        }
        // Since the class is final, any object that passes the instanceof check is exactly an
        // AnimationVector3D. The three components are then compared with float ==.
        AnimationVector3D animationVector3D = (AnimationVector3D) obj;
        return animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3;
    }

    /**
     * Indices 0, 1 and 2 select v1, v2 and v3. Any other index, including a negative one, reads as
     * 0.0f instead of throwing.
     */
    @Override
    public final float a(int index) {
        if (index == 0) {
            return this.v1;
        }
        if (index == 1) {
            return this.v2;
        }
        if (index != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + HashCombiner.mix(Float.hashCode(this.v1) * 31, this.v2, 31);
    }

    /**
     * Returns a separate zeroed vector and leaves this one as it is. d() instead clears this
     * instance in place.
     */
    @Override
    public final z9 c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    /**
     * A write to any index outside 0 to 2 returns without effect, which matches the 0.0f that
     * a(int) gives for such an index.
     */
    @Override
    public final void e(int index, float value) {
        if (index == 0) {
            this.v1 = value;
        } else if (index != 1) {
            if (index != 2) {
                return;
            }
            this.v3 = value;
        } else {
            this.v2 = value;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
