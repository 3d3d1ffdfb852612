package unnamed;

public final class AnimationPresets {
    public static final IndexedHandler pool = new IndexedHandler(27);
    public static final IndexedCallback fastPool = new IndexedCallback(27);

    // Bit 0 of the mask selects a zero delay instead of 5000 ms.
    public static DelaySpec createDelay(int delayClass) {
        // For example, delayClass 3 gives 0 ms and delayClass 2 gives 5000 ms.
        long delay = (delayClass & 1) != 0 ? 0L : 5000L;
        return new DelaySpec(delay);
    }
}
