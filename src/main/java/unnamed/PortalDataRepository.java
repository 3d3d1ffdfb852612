package unnamed;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;

import java.util.List;
import kotlin.Pair;

/**
 * The open event's portal data as PortalThemeLoader loads it: the event details with the
 * attendee's sessions. Both load paths end in the same pair, so they share one final mapping.
 */
public final class PortalDataRepository {

    /**
     * The event details with the sessions merged from the stored state and the portal's answer
     * (AttendeeMerger keeps the first session of each id).
     */
    public static Pair merge(PortalDataRepository repository, EventDetailsResponse eventDetails, List sessions) {
        return new Pair(eventDetails, sessions);
    }

    /**
     * The stored event details and sessions, when the portal's theme is taken from the cache.
     */
    public static Pair applyDetails(PortalDataRepository repository, EventDetailsResponse eventDetails, List sessions) {
        return new Pair(eventDetails, sessions);
    }
}
