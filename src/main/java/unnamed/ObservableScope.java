/*
 * Interface that adds no members to ObservableBase.
 */
package unnamed;

public interface ObservableScope extends ObservableBase {
}
