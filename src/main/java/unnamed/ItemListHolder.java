package unnamed;

import java.util.ArrayList;

/**
 * View model whose item list starts empty and is never replaced.
 */
public final class ItemListHolder extends ViewModelBase {
    public final ArrayList items = new ArrayList<Object>();

    public ItemListHolder() {}
}
