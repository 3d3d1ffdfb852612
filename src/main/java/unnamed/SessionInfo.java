/*
 * Loads a session tile's display text from the local database in the constructor: event title,
 * speaker names, a date-and-day subtitle, the track's color and icon, and a start-end time range.
 * All reads happen synchronously, and eventId comes from the base tile.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import kotlin.Lazy;

import android.content.Context;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo extends BaseTile {
    public final String duration;
    public final String speakerNames;
    public final String subtitle;
    public final String title;
    public final Integer trackColor;
    public final String trackIcon;

    public SessionInfo(Context context, String sessionId) {
        super(context);
        Lazy holder = BackstageDatabase.lazyDatabase;
        BackstageDatabase db = DatabaseProvider.getDatabase();
        // A missing session is tolerated for the subtitle but not afterwards: the checkNotNull
        // calls below throw NullPointerException when the session or its track id is null.
        SessionEntity sessionEntity = db.sessionDao().getSession(sessionId, this.eventId);
        this.title = db.eventDao().findTitle(this.eventId);
        this.speakerNames = db.speakerNameDao().findNames(sessionId);
        int day = db.eventDayDao().findDay(this.eventId);
        String createdTime;
        Date date;
        String str;
        if (sessionEntity != null && (createdTime = sessionEntity.getCreatedTime()) != null
                && (date = DateTimeUtils.parseIsoDate(createdTime)) != null) {
            // The date format uses the device's default locale; with no created time the subtitle
            // begins directly with the bullet.
            str = new SimpleDateFormat("EEE MMM dd,yyyy").format(date);
        } else {
            str = "";
        }
        this.subtitle = str + context.getString(com.zoho.backstage.R.string.bullet)
                + context.getString(com.zoho.backstage.R.string.day) + day;
        TrackRepository trackRepository = db.trackDao();
        String trackId = sessionEntity != null ? sessionEntity.getTrackId() : null;
        Intrinsics.checkNotNull(trackId);
        this.trackColor = trackRepository.getColor(trackId);
        TrackTranslationDao trackTranslationDao = db.trackTranslationDao();
        String trackId2 = sessionEntity != null ? sessionEntity.getTrackId() : null;
        Intrinsics.checkNotNull(trackId2);
        this.trackIcon = trackTranslationDao.findIcon(trackId2);
        // Session start and end are derived from the event's UTC start date plus the session
        // entity, returned as a two-element array of start then end.
        DateTime startDate = DateTimeUtils.fromUtcString(db.eventDateDao().findStartDate(this.eventId), null);
        Intrinsics.checkNotNull(sessionEntity);
        DateTime[] sessionTimes = DateTimeUtils.getSessionTimes(startDate, sessionEntity);
        // Both ends are formatted in 12-hour form and joined with a hyphen.
        String startTime = DateTimeUtils.formatTime12Hour(sessionTimes[0], null);
        DateTime endDateTime = sessionTimes[1];
        Integer endDay = endDateTime.getDay();
        DateTime startDateTime = sessionTimes[0];
        // When the end falls on a different day than the start, the end of that day is formatted
        // instead of the raw end time.
        this.duration = StringHelper.concat(startTime, "-", DateTimeUtils.formatTime12Hour(
                Intrinsics.areEqual(endDay, startDateTime.getDay()) ? sessionTimes[1] : sessionTimes[1].getEndOfDay(), null));
    }
}
