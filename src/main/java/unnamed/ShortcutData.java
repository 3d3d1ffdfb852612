package unnamed;

import kotlin.Lazy;

/**
 * One event's launcher shortcut: the event id (also the shortcut id), its rank, and its label,
 * read when the shortcut is built.
 */
public final class ShortcutData {
    public final String eventId;
    public final int rank;
    public final Lazy label;

    public ShortcutData(String eventId, int rank, Lazy label) {
        this.eventId = eventId;
        this.rank = rank;
        this.label = label;
    }
}
