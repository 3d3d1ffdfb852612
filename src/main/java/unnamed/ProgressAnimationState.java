/*
 * Mutable record of one animation's progress, value, velocity and durations, filled in by its
 * users; toString prints every field.
 */
package unnamed;

public final class ProgressAnimationState {
    public long progressNanos;
    public VectorAnimationSpec animationSpec;
    public boolean isComplete;
    public float value;
    public FloatVector1D initialVelocity;
    public long durationNanos;
    public long animationSpecDuration;
    /**
     * The start vector is the only field set at creation, to a single 0; the rest stay 0, false or
     * null until assigned.
     */
    public final FloatVector1D start = new FloatVector1D(0.0F);

    @Override
    public final String toString() {
        return "progress nanos: " + progressNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete
                + ", value: " + value + ", start: " + start + ", initialVelocity: " + initialVelocity
                + ", durationNanos: " + durationNanos + ", animationSpecDuration: " + animationSpecDuration;
    }
}
