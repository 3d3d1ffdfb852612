/*
 * Single-method callback handed one ContactI and returning nothing to the caller.
 */
package unnamed;

public interface ActionCallback2 {
    void onAction(ContactI contactI);
}
