package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubs.StubServer;
import unnamed.ActivityHolder;
import unnamed.DatabaseProvider;

/**
 * The unified-plan room's microphone (the room of a unified-plan event's session): without the
 * permission its button asks for it; refused, the room's bar offers the app's settings
 * (UnifiedSessionJoinHandler 11); allowed, the click goes on and the mic is on (PermissionRunnable).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomMicTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        HubTestSupport.forgetBars();
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theMicButtonAsksForTheMicrophoneAndSwitchesItOnOnceAllowed() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        // The site's texts name the bar's action.
        HubTestSupport.handOverAllowText((EventActivity) ActivityHolder.eventActivity);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;

        // Refused: the bar says the microphone is disabled, and its Allow opens the app's settings.
        mic.performClick();
        answer(room, null, PackageManager.PERMISSION_DENIED);
        View root = room.getWindow().getDecorView();
        waitFramesFor(() -> RoomTestSupport.texts(root).contains("Permission audio disabled\nAllow"));
        root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(room).getNextStartedActivity().getAction());
        assertFalse(room.isAudioPublishing);

        // Asked again, she allows it: the click goes on and the mic is on.
        ShadowActivity.PermissionsRequest refused = shadowOf(room).getLastRequestedPermission();
        mic.performClick();
        answer(room, refused, PackageManager.PERMISSION_GRANTED);
        waitFramesFor(() -> room.isAudioPublishing);
        assertEquals(room.getString(R.string.mic_unmuted_with_permission), mic.getTag());
        HubTestSupport.closeWindow(room);
    }

    /** The user answers the microphone request the room made; the system hands the answer to the room. */
    private static void answer(Activity room, ShadowActivity.PermissionsRequest before, int result) throws Exception {
        waitFramesFor(() -> shadowOf(room).getLastRequestedPermission() != before);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        ReflectionHelpers.callInstanceMethod(Activity.class, room, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, answer));
    }

    @Test
    public void theMicButtonSwitchesTheMicOnAndOff() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The layout's binding has run its passes; the button keeps the room's own listener.
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        assertTrue(room.isAudioPublishing);
        assertEquals(room.getString(R.string.mic_unmuted_with_permission),
                room.getBinding().activitySessionJoinSpeakerFab.getTag());
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        assertFalse(room.isAudioPublishing);
        assertEquals(room.getString(R.string.mic_muted_with_permission),
                room.getBinding().activitySessionJoinSpeakerFab.getTag());
    }
}
