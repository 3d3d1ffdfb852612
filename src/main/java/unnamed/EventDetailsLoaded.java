package unnamed;

import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;

/**
 * What the unified room's start (UnifiedSessionJoinHandler 8 and 9) is handed: the open event's
 * details, whose event and portal ids the room joins under.
 */
public final class EventDetailsLoaded {
    public final EventDetailsResponse details;

    public EventDetailsLoaded(EventDetailsResponse details) {
        this.details = details;
    }
}
