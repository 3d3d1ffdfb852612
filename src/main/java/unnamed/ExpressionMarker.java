/*
 * Declares nothing of its own; it only gives BaseMarker a distinct subtype.
 */
package unnamed;

public interface ExpressionMarker extends BaseMarker {
}
