/*
 * One-component float vector: index 0 reads and writes value, while any other index reads 0 and
 * ignores writes.
 */
package unnamed;

public final class FloatVector1D extends FloatVector {
    public float value;

    public FloatVector1D(float value) {
        this.value = value;
    }

    @Override
    public final float getComponent(int index) {
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final FloatVector newZero() {
        return new FloatVector1D(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void setComponent(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    /**
     * Equal only to another one-component vector whose value compares equal with ==, or when both
     * values are NaN.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isVector = other instanceof FloatVector1D;
        boolean result = false;
        if (isVector) {
            float otherValue = ((FloatVector1D) other).value;
            // NaN never equals itself under ==, so this separate test makes two NaN vectors equal.
            result = otherValue == this.value || (Float.isNaN(otherValue) && Float.isNaN(this.value));
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // 0.0f == -0.0f holds, so both values hash as 0.0f; otherwise vectors that compare equal
        // would hash differently.
        return Float.hashCode(this.value == 0.0f ? 0.0f : this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
