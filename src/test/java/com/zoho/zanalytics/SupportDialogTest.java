package com.zoho.zanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zoho.backstage.R;
import com.zoho.backstage.appSettings.AppSettingsActivity;
import com.zoho.zanalytics.databinding.SupportDialogBindingImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.AnalyticsStub;
import stubs.StubServer;
import unnamed.AppContextHolder2;

/**
 * The support dialog's report button opens the support screen on its bug-report page, and what is
 * sent from there reaches the (stand-in) feedback server as a bug.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportDialogTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("apptics.url", StubServer.baseUrl());
        // The support model is one per process: no Feedback page left from an earlier screen.
        SupportModel.SingletonHelper.instance.feedbackBinding = null;
        // The screens closed here are not uploaded: only what the test sends reaches the server.
        AppContextHolder2.getPreferences().edit().putBoolean("engagement_tracking_status", false).commit();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("apptics.url");
    }

    @Test
    public void reportButtonSendsABugReport() throws Exception {
        AppSettingsActivity front = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SupportDialogBindingImpl dialog = DataBindingUtil.inflate(LayoutInflater.from(front),
                R.layout.support_dialog, null, false);
        dialog.setModel(SupportDialogModel.SingletonHelper.INSTANCE);
        dialog.executePendingBindings();
        dialog.positiveButton.performClick();

        Intent next = shadowOf(front).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", 1));
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(support.reportBugFragment.isAdded());

        support.findViewById(R.id.support_third_icon).performClick();
        for (int i = 0; i < 500 && AnalyticsStub.uploads().isEmpty(); i++) {
            Thread.sleep(20);
        }
        List<AnalyticsStub.Upload> uploads = AnalyticsStub.uploads();
        assertEquals(1, uploads.size());
        assertTrue(uploads.get(0).body.contains("name=\"type\"\r\n\r\nbug\r\n"));
    }
}
