package unnamed;

/**
 * A resource that can be released with {@link #dispose()}.
 */
public interface Disposable2 {
    /**
     * Releases what the implementation holds; call it once the object is no longer needed.
     */
    void dispose();
}
