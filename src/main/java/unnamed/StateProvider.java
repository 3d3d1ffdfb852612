/*
 * Adds to OY a getter that returns a ConfigProvider state.
 */
package unnamed;

public interface StateProvider extends OY {
    ConfigProvider getState();
}
