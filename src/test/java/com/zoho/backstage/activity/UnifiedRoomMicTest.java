package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.StubServer;
import unnamed.ConferenceRole;
import unnamed.DatabaseProvider;

/**
 * The unified-plan room's microphone (the room of a unified-plan event's session): when the system grants the permission the room asked for, the
 * room switches the mic on by itself (PermissionRunnable).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomMicTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void grantingTheMicrophoneSwitchesTheMicOn() throws Exception {
        // The unified-plan event's site opens its session's room.
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(room.isAudioPublishing);
        // The system answers the room's microphone request: granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        room.onRequestPermissionsResult(ConferenceRole.RECORD_AUDIO_REQUEST_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(room.isAudioPublishing);
        assertEquals(room.getString(R.string.mic_unmuted_with_permission),
                room.getBinding().activitySessionJoinSpeakerFab.getTag());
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
