package unnamed;

import java.util.List;

public final class SearchState {
    public final SearchHeader header;
    public final List results;
    public final List suggestions;

    /**
     * Only searchResults goes through Qj0.g; header and suggestions are stored as given.
     */
    public SearchState(SearchHeader header, List searchResults, List suggestions) {
        Qj0.g(searchResults, "searchResults");
        this.header = header;
        this.results = searchResults;
        this.suggestions = suggestions;
    }
}
