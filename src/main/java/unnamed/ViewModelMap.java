/*
 * Keeps view models in insertion order; clearAll runs each one's clear hook in that order, then
 * empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ViewModelMap {
    public final LinkedHashMap viewModels = new LinkedHashMap<>();

    public final void clearAll() {
        LinkedHashMap linkedHashMap = this.viewModels;
        for (ViewModelBase viewModel : (Collection<ViewModelBase>) linkedHashMap.values()) {
            viewModel.clear$lifecycle_viewmodel_release();
        }
        linkedHashMap.clear();
    }
}
