package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Joins the query text with the search trigger: 1 keeps the query, so each trigger (the keyboard's
 * search action) runs the current query again.
 */
public final class QueryCombiner implements Function2 {
    public final int kind;

    public QueryCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object query, Object trigger) {
        return query;
    }
}
