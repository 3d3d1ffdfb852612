package com.zoho.backstage.pushNotifications;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zoho.backstage.MultiEventApplication;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;
import com.zoho.backstage.room.entities.notifications.NotificationRegistererEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.PushStandIn;
import stubs.StubServer;

/**
 * A new push token, handed to the messaging service as the push transport hands it, reaches the
 * stub server for each portal the device is registered with, and the stored registration follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MultiEventApplication.class)
public class TokenRegistrationTest {

    @Before
    public void startServer() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
    }

    @After
    public void stopServer() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void newTokenIsSentToTheRegisteredPortal() throws Exception {
        PushTestSupport.app();
        BackstageDatabase db = PushTestSupport.storeEvent();
        String session = StubServer.openSession("1001", "2001", "ann@example.com");
        db.sessionIdDao().insert(new SessionIdEntity("1001", "2001", session));
        db.notificationRegistererDao().insert(new NotificationRegistererEntity("1001", "old-token"));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        PushStandIn.newToken(service, "new-token");
        for (int i = 0; i < 100 && !"new-token".equals(db.notificationRegistererDao().getToken("1001")); i++) {
            Thread.sleep(50);
        }

        assertEquals("new-token", db.notificationRegistererDao().getToken("1001"));
        JsonArray devices = StubServer.pushDevices("1001");
        assertEquals(1, devices.size());
        assertEquals("new-token", devices.get(0).getAsJsonObject().get("deviceToken").getAsString());
    }

    @Test
    public void aNewTokenRegistersTheDeviceWithThePortalSignedInTo() throws Exception {
        PushTestSupport.app().getSharedPreferences("Preferences", 0).edit()
                .putString("installation_ids", "{\"com\":\"install-7\"}").commit();
        BackstageDatabase db = PushTestSupport.storeEvent();
        String session = StubServer.openSession("1001", "2001", "ann@example.com");
        db.sessionIdDao().insert(new SessionIdEntity("1001", "2001", session));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        PushStandIn.newToken(service, "first-token");
        for (int i = 0; i < 100 && db.notificationRegistererDao().getToken("1001") == null; i++) {
            Thread.sleep(50);
        }

        assertEquals("first-token", db.notificationRegistererDao().getToken("1001"));
        JsonArray devices = StubServer.pushDevices("1001");
        assertEquals(1, devices.size());
        JsonObject device = devices.get(0).getAsJsonObject();
        assertEquals("first-token", device.get("deviceToken").getAsString());
        assertEquals("install-7", device.get("installationId").getAsString());
        assertEquals("2001", device.get("event").getAsString());
    }
}
