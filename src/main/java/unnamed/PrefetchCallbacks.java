package unnamed;

import android.app.job.JobParameters;
import android.text.Spanned;

import com.zoho.backstage.pushNotifications.NotificationPreFetchService;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What NotificationPreFetchService does with a fetched announcement, paired with its parsed
 * message: the announcement is stored, the notification is shown again with the message when its
 * row still exists, and the job is finished without a reschedule.
 */
public final class PrefetchCallbacks implements Function1<Pair, Unit> {
    public final String eventId;
    public final String portalId;
    public final NotificationPreFetchService service;
    public final String notificationTitle;
    public final String payload;
    public final JobParameters parameters;

    public PrefetchCallbacks(String eventId, String portalId, NotificationPreFetchService service, String notificationTitle, String payload, JobParameters parameters) {
        this.eventId = eventId;
        this.portalId = portalId;
        this.service = service;
        this.notificationTitle = notificationTitle;
        this.payload = payload;
        this.parameters = parameters;
    }

    @Override
    public Unit invoke(Pair fetched) {
        AnnouncementEntity entity = (AnnouncementEntity) fetched.getFirst();
        Spanned content = (Spanned) fetched.getSecond();
        DatabaseProvider.getDatabase().announcementDao().insert(entity);
        // As for a stored announcement: a row deleted by NotificationActionReceiver in the
        // meantime means the notification was dismissed, and nothing is posted.
        if (DatabaseProvider.getDatabase().notificationDao().hasNotification(entity.getId(), eventId, portalId)) {
            AnnouncementNotifications.showAnnouncementNotification(service, eventId, portalId, entity.getId(), notificationTitle, entity.getTitle(), content, payload != null ? payload : "");
        } else {
            Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION CLEARED BEFORE JOB FINISHED", null);
        }
        service.jobFinished(parameters, false);
        return Unit.INSTANCE;
    }
}
