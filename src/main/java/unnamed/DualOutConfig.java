/*
 * An immutable pair of OutConfig values, primary and secondary, with value equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primary, OutConfig secondary) {
        this.primaryOutConfig = primary;
        this.secondaryOutConfig = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DualOutConfig)) {
            return false;
        }
        DualOutConfig dualOutConfig = (DualOutConfig) obj;
        // Both fields are dereferenced, so equality requires non-null configs. Order matters:
        // swapping primary and secondary makes two objects unequal.
        if (!this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig) || !this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The primary hash is mixed with a fixed multiplier before the secondary hash is XORed in,
        // so swapped pairs usually hash differently.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
