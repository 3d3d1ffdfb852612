/*
 * Callback interface with one no-argument completion hook, onComplete.
 */
package unnamed;

public interface ActionCallback {
    void onComplete();
}
