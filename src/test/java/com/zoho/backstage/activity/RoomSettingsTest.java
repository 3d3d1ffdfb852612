package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zoho.backstage.R;
import com.zoho.eventz.proto.conf.ConfRoomSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.OnAirCache;

/**
 * What the session room takes from the room's settings on the server once it has joined
 * (UnifiedSessionJoinHandler 15): a recording the host runs, and the background the organiser set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomSettingsTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        AppPreferenceStore.setModuleId(null);
        // The room's background is kept process-wide.
        OnAirCache.eventId = null;
        OnAirCache.backgroundSetting = ConfRoomSettings.DEFAULT_BUILTINBACKGROUND;
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        ShadowChoreographer.setPaused(false);
        OnAirCache.backgroundSetting = ConfRoomSettings.DEFAULT_BUILTINBACKGROUND;
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    private static UnifiedSessionJoinActivity enterSession9004() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9004");
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
    }

    @Test
    public void aRecordingInProgressShowsInTheRoom() throws Exception {
        // The host records session 9004's room (module 9504) before Ana comes in.
        StubServer.setRecording("9504", 1);
        // Ana comes back to the room's current run. The recording's answer is read on its own
        // thread, against the stored room; the join stores the room on the main thread, which the
        // local stub's answer may beat.
        AppPreferenceStore.setRoomId("run9504");
        UnifiedSessionJoinActivity room = enterSession9004();
        View rec = room.getBinding().activitySessionJoinRecTv;
        waitFramesFor(() -> rec.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theRoomTakesTheBackgroundItsOrganiserSet() throws Exception {
        // The organiser gave session 9004's room the built-in "north sea" background (7).
        StubServer.setRoomBackground("9004", 7);
        UnifiedSessionJoinActivity room = enterSession9004();
        waitFramesFor(() -> OnAirCache.backgroundSetting == ConfRoomSettings.Backgrounds.NORTH_SEA
                && room.getBinding().activitySessionJoinLayoutBackgroundIv.getDrawable() != null
                && shadowOf(room.getBinding().activitySessionJoinLayoutBackgroundIv.getDrawable()).getCreatedFromResId() == R.drawable.onair_northsea);
        assertEquals(R.drawable.onair_northsea, shadowOf(room.getBinding().activitySessionJoinLayout.getBackground()).getCreatedFromResId());
    }
}
