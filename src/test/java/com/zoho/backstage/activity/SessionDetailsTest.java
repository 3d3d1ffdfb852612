package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.SessionDetailsFragment;
import unnamed.UserProfileBinding;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.EventWebBridge;

/**
 * The session room's view-details button: the session's details (its time and speakers) open over
 * the room, in the display-data container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class SessionDetailsTest {
    private static String base;

    @BeforeClass
    public static void startServer() {
        StubServer.start(0);
        base = StubServer.baseUrl();
        System.setProperty("backend.url", base);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /** No room of an earlier test in this JVM. */
    @Before
    public void forgetEarlierRoom() {
        RoomTestSupport.forgetConference();
    }

    @Test
    public void viewDetailsShowsTheSessionOverTheRoom() throws Exception {
        // A signed-in attendee with a ticket, on the event opened from the list.
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "11001");
        EventWebBridge bridge = HubTestSupport.bridge(hub);

        // The hub keeps the event's details (its sessions with their times) in the database.
        HubTestSupport.waitFor(() -> EventDetailsResponse.Companion.getInstanceOrNull() != null);

        // The site asks to enter the session's room.
        bridge.sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        assertNotNull("enterVC opened nothing", join);
        assertEquals(SessionJoinActivity.class.getName(), join.getComponent().getClassName());

        // The live timer (a Chronometer) relayouts on every tick; with frames paused, idle() ends
        // instead of following the ticks, and the bindings are executed by hand.
        ShadowChoreographer.setPaused(true);
        ActivityController<SessionJoinActivity> controller = Robolectric.buildActivity(SessionJoinActivity.class, join).setup();
        SessionJoinActivity room = controller.get();
        room.getBinding().executePendingBindings();
        // A layout request leaves a sync barrier in the main queue until the next frame, and a
        // paused Choreographer only draws that frame when the clock moves: idle() alone would hold
        // the join answer (posted from the network thread by runOnUiThread) behind the barrier.
        // Whether the answer came before or after the barrier depended on how warm the JVM was, so
        // the wait moves the clock one frame a step.
        waitFramesFor(() -> room.sessionDetails != null);
        // The view-details button of the live session room.
        room.getBinding().activitySessionJoinViewModuleBtn.performClick();
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentById(com.zoho.backstage.R.id.activity_session_join_display_data_container) != null
                && room.getSupportFragmentManager().findFragmentById(com.zoho.backstage.R.id.activity_session_join_display_data_container).getView() != null);
        SessionDetailsFragment details = (SessionDetailsFragment) room.getSupportFragmentManager().findFragmentById(com.zoho.backstage.R.id.activity_session_join_display_data_container);
        assertEquals("9001", details.sessionId);
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinDisplayDataContainer.getVisibility());
        assertEquals("09:30 AM – 10:30 AM", details.binding.timeText.getText().toString());
        assertTrue(room.finishOnBack);

        // The speaker list draws its row after a layout pass: the session's speaker, by name.
        View decor = room.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        RecyclerView speakers = details.binding.speakerList;
        assertEquals(1, speakers.getChildCount());
        assertEquals(View.GONE, details.binding.emptyView.getVisibility());
        UserProfileBinding row = DataBindingUtil.getBinding(speakers.getChildAt(0));
        row.executePendingBindings();
        assertEquals("Mira", ((TextView) row.nameView).getText().toString());
        assertEquals("Port Analyst", row.designationView.getText().toString());
    }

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
}
