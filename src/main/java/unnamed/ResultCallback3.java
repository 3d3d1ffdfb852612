/*
 * Single-method callback handed a DrawScope through onResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(DrawScope drawScope);
}
