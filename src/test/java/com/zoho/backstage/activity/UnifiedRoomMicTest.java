package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.shadows.ShadowToast;

import stubs.RoomsStub;

/**
 * The unified-plan room's microphone (the room of a unified-plan event's session): an attendee the
 * host has not let speak asks the host with it (MicRequestFragment); one allowed to speak without
 * the permission is asked for it; refused, the room's bar offers the app's settings
 * (UnifiedSessionJoinHandler 11); allowed, the click goes on and the mic is on (PermissionRunnable).
 * Its full-screen button puts the room in landscape mode (SessionJoinClickListener2 2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomMicTest {

    @Before
    public void setUp() throws Exception {
        HubTestSupport.startServer();
        RoomTestSupport.forgetConference();
        HubTestSupport.forgetBars();
    }

    @After
    public void tearDown() {
        RoomTestSupport.forgetConference();
        HubTestSupport.stopServer();
    }

    @Test
    public void theMicButtonAsksForTheMicrophoneAndSwitchesItOnOnceAllowed() throws Exception {
        RoomsStub.allowToSpeak("9004", "7003");
        UnifiedSessionJoinActivity room = RoomTestSupport.enterUnifiedRoom();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        waitFramesFor(() -> room.getString(R.string.mic_muted_with_permission).equals(mic.getTag()));

        // Refused: the bar says the microphone is disabled, and its Allow opens the app's settings.
        mic.performClick();
        RoomTestSupport.answerPermission(room, null, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
        View root = room.getWindow().getDecorView();
        waitFramesFor(() -> RoomTestSupport.texts(root).contains("Permission audio disabled\nAllow"));
        root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(room).getNextStartedActivity().getAction());
        assertFalse(room.isAudioPublishing);

        // Asked again, she allows it: the click goes on and the mic is on.
        ShadowActivity.PermissionsRequest refused = shadowOf(room).getLastRequestedPermission();
        mic.performClick();
        RoomTestSupport.answerPermission(room, refused, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
        waitFramesFor(() -> room.isAudioPublishing);
        assertEquals(room.getString(R.string.mic_unmuted_with_permission), mic.getTag());
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void theMicButtonSwitchesTheMicOnAndOff() throws Exception {
        RoomsStub.allowToSpeak("9004", "7003");
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        waitFramesFor(() -> room.getString(R.string.mic_muted_with_permission).equals(room.getBinding().activitySessionJoinSpeakerFab.getTag()));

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

    /**
     * An attendee not allowed to speak asks the host: her mic's request dialog sends her request
     * with the room's join call, the server keeps it with her member record, her mic reads sent,
     * and asked again it says the host has not answered yet.
     */
    @Test
    public void theMicButtonSendsHerRequestToSpeak() throws Exception {
        UnifiedSessionJoinActivity room = RoomTestSupport.enterUnifiedRoom();
        View mic = room.getBinding().activitySessionJoinSpeakerFab;
        // The join checks her in twice, the send's join answer once more: each waits for its own.
        waitFramesFor(() -> room.sessionDetails != null && RoomAccessLiveTest.checkIns("9004", "7003") == 2);

        mic.performClick();
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("MicRequestFragment") != null
                && room.getSupportFragmentManager().findFragmentByTag("MicRequestFragment").getView() != null);
        room.getSupportFragmentManager().findFragmentByTag("MicRequestFragment").requireView().findViewById(R.id.fragment_mic_request_send_tv).performClick();
        waitFramesFor(() -> "1".equals(String.valueOf(RoomsStub.member("9004", "7003").get("requestedAccess"))) && RoomAccessLiveTest.checkIns("9004", "7003") == 3);
        assertEquals(room.getString(R.string.sent_request), mic.getTag());
        mic.performClick();
        assertEquals("Waiting for host to accept req", ShadowToast.getTextOfLatestToast());
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void theFullScreenButtonPutsTheRoomInLandscapeMode() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(room.isInLandScapeMode.getValue());
        room.getBinding().activitySessionJoinFullScreenIv.performClick();
        assertTrue(room.isInLandScapeMode.getValue());
    }
}
