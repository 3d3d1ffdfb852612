package unnamed;

import android.content.Context;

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

    /** "start – end" of the stored session; empty when the session is not stored. */
    public final String getTime() {
        SessionEntity session = DatabaseProvider.getDatabase().sessionDao().getSessionById(sessionId);
        if (session == null || session.getStartTime() == null) {
            return "";
        }
        return session.getStartTime() + " – " + session.getEndTime();
    }
}
