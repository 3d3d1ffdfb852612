/*
 * Runs a scheduled job that makes sure an announcement named in a push is stored locally and, if
 * its notification is still pending, shows it with the full message. The job extras carry event,
 * portal and announcement ids, a notification title and a payload; the ids and title are required.
 * If the announcement is already in the database, the notification is shown or skipped at once and
 * the job ends. Otherwise the announcement is fetched from the portal's API with the stored
 * session token, and PrefetchCallbacks receives the result. Requests in flight are kept in
 * pendingRequests, so a repeat job or onStopJob can dispose them.
 */
package com.zoho.backstage.pushNotifications;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.database.Cursor;
import android.os.BaseBundle;
import android.text.Spanned;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.noties.markwon.Markwon;
import unnamed.Analytics;
import unnamed.AnnouncementDao;
import unnamed.AnnouncementNotifications;
import unnamed.AppConfig;
import unnamed.ExceptionUtils;
import androidx.room.util.CursorUtil;
import unnamed.DatabaseProvider;
import unnamed.EmojiShortcodes;
import unnamed.ImageLoaderFactory;
import kotlin.Lazy;
import kotlin.Pair;
import unnamed.PortalApiService;
import unnamed.PrefetchCallbacks;
import unnamed.RequestKeys;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import unnamed.UiUtils;
import androidx.room.util.DBUtil;

@TargetApi(21)
public final class NotificationPreFetchService extends JobService {
   public static final int $stable;
   /**
    * Requests in flight, keyed by event, portal and announcement ids. A new job for the same key
    * disposes the older request, and onStopJob disposes the request of the stopped job.
    */
   public final LinkedHashMap pendingRequests = new LinkedHashMap<>();

   static {
      $stable = 0;
   }

   @Override
   public final boolean onStartJob(JobParameters parameters) {
      Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "JOB STARTED", null);
      BaseBundle eventExtras;
      String eventId;
      // Each extra is read separately; a null parameters object or a null extras bundle leaves
      // that value null.
      if (parameters != null && (eventExtras = parameters.getExtras()) != null) {
         eventId = eventExtras.getString("notification_event_id");
      } else {
         eventId = null;
      }

      BaseBundle portalExtras;
      String portalId;
      if (parameters != null && (portalExtras = parameters.getExtras()) != null) {
         portalId = portalExtras.getString("notification_portal_id");
      } else {
         portalId = null;
      }

      BaseBundle announcementExtras;
      String announcementId;
      if (parameters != null && (announcementExtras = parameters.getExtras()) != null) {
         announcementId = announcementExtras.getString("notification_announcement_id");
      } else {
         announcementId = null;
      }

      BaseBundle titleExtras;
      String notificationTitle;
      if (parameters != null && (titleExtras = parameters.getExtras()) != null) {
         notificationTitle = titleExtras.getString("announcement_notif_title");
      } else {
         notificationTitle = null;
      }

      BaseBundle payloadExtras;
      String payload;
      if (parameters != null && (payloadExtras = parameters.getExtras()) != null) {
         // payload is optional and is not part of the required check below.
         payload = payloadExtras.getString("PushNotification");
      } else {
         payload = null;
      }

