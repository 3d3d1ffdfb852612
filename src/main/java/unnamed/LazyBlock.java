package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built labels. 3: a search result's dates, "start - end" as the event gives them (the date
 * part of each).
 */
public final class LazyBlock implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyBlock(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        PortalEventHolder holder = (PortalEventHolder) owner;
        return datePart(holder.eventMeta.getStartDate()) + " - " + datePart(holder.eventMeta.getEndDate());
    }

    private static String datePart(String dateTime) {
        int t = dateTime.indexOf('T');
        return t < 0 ? dateTime : dateTime.substring(0, t);
    }
}
