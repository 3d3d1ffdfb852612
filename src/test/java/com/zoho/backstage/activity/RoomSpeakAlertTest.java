package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zoho.backstage.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.DatabaseProvider;

/**
 * The unified room's speak alert (SessionJoinUiTask 10): when the session's host has let the user
 * speak, her room greets her with it; OK switches her mic on, cancel only closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomSpeakAlertTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        ShadowDialog.reset();
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /** Ana enters the session's room after its host let her speak: the alert she is shown. */
    private Dialog enterAllowedToSpeak() throws Exception {
        RoomsStub.allowToSpeak("9004", "7003");
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        waitFramesFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private UnifiedSessionJoinActivity room;

    /** Waits on a condition, letting the room's frames and delayed steps run. */
    private static void waitFramesFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    @Test
    public void okSwitchesTheMicOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Dialog alert = enterAllowedToSpeak();
        assertFalse(room.isAudioPublishing);

        alert.findViewById(R.id.LeaveButton).performClick();
        waitFramesFor(() -> !alert.isShowing());
        assertTrue(room.isAudioPublishing);
        assertEquals(room.getString(R.string.mic_unmuted_with_permission),
                room.getBinding().activitySessionJoinSpeakerFab.getTag());
    }

    @Test
    public void cancelClosesItOnceForTheRoom() throws Exception {
        Dialog alert = enterAllowedToSpeak();

        alert.findViewById(R.id.cancel_button).performClick();
        waitFramesFor(() -> !alert.isShowing());
        assertFalse(room.isAudioPublishing);
        // The room's access is applied again (as on its next join answer): the alert is not shown
        // a second time.
        room.applyAllowedAccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(alert, ShadowDialog.getLatestDialog());
        assertFalse(alert.isShowing());
    }
}
