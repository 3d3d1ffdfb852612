package com.zoho.backstage.pushNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;

import com.zoho.backstage.MultiEventApplication;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.loginSession.SessionIdEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.StubServer;
import unnamed.AnnouncementNotifications;

/**
 * An announcement shown without its text queues the prefetch job; the job, run as JobScheduler
 * runs it, fetches the announcement from the stub server and shows it again with its message. The
 * job runs in the app's application, whose component gives the network client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MultiEventApplication.class)
public class NotificationPreFetchServiceTest {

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
    public void queuedJobFetchesTheAnnouncementAndUpdatesTheNotification() throws Exception {
        Application app = PushTestSupport.app();
        BackstageDatabase db = PushTestSupport.storeEvent();
        String session = StubServer.openSession("1001", "2001", "ann@example.com");
        db.sessionIdDao().insert(new SessionIdEntity("1001", "2001", session));

        AnnouncementNotifications.INSTANCE.showAnnouncementNotification(app, "2001", "1001", "15001",
                "Doors open at 8:30", null, null, "{}");
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob("15001".hashCode());
        assertNotNull(job);

        NotificationPreFetchService service = Robolectric.setupService(NotificationPreFetchService.class);
        JobParameters parameters = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        assertTrue(service.onStartJob(parameters));
        for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(shadowOf(service).getIsJobFinished());
        assertEquals("Doors open at 8:30", db.announcementDao().getAnnouncement("15001", "2001").getTitle());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification("15001", "15001".hashCode());
        CharSequence bigText = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        assertTrue(String.valueOf(bigText), String.valueOf(bigText).contains("Registration desk opens at 8:30 at Pier Hall."));
    }

    @Test
    public void anAnnouncementWithoutATitleIsShownWithItsMessage() {
        // As the job shows an announcement it fetched: no title, its message as the text.
        Application app = PushTestSupport.app();
        PushTestSupport.storeEvent();
        AnnouncementNotifications.INSTANCE.showAnnouncementNotification(app, "2001", "1001", "15001",
                "Doors open at 8:30", null, "Registration opens at Pier Hall.", "{}");

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification("15001", "15001".hashCode());
        CharSequence bigText = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        assertTrue(String.valueOf(bigText), String.valueOf(bigText).contains("Registration opens at Pier Hall."));
    }
}
