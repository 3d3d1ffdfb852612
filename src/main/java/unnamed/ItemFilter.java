/*
 * Abstract filter over a list of FilterItem entries; subclasses decide removal, matching and
 * copying.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemFilter {
    public ArrayList<FilterItem> items;

    public abstract boolean removeItem(FilterItem item);

    public abstract boolean matchesItem(FilterItem item);

    public abstract ItemFilter copy();
}