      // Missing ids or a missing title skip straight to the PREFETCH ID NULL log at the end.
      if (eventId != null && portalId != null && announcementId != null && notificationTitle != null) {
         Lazy databaseInstance = BackstageDatabase.lazyDatabase;
         AnnouncementDao announcementDao = DatabaseProvider.getDatabase().announcementDao();
         // The lookup matches only the announcement id and the event; portalId plays no part in
         // it.
         RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Announcement where id = ? and event = ?", 2);
         query.bindString(1, announcementId);
         query.bindString(2, eventId);
         RoomDatabase roomDatabase = announcementDao.database;
         roomDatabase.assertNotSuspendingTransaction();
         Cursor cursor = DBUtil.query(roomDatabase, query, false);
         AnnouncementEntity entity;
         try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int feedEntityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "feedEntity");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int messageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int fdkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fdk");
            int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
            int lastModifiedByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedBy");
            int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int lastModifiedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedTime");
            int readColumn = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            // Only the first row is mapped. With no row, entity stays null and the job goes to the
            // network.
            if (cursor.moveToFirst()) {
               String id = cursor.getString(idColumn);
               String event = cursor.getString(eventColumn);
               String feedEntity = cursor.getString(feedEntityColumn);
               // Columns from title to lastModifiedTime are nullable and map to null. id, event
               // and feedEntity are read without a null check, and any non-zero read value counts
               // as true.
               String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
               String message = cursor.isNull(messageColumn) ? null : cursor.getString(messageColumn);
               String fdk = cursor.isNull(fdkColumn) ? null : cursor.getString(fdkColumn);
               String createdBy = cursor.isNull(createdByColumn) ? null : cursor.getString(createdByColumn);
               String lastModifiedBy = cursor.isNull(lastModifiedByColumn) ? null : cursor.getString(lastModifiedByColumn);
               String createdTime = cursor.isNull(createdTimeColumn) ? null : cursor.getString(createdTimeColumn);
               String lastModifiedTime = cursor.isNull(lastModifiedTimeColumn) ? null : cursor.getString(lastModifiedTimeColumn);
               boolean read = cursor.getInt(readColumn) != 0;
               entity = new AnnouncementEntity(id, event, feedEntity, title, message, fdk, createdBy, lastModifiedBy, createdTime, lastModifiedTime, read);
            } else {
               entity = null;
            }
         } finally {
            // The cursor is closed and the query returned to Room's pool even if mapping throws.
            cursor.close();
            query.release();
         }

         if (entity != null) {
            Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "PREFETCH ALREADY AVAILABLE", null);
            DatabaseProvider.getDatabase().announcementDao().insert(entity);
            // If the notification row for this announcement, event and portal is gone, the job
            // only logs NOTIFICATION CLEARED BEFORE JOB FINISHED.
            if (DatabaseProvider.getDatabase().notificationDao().hasNotification(entity.getId(), eventId, portalId)) {
               Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION UPDATED FROM JOB RECEIVED FROM PEX", null);
               String id = entity.getId();
               String title = entity.getTitle();
               String message = entity.getMessage();
               Spanned content;
               if (message != null) {
                  // Emoji shortcodes in the message are replaced first, and the text is then
                  // rendered to a Spanned by buildHtmlContent with the Markwon instance from
                  // ImageLoaderFactory.lazyPoolA. A null message gives null content.
                  CharSequence replaced = EmojiShortcodes.replaceShortcodes(message);
                  Lazy sharedFormatter = UiUtils.SPANNED_CACHE;
                  String text = replaced.toString();
                  content = UiUtils.buildHtmlContent((Markwon) ImageLoaderFactory.lazyPoolA.getValue(), text);
               } else {
                  content = null;
               }

               if (payload == null) {
                  payload = "";
               }

               // Passes the job's notificationTitle together with the stored announcement title,
               // the parsed message and the payload.
               AnnouncementNotifications.showAnnouncementNotification(this, eventId, portalId, id, notificationTitle, title, content, payload);
            } else {
               Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION CLEARED BEFORE JOB FINISHED", null);
            }

            // The work finished synchronously, so the job is finished without rescheduling, and
            // returning false tells the scheduler that nothing is still running.
            this.jobFinished(parameters, false);
            return false;
         }

         // Without a stored sign-in session for the portal the announcement cannot be fetched, so
         // the job ends without rescheduling.
         String token = DatabaseProvider.getDatabase().sessionIdDao().getSessionId(portalId);
         if (token == null) {
            Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "PREFETCH UNAUTHORIZED", null);
            this.jobFinished(parameters, false);
            return false;
         }

         // Each early exit logs its reason and finishes the job without rescheduling.
         PortalApiService api = AppConfig.portalApi(portalId);
         if (api == null) {
            Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "NETWORK REQUEST NULL", null);
            this.jobFinished(parameters, false);
            return false;
         }

         // onStopJob rebuilds this key from the same three ids to find the request.
         String requestKey = RequestKeys.build(eventId, portalId, announcementId);
         Map requests = this.pendingRequests;
         // Disposing any older request for the key before starting the new one keeps at most one
         // request per key in the map.
         Disposable previous = (Disposable) requests.remove(requestKey);
         if (previous != null) {
            previous.dispose();
         }

         Single<AnnouncementEntity> request = api.getAnnouncement(portalId, announcementId, token);
         // Pairs the fetched announcement with its message parsed the same way as above (shortcodes
         // replaced, then markdown); a null message pairs it with null.
         Function<AnnouncementEntity, Pair> resumeFunction = fetched -> {
            String fetchedMessage = fetched.getMessage();
            Spanned parsed = null;
            if (fetchedMessage != null) {
               CharSequence replaced = EmojiShortcodes.replaceShortcodes(fetchedMessage);
               parsed = UiUtils.buildHtmlContent((Markwon) ImageLoaderFactory.lazyPoolA.getValue(), replaced.toString());
            }
            return new Pair(fetched, parsed);
         };
         Single<Pair> wrapped = request.map(resumeFunction);
         PrefetchCallbacks callbacks = new PrefetchCallbacks(eventId, portalId, this, notificationTitle, payload, parameters);
         // On success, the pair of fetched entity and parsed message goes to PrefetchCallbacks,
         // which also holds the ids, title, payload and job parameters.
         Consumer<Pair> successConsumer = callbacks::invoke;
         // A root cause other than a cancellation finishes the job without rescheduling and is
         // logged; a cancellation stays silent.
         Consumer<Throwable> errorConsumer = error -> {
            Throwable cause = ExceptionUtils.findFirstRootCause(error);
            // A cancellation, or a null root cause, leaves the job untouched and logs nothing.
            if (cause != null && !(cause instanceof CancellationException)) {
               Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "JOB ERROR", null);
               this.jobFinished(parameters, false);
               ExceptionUtils.logFirstCause(error);
               ExceptionUtils.writeErrorDetails(error, cause);
            }
         };
         Disposable subscriber = wrapped.subscribe(successConsumer, errorConsumer);
         // Returning true tells the scheduler the job keeps running until jobFinished is called.
         requests.put(requestKey, subscriber);
         return true;
      }

      Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "PREFETCH ID NULL", null);
      this.jobFinished(parameters, false);
      return false;
   }

   @Override
   public final boolean onStopJob(JobParameters parameters) {
      Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "JOB STOPPED", null);
      String eventId = null;
      String portalId = null;
      String announcementId = null;
      if (parameters != null) {
         BaseBundle extras = parameters.getExtras();
         if (extras != null) {
            // The ids are read as in onStartJob, so RequestKeys.build yields the same key.
            eventId = extras.getString("notification_event_id");
         }
      }

      if (parameters != null) {
         BaseBundle extras = parameters.getExtras();
         if (extras != null) {
            portalId = extras.getString("notification_portal_id");
         }
      }

      if (parameters != null) {
         BaseBundle extras = parameters.getExtras();
         if (extras != null) {
            announcementId = extras.getString("notification_announcement_id");
         }
      }

      // The pending request of this job is removed and disposed. Returning false asks the scheduler
      // not to reschedule.
      if (eventId != null && portalId != null && announcementId != null) {
         Disposable task = (Disposable) this.pendingRequests.remove(RequestKeys.build(eventId, portalId, announcementId));
         if (task != null) {
            task.dispose();
         }
      }

      return false;
   }
}
