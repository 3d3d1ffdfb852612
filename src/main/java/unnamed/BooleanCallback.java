/*
 * Single-method callback that receives one boolean value and returns nothing.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean z);
}
