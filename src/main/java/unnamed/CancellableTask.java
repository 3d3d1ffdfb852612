/*
 * Contract for work that can be disposed and asked whether it already has been.
 */
package unnamed;

public interface CancellableTask {
    void dispose();

    boolean isDisposed();
}
