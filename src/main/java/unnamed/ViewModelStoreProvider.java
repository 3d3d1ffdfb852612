/*
 * Exposes a ViewModelMap store through a single getter for any implementing owner.
 */
package unnamed;

public interface ViewModelStoreProvider {
    ViewModelMap getViewModelStore();
}
