/*
 * Handles a broadcast for an announcement notification identified by event, portal and
 * announcement ids, and does nothing unless all three are present. When action_click is set, it
 * first starts the launcher activity class supplied by the flavor communicator, passing the same
 * ids. In every case with all three ids, it logs the clearing and runs the notification DAO's
 * shared clear statement, bound to the three ids, inside a Room transaction.
 */
package com.zoho.backstage.pushNotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zoho.backstage.room.BackstageDatabase;

import unnamed.Analytics;
import unnamed.ApplicationServices;
import unnamed.BaseApplication;
import unnamed.DatabaseProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotificationDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationActionReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      String eventId;
      if (intent != null) {
         eventId = intent.getStringExtra("notification_event_id");
      } else {
         eventId = null;
      }

      String portalId;
      if (intent != null) {
         portalId = intent.getStringExtra("notification_portal_id");
      } else {
         portalId = null;
      }

      String announcementId;
      if (intent != null) {
         announcementId = intent.getStringExtra("notification_announcement_id");
      } else {
         announcementId = null;
      }

      // A null intent leaves all three ids null, so it ends here as well.
      if (eventId != null && portalId != null && announcementId != null) {
         if (intent.getBooleanExtra("action_click", false)) {
            Uri uri = Uri.EMPTY;
            boolean ready = BaseApplication.isInitialized;
            Class activityClass = ApplicationServices.getAppComponent().flavorCommunicatorProvider.get().launcherActivityClass;
            // The VIEW intent carries Uri.EMPTY as its data, and its target activity class is read
            // from flavorCommunicatorProvider.
            Intent viewIntent = new Intent("android.intent.action.VIEW", uri, context, activityClass);
            viewIntent.putExtra("notification_event_id", eventId);
            viewIntent.putExtra("notification_portal_id", portalId);
            viewIntent.putExtra("notification_announcement_id", announcementId);
            viewIntent.putExtra("from_notification", true);
            viewIntent.addFlags(67108864);
            viewIntent.addFlags(268435456);
            viewIntent.addFlags(134217728);
            viewIntent.addFlags(32768);
            context.startActivity(viewIntent);
         }

         Analytics.logEvent("ANNOUNCEMENT PUSH NOTIFICATION", "NOTIFICATION CLEARED", null);
         boolean ready = BaseApplication.isInitialized;
         BackstageDatabase database = DatabaseProvider.getDatabase();
         Intrinsics.checkNotNullParameter(database, "db");
         NotificationDao notificationDao = database.notificationDao();
         // A null DAO from the database fails immediately instead of later, at the statement use.
         if (notificationDao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         RoomDatabase roomDatabase = notificationDao.database;
         // Throws if this blocking call is made inside a suspending Room transaction.
         roomDatabase.assertNotSuspendingTransaction();
         SharedSQLiteStatement clearStatement = notificationDao.clearNotificationStatement;
         SupportSQLiteStatement statement = clearStatement.acquire();
         // Placeholders 1 to 3 receive the announcement, event and portal ids in that order.
         statement.bindString(1, announcementId);
         statement.bindString(2, eventId);
         statement.bindString(3, portalId);
         try {
            // The update is committed only if executeUpdateDelete returns without throwing. The
            // statement is returned to the shared pool in every case.
            roomDatabase.beginTransaction();
            try {
               statement.executeUpdateDelete();
               roomDatabase.setTransactionSuccessful();
            } finally {
               roomDatabase.endTransaction();
            }
         } finally {
            clearStatement.release(statement);
         }
      }
   }
}
