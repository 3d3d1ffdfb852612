package com.zoho.backstage.pushNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.zoho.backstage.MultiEventApplication;
import com.zoho.backstage.room.BackstageDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.AnnouncementNotifications;
import unnamed.ApplicationServices;

/**
 * An announcement notification dismissed (its delete intent) and an announcement opened, each
 * handed to NotificationActionReceiver as the system broadcasts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationActionReceiverTest {

    private static Notification showAnnouncement(Application app) {
        AnnouncementNotifications.INSTANCE.showAnnouncementNotification(app, "2001", "1001", "15001",
                "Doors open at 8:30", "Registration opens at Pier Hall.", null, "{}");
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification("15001", "15001".hashCode());
    }

    @Test
    public void dismissingTheNotificationClearsItsStoredRow() {
        Application app = PushTestSupport.app();
        BackstageDatabase db = PushTestSupport.storeEvent();
        Notification notification = showAnnouncement(app);
        assertTrue(db.notificationDao().hasNotification("15001", "2001", "1001"));

        Intent dismissed = shadowOf(notification.deleteIntent).getSavedIntent();
        new NotificationActionReceiver().onReceive(app, dismissed);

        assertFalse(db.notificationDao().hasNotification("15001", "2001", "1001"));
    }

    @Test
    public void tappingTheNotificationOpensTheEvent() {
        Application app = PushTestSupport.app();
        PushTestSupport.storeEvent();
        Notification notification = showAnnouncement(app);

        List<Intent> stack = shadowOf(notification.contentIntent).getSavedIntents() == null
                ? List.of(shadowOf(notification.contentIntent).getSavedIntent())
                : List.of(shadowOf(notification.contentIntent).getSavedIntents());
        Intent opens = stack.get(stack.size() - 1);
        assertEquals("com.zoho.backstage.activity.EventActivity", opens.getComponent().getClassName());
        assertEquals("2001", opens.getStringExtra("state_event_id"));
        assertEquals("{}", opens.getStringExtra("PushNotification"));
    }

    @Test
    @Config(application = MultiEventApplication.class)
    public void clickActionOpensTheAppWithTheAnnouncement() {
        Application app = PushTestSupport.app();
        PushTestSupport.storeEvent();
        Intent click = new Intent(app, NotificationActionReceiver.class)
                .putExtra("notification_event_id", "2001")
                .putExtra("notification_portal_id", "1001")
                .putExtra("notification_announcement_id", "15001")
                .putExtra("action_click", true);

        new NotificationActionReceiver().onReceive(app, click);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ApplicationServices.getAppComponent().flavorCommunicatorProvider.get().launcherActivityClass.getName(),
                started.getComponent().getClassName());
        assertEquals("15001", started.getStringExtra("notification_announcement_id"));
        assertTrue(started.getBooleanExtra("from_notification", false));
    }
}
