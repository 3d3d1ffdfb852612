package com.zoho.apptics.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.apptics.analytics.AnalyticsModuleImpl;
import com.zoho.backstage.PrivacySettingsActivity;
import com.zoho.backstage.R;
import com.zoho.backstage.appSettings.AppSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.StubServer;
import unnamed.AppticsModuleState;
import unnamed.EngagementBatch;

/**
 * The analytics and feedback modules the application registers when it starts: the privacy
 * switches behind the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsModulesTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        // No tracking choice stored yet.
        AppticsModuleState.getTrackingSettings().preferences.edit().clear().commit();
        // The screens closed here are not uploaded: only what the test sends reaches the server.
        AppticsModuleState.getPreferences().edit().putBoolean("engagement_tracking_status", false).commit();

        com.zoho.apptics.AppticsTestSupport.startModules();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void privacyRowOpensTheSwitchesAndAChoiceStays() {
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        idle();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacySettingsActivity.class.getName(), next.getComponent().getClassName());

        PrivacySettingsActivity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class, next).setup().get();
        CompoundButton stats = privacy.findViewById(R.id.share_stats_switch);
        assertTrue(stats.isChecked());
        stats.performClick();

        PrivacySettingsActivity reopened = Robolectric.buildActivity(PrivacySettingsActivity.class, next).setup().get();
        assertFalse(((CompoundButton) reopened.findViewById(R.id.share_stats_switch)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.share_crash_switch)).isChecked());
    }

    @Test
    public void withUsageStatisticsOffAClosedScreenIsNotRecorded() throws Exception {
        AnalyticsModuleImpl.INSTANCE.engagements.getQueue().clear();
        AnalyticsModuleImpl.INSTANCE.engagements.getQueuedSize().set(0);
        ActivityController<AppSettingsActivity> settings = Robolectric.buildActivity(AppSettingsActivity.class).setup();
        ActivityController<PrivacySettingsActivity> privacy = Robolectric.buildActivity(PrivacySettingsActivity.class).setup();
        CompoundButton stats = privacy.get().findViewById(R.id.share_stats_switch);
        stats.performClick();
        // The settings screen closes while usage statistics are off: its visit is dropped.
        settings.pause();
        stats.performClick();
        privacy.pause();
        List<EngagementBatch> queue = AnalyticsModuleImpl.INSTANCE.engagements.getQueue();
        for (int i = 0; i < 500 && queue.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(1, queue.size());
        assertEquals("PrivacySettingsActivity", queue.get(0).getEntry().getString("screenname"));
        queue.clear();
        AnalyticsModuleImpl.INSTANCE.engagements.getQueuedSize().set(0);
    }
}
