package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.onboarding.OnBoardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.ActivityCounter;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void noActivitiesYet() {
        ActivityCounter.count = 0;
    }

    private static String nextScreenFromLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunShowsOnboarding() {
        assertEquals(OnBoardingActivity.class.getName(), nextScreenFromLauncher());
    }

    @Test
    public void laterRunGoesStraightToTheEventList() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("ON-BOARDING_SHOWN", true).commit();
        assertEquals(MultiEventActivity.class.getName(), nextScreenFromLauncher());
    }

    @Test
    public void anEventsLinkReachesTheEvent() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("ON-BOARDING_SHOWN", true).commit();
        EventData.clearInstance();
        Uri link = Uri.parse("https://summit.eventsite.example/harbor-summit-2027");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Intent list = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, list.getAction());
        assertEquals(link, list.getData());

        MultiEventActivity events = Robolectric.buildActivity(MultiEventActivity.class, list).setup().get();
        assertEquals(EventActivity.class.getName(), shadowOf(events).getNextStartedActivity().getComponent().getClassName());
        assertEquals("harbor-summit-2027", EventData.getInstance().getKey());
        assertEquals("summit.eventsite.example", EventData.getInstance().getHost());
    }

    @Test
    public void aLinkDeliveredToTheRunningSplashIsPassedOn() {
        Uri link = Uri.parse("https://summit.eventsite.example/harbor-summit-2027");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        shadowOf(splash.get()).getNextStartedActivity();
        splash.newIntent(new Intent(Intent.ACTION_VIEW, link));
        assertEquals(link, shadowOf(splash.get()).getNextStartedActivity().getData());
    }

    @Test
    public void theDevicesAbisAreReportedOnceAtStart() {
        nextScreenFromLauncher();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .getBoolean("supported_abis_tracked", false));
    }

    @Test
    public void anRxErrorWithNobodyToTakeItIsReportedNotThrown() throws Exception {
        nextScreenFromLauncher();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            // A request's error that arrives after its screen stopped listening.
            SingleEmitter<?>[] request = new SingleEmitter<?>[1];
            Single.create(emitter -> request[0] = emitter).subscribe(value -> { }, error -> { }).dispose();
            request[0].onError(new IOException("late answer"));
            assertEquals(0, crashes.size());
            assertTrue(ShadowLog.getLogsForTag("RuntimeLog").stream().anyMatch(log -> String.valueOf(log.msg).contains("late answer")));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
