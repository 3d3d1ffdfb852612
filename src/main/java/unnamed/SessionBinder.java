package unnamed;

import android.content.Context;

import hirondelle.date4j.DateTime;

import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;

/**
 * View model of the session details (layout fragment_session_details): the stored session's time.
 */
public final class SessionBinder {
    public final Context context;
    public final String sessionId;

    public SessionBinder(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    /**
     * "start – end" of the stored session, on its agenda day from the event's start (as the room's
     * ended panel shows it); empty when the session is not stored.
     */
    public final String getTime() {
        SessionEntity session = DatabaseProvider.getDatabase().sessionDao().getSessionById(sessionId);
        if (session == null || session.getStartTime() == null) {
            return "";
        }
        DateTime[] times = DateTimeUtils.getSessionTimes(DateTimeUtils.fromUtcString(
                DatabaseProvider.getDatabase().eventDao().getStartDate(session.getEvent()), null), session);
        return DateTimeUtils.formatTime12Hour(times[0], null) + " – " + DateTimeUtils.formatTime12Hour(times[1], null);
    }
}
