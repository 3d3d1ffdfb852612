package unnamed;

import com.zoho.backstage.model.userDetails.AttendeeResponse;
import com.zoho.backstage.model.userDetails.UserDetailsResponse;
import com.zoho.backstage.model.userDetails.UserResponse;
import com.zoho.backstage.room.entities.userDeails.UserDetailsEntity;

import java.util.ArrayList;
import io.reactivex.functions.Action;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserSessionRefresher implements Action {
    public final String expectedUserId;
    public final String prefix;
    public final String sessionKey;
    public final UserDetailsResponse userDetails;

    public UserSessionRefresher(final String sessionKey, final String expectedUserId, final UserDetailsResponse userDetails, final String prefix) {
        this.sessionKey = sessionKey;
        this.expectedUserId = expectedUserId;
        this.userDetails = userDetails;
        this.prefix = prefix;
    }

    /**
     * Refreshes stored details only while the session stored under sessionKey still equals
     * expectedUserId. Otherwise it throws, so a changed session is never overwritten.
     */
    @Override
    public final void run() {
        if (Intrinsics.areEqual((Object)DatabaseProvider.getDatabase().sessionIdDao().getSessionId(this.sessionKey), (Object)this.expectedUserId)) {
            final UserDetailsResponse userDetails = this.userDetails;
            final String email = CollectionsKt.first(userDetails.getUsers()).getEmail();
            final Iterable attendees = userDetails.getAttendees();
            ArrayList ticketIds;
            if (attendees != null) {
                // Capacity is sized from attendees, 10 when the size is unknown.
                ticketIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attendees, 10));
                for (AttendeeResponse attendee : (Iterable<AttendeeResponse>) attendees) {
                    ticketIds.add(attendee.getTicketId());
                }
            } else {
                ticketIds = null;
            }
            String ticketId = null;
            // No attendees list leaves ticketId null, and an empty list stores "". Otherwise the
            // first ticket id is stored.
            if (ticketIds != null && ticketIds.isEmpty()) {
                ticketId = "";
            } else if (ticketIds != null) {
                ticketId = (String) CollectionsKt.firstOrNull(ticketIds);
            }
            AppPreferenceStore.saveSession(this.expectedUserId, email, ticketId);
            final String prefix = this.prefix;
            final String sessionKey = this.sessionKey;
            // The entity under prefix + sessionKey is replaced, so only the new details stay
            // under that key. For example, prefix "u_" and key "42" give "u_42".
            EventRepository.store(prefix, sessionKey, userDetails, true);
            return;
        }
        throw new IllegalStateException("stored session changed, current user not refreshed");
    }
}
