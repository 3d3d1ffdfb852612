package unnamed;

/**
 * A resource that can be released with {@link #dispose()}.
 */
public interface Disposable2 {

    /**
     * Releases the resource.
     */
    void dispose();
}
