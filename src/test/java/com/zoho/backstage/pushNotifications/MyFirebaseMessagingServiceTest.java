package com.zoho.backstage.pushNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.zoho.backstage.activity.EventActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.PushStandIn;

/** A data push delivered to the app's messaging service, as the push transport delivers it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFirebaseMessagingServiceTest {
    private static final String ADD_INFO = "{\"eventId\":\"2001\",\"portalId\":\"1001\",\"module\":\"announcement\","
            + "\"announcementTitle\":\"Doors open at 8:30\",\"announcementMessage\":\"Registration opens at Pier Hall.\"}";

    @Test
    public void pushForAStoredEventPostsANotificationThatOpensTheEvent() {
        Application app = PushTestSupport.app();
        PushTestSupport.storeEvent();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        PushStandIn.deliver(service, Map.of("addInfo", ADD_INFO));

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 23);
        assertEquals("my_channel_id", notification.getChannelId());
        assertEquals("Doors open at 8:30", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Registration opens at Pier Hall.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EventActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("2001", opens.getStringExtra("state_event_id"));
        assertEquals("1001", opens.getStringExtra("state_portal_id"));
        assertTrue(opens.getBooleanExtra("from_notification", false));
    }

    @Test
    public void pushWithoutAModulePostsNothing() {
        Application app = PushTestSupport.app();
        PushTestSupport.storeEvent();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        PushStandIn.deliver(service, Map.of("addInfo", ADD_INFO.replace("\"module\":\"announcement\",", "")));

        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 23));
    }

    @Test
    public void pushForAnEventNotStoredPostsNothing() {
        Application app = PushTestSupport.app();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        PushStandIn.deliver(service, Map.of("addInfo", ADD_INFO.replace("2001", "2999")));

        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 23));
    }
}
