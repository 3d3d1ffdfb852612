/*
 * Computes a damped spring's position and velocity in closed form after an elapsed time, from the
 * current value and velocity. The first call checks that finalPosition is set, then caches roots
 * or a damped frequency derived from dampingRatio and angularFreq. Later calls reuse those, so
 * changing either field afterwards leaves the cache stale. Motion is solved as a displacement from
 * finalPosition and shifted back at the end.
 */
package unnamed;

public final class SpringPhysics {
    public float finalPosition;
    public double angularFreq;
    public boolean initialized;
    public double gammaPlus;
    public double gammaMinus;
    public double dampedFreq;
    public float dampingRatio;

    /**
     * Advances the spring by the given time and returns the new position (upper 32 bits)
     * and velocity (lower 32 bits), each packed as raw float bits.
     */
    public final long updateValueAndVelocity(float value, float velocity, long dtMillis) {
        if (!this.initialized) {
            // Float.MAX_VALUE marks finalPosition as not yet set.
            if (this.finalPosition == Float.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            float ratio = this.dampingRatio;
            double ratioValue = ratio;
            double ratioSquared = ratioValue * ratioValue;
            if (ratio > 1.0F) {
                double freq = this.angularFreq;
                double discriminant = ratioSquared - 1;
                // Overdamped: the roots are -ratio*freq plus or minus freq*sqrt(ratio^2 - 1);
                // ratio 2 and freq 1 give about -0.268 and -3.732.
                this.gammaPlus = Math.sqrt(discriminant) * freq + -ratio * freq;
                double negRatio = -this.dampingRatio;
                double freq1 = this.angularFreq;
                this.gammaMinus = negRatio * freq1 - Math.sqrt(discriminant) * freq1;
            } else if (ratio >= 0.0F && ratio < 1.0F) {
                double freq = this.angularFreq;
                // Underdamped: ratio 0.5 and freq 10 give 10*sqrt(0.75), about 8.66.
                this.dampedFreq = Math.sqrt(1 - ratioSquared) * freq;
            }
            this.initialized = true;
        }
        float displacement = value - this.finalPosition;
        // Milliseconds become seconds, so 16 ms is 0.016.
        double seconds = dtMillis / 1000.0;
        float ratio = this.dampingRatio;
        double position;
        double newVelocity;
        if (ratio > 1.0F) {
            double start = displacement;
            double minus = this.gammaMinus;
            // coeffA and coeffB make the position at time zero equal the displacement and the
            // velocity there equal the given velocity.
            double coeffB = (minus * start - velocity) / (minus - this.gammaPlus);
            double coeffA = start - coeffB;
            double termA = Math.exp(minus * seconds) * coeffA;
            position = Math.exp(this.gammaPlus * seconds) * coeffB + termA;
            double minus1 = this.gammaMinus;
            double velocityA = Math.exp(minus1 * seconds) * (coeffA * minus1);
            double plus = this.gammaPlus;
            newVelocity = Math.exp(plus * seconds) * (coeffB * plus) + velocityA;
        } else if (ratio == 1.0F) {
            double freq = this.angularFreq;
            double start = displacement;
            // Critical damping: position is (start + (freq*start + velocity)*t)*e^(-freq*t), and
            // the velocity below is its derivative.
            double coeffB = freq * start + velocity;
            double sum = coeffB * seconds + start;
            position = Math.exp(-freq * seconds) * sum;
            double decayed = Math.exp(-this.angularFreq * seconds) * sum;
            double negFreq = -this.angularFreq;
            newVelocity = decayed * negFreq + Math.exp(negFreq * seconds) * coeffB;
        } else {
            double inverseFreq = 1 / this.dampedFreq;
            double freq = this.angularFreq;
            double start = displacement;
            // sinCoeff carries the initial velocity, while the cosine term alone matches the
            // initial displacement.
            double sinCoeff = (ratio * freq * start + velocity) * inverseFreq;
            double decay = Math.exp(-ratio * freq * seconds);
            double cosTerm = Math.cos(this.dampedFreq * seconds) * start;
            position = decay * (Math.sin(this.dampedFreq * seconds) * sinCoeff + cosTerm);
            double freq1 = this.angularFreq;
            float ratio1 = this.dampingRatio;
            double decay1 = Math.exp(-ratio1 * freq1 * seconds);
            double damped = this.dampedFreq;
            double sinTerm = Math.sin(damped * seconds) * (-damped * start);
            double damped1 = this.dampedFreq;
            newVelocity = (Math.cos(damped1 * seconds) * (sinCoeff * damped1) + sinTerm) * decay1 + -freq1 * position * ratio1;
        }
        long positionBits = Float.floatToRawIntBits((float) (position + this.finalPosition));
        // Masking the velocity bits stops a negative velocity from sign-extending into the
        // position half.
        return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | positionBits << 32;
    }
}
