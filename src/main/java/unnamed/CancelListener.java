/*
 * Callback with a single no-argument hook, onCancel.
 */
package unnamed;

public interface CancelListener {
    void onCancel();
}
