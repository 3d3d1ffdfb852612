/*
 * Callback with a no-argument a, a c that takes a pO, and onError.
 */
package unnamed;

public interface rB {
    void a();

    void c(pO disposable);

    void onError(Throwable throwable);
}
