/*
 * A listener type that adds no members to BaseListener.
 */
package unnamed;

public interface SelectionListener extends BaseListener {
}
