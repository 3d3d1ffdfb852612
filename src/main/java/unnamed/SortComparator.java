package unnamed;

import com.zoho.backstage.model.onAir.Msg;
import com.zoho.backstage.model.onAir.OnAirRoomQuestions;

import java.util.Comparator;

/**
 * Orders of the room lists, by kind. Kind 7: questions, newest first by their creation time.
 * Kind 15: chat messages, oldest first by their time (epoch millis as text). Missing times sort
 * last.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 7: {
                String a = ((OnAirRoomQuestions) first).getCreatedTime();
                String b = ((OnAirRoomQuestions) second).getCreatedTime();
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : 1) : -1;
                }
                // The times are ISO-8601 text, which sorts like the instants it names.
                return b.compareTo(a);
            }
            case 15: {
                String a = ((Msg) first).getTime();
                String b = ((Msg) second).getTime();
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : 1) : -1;
                }
                return Long.compare(Long.parseLong(a), Long.parseLong(b));
            }
            default:
                throw new IllegalArgumentException("no order of kind " + kind);
        }
    }
}
