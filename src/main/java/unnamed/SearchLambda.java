package unnamed;

import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The event search's per-request functions. 28 joins the answers of the data centers (each an
 * array of events, or a placeholder SearchResultItem where a request failed) into one list of
 * SearchResultItem; 29 reports a failed request.
 */
public final class SearchLambda implements Function1 {
    public final int kind;

    public SearchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 28: {
                Object[] answers = (Object[]) arg;
                List<SearchResultItem> items = new ArrayList<>(answers.length);
                for (Object answer : answers) {
                    if (answer instanceof PortalEventMetaEntity[]) {
                        items.add(new SearchResultItem(answer, null, 0));
                    } else {
                        items.add((SearchResultItem) answer);
                    }
                }
                return items;
            }
            default:
                RuntimeLog.captureException((Throwable) arg, null);
                return Unit.INSTANCE;
        }
    }
}
