/*
 * Builds every value a session tile shows in its constructor, using the database, OnAirCache and
 * PurchaseManager. The values cover the time range, the join label with its icon and colour, a
 * pending-registration flag, a live flag and a speaker adapter. The database queries run on
 * whatever thread constructs the tile.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.SessionRehearsalMeta;
import com.zoho.backstage.model.onAir.Sessions;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SessionItemViewModel extends BaseTile {
    public final SessionFragment trackItemClickListener;
    public final BackstageDatabase database;
    public final String sessionId;
    public final String trackId;
    public final DateTime[] sessionTimes;
    public final String timeRange;
    public final String joinText;
    public final boolean isPendingRegistration;
    public final boolean showLive;
    public final Drawable joinIcon;
    public final int joinColor;
    public final String startTime;
    public final boolean hasSpeakers;
    public final SpeakerAdapter speakerAdapter;

    public SessionItemViewModel(Context context, SessionEntity sessionEntity, SessionFragment iTrackItemClickListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionEntity, "session");
        Intrinsics.checkNotNullParameter(iTrackItemClickListener, "trackItemClickListener");
        this.trackItemClickListener = iTrackItemClickListener;
        Lazy lazyValue = BackstageDatabase.lazyDatabase;
        this.database = DatabaseProvider.getDatabase();
        this.sessionId = sessionEntity.getId();
        this.trackId = this.database.sessionTrackDao().findTrackId(this.sessionId);
        this.database.eventDao().findEvent(this.eventId);
        DateTimeUtils.formatDuration(sessionEntity.getDuration());
        // The session times come from the event's time zone; index 0 is the start and index 1 is
        // the end.
        this.sessionTimes = DateTimeUtils.getSessionTimes(DateTimeUtils.fromUtcString(this.database.eventDao().getTimeZone(this.eventId), null), sessionEntity);
        String start = DateTimeUtils.formatTime12Hour(this.sessionTimes[0], null);
        DateTime end = this.sessionTimes[1];
        // getDay returns an Integer, so areEqual below compares the start and end days by value.
        Integer endDay = end.getDay();
        DateTime first = this.sessionTimes[0];
        // an end on another day than the start is shown adjusted
        this.timeRange = StringHelper.concat(start, "-", DateTimeUtils.formatTime12Hour(Intrinsics.areEqual(endDay, first.getDay()) ? this.sessionTimes[1] : this.sessionTimes[1].getEndOfDay(), null));
        Sessions sessions = OnAirCache.getSessionById(this.sessionId);
        // If the session is not cached, status becomes the string "null", which matches neither
        // "2" nor "4", so live stays false.
        String status = String.valueOf(sessions != null ? Integer.valueOf(sessions.getStatus()) : null);
        Set sessionIds = PurchaseManager.sessionIds;
        String text;
        // The label reads joined only when the user has joined a session and that session is this
        // one.
        if (PurchaseManager.isJoined() && PurchaseManager.getJoinedSessionId().equals(this.sessionId)) {
            text = context.getString(R.string.joined);
        } else {
            text = context.getString(R.string.join);
        }
        Intrinsics.checkNotNull(text);
        this.joinText = text;
        boolean pending;
        // Pending means the session has a ticket class lookup but no registration.
        if (OnAirCache.getTicketClassLookupBySession(this.sessionId) != null && OnAirCache.getRegistrationBySession(this.sessionId) == null) {
            pending = true;
        } else {
            pending = false;
        }
        this.isPendingRegistration = pending;
        boolean live;
        // For speakers, live needs status 4 or 2, a rehearsal meta with hadRehearsal true, and no
        // pending registration. For everyone else, live needs status 2 and no pending
        // registration.
        if (PurchaseManager.isSpeaker()) {
            if (!status.equals("4") && !status.equals("2")) {
                live = false;
            } else {
                ArrayList metas = OnAirCache.rehearsalMetas;
                int size = metas.size();
                int i = 0;
                Object o;
                // Linear search for the first rehearsal meta with this session's id. If none
                // matches, o ends as null, which counts as no rehearsal.
                do {
                    if (i >= size) {
                        o = null;
                        break;
                    }
                    o = metas.get(i);
                    i++;
                } while (!Intrinsics.areEqual(((SessionRehearsalMeta) o).getId(), this.sessionId));
                SessionRehearsalMeta meta = (SessionRehearsalMeta) o;
                if (!Intrinsics.areEqual(meta != null ? Boolean.valueOf(meta.getHadRehearsal()) : null, Boolean.TRUE) || this.isPendingRegistration) {
                    live = false;
                } else {
                    live = true;
                }
            }
        } else if (!status.equals("2") || pending) {
            live = false;
        } else {
            live = true;
        }
        this.showLive = live;
        // The icon and colour follow the label, so a joined session gets ic_joined and
        // periwinkle_gray, and any other session gets ic_plus and cornflower_blue.
        this.joinIcon = Intrinsics.areEqual(this.joinText, context.getString(R.string.join))
                ? context.getDrawable(R.drawable.ic_plus)
                : context.getDrawable(R.drawable.ic_joined);
        this.joinColor = ResourceUtils.getColor(Intrinsics.areEqual(this.joinText, context.getString(R.string.join))
                ? R.color.cornflower_blue : R.color.periwinkle_gray);
        // Uses the same formatting as the start of timeRange.
        this.startTime = DateTimeUtils.formatTime12Hour(this.sessionTimes[0], null);
        ArrayList speakers = this.database.sessionSpeakerDao().getSpeakers(this.sessionId);
        this.hasSpeakers = !speakers.isEmpty();
        int textColor = this.context.getColor(R.color.ebony);
        // The adapter gets the session's speakers and ebony as the text colour.
        this.speakerAdapter = new SpeakerAdapter(this.context, speakers, textColor, 0);
    }

    @Override
    public final void c() {
    }
}
