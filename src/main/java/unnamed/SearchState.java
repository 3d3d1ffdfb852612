/*
 * Holder for a search header, a result list and a suggestion list. Only the result list is checked
 * for null at construction.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchState {
    public final SearchHeader header;
    public final List results;
    public final List suggestions;

    public SearchState(SearchHeader header, List searchResults, List suggestions) {
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        this.header = header;
        this.results = searchResults;
        this.suggestions = suggestions;
    }
}
