package unnamed;

/**
 * One entry of an event search result: type 0 holds the events one data center found (data, a
 * PortalEventMetaEntity array), type 1 a search that could not run, with its fallback picture, and
 * type 3 a placeholder for a blank query or a data center that failed.
 */
public final class SearchResultItem {
    public final Object data;
    public final Object fallback;
    public final int type;

    public SearchResultItem(Object data, Object fallback, int type) {
        this.data = data;
        this.fallback = fallback;
        this.type = type;
    }
}
