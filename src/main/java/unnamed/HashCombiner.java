package unnamed;

/**
 * Steps of generated hashCode methods: each adds one field's hash to the running result and
 * multiplies by the factor (31 in the callers).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * (result + value.hashCode()) * factor.
     */
    public static int combine(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    /**
     * The same step with the running result passed first.
     */
    public static int mix(int result, Object value, int factor) {
        return (result + value.hashCode()) * factor;
    }

    /**
     * The same step with the factor passed before the value.
     */
    public static int step(int result, int factor, Object value) {
        return (result + value.hashCode()) * factor;
    }

    public static int hash(Object value) {
        return value.hashCode();
    }
}
