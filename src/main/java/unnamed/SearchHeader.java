package unnamed;

/**
 * Header of the visited-events search result (SearchState): how many events stand in each local
 * status. PortalEventStatusFilter builds it (under the name EventStatusCounts) from the unfiltered
 * list; total counts only statuses 0 to 2.
 */
public final class SearchHeader {
    public final int total;
    public final int active;
    public final int closed;
    public final int deleted;

    public SearchHeader(int total, int active, int closed, int deleted) {
        this.total = total;
        this.active = active;
        this.closed = closed;
        this.deleted = deleted;
    }
}
