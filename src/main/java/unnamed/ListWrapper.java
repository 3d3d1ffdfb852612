/*
 * Wraps a list and supplies a ListValueModel built over the stored items.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends ListValueBase {
    @Override
    public final ValueModel createModel() {
        return new ListValueModel((List) this.items);
    }

    public ListWrapper(List list) {
        super(list);
    }
}
