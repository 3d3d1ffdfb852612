package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zoho.backstage.view.CustomWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.OnAirApiCalls;
import unnamed.OnAirCache;

/**
 * A webcast session's attendee (the join answer gives her no conference member) watches the
 * session's live stream in the unified room (SessionJoinCallback 0 -> SessionJoinUiTask 15).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomWebcastTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        AppPreferenceStore.setModuleId(null);
        OnAirCache.agendaWebcastStreamResponse = null;
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        OnAirCache.agendaWebcastStreamResponse = null;
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void anAttendeeOfAWebcastSessionSeesItsLiveStream() throws Exception {
        Intent join = RoomPlanTest.enterSession("open-data-day", "2002", "ana@example.com", "TK-2002-1", "9005");
        // The room asks for the event's streams beside its join and takes the session's stream
        // when the join answers; the test lets the streams come first, as a real server's slower
        // join answer does.
        OnAirApiCalls.fetchAgendaWebcastStream("1001", "2002");
        HubTestSupport.waitFor(() -> OnAirCache.agendaWebcastStreamResponse != null);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();
        CustomWebView stream = room.getBinding().activitySessionJoinWebcastWv;
        waitFramesFor(() -> stream.getVisibility() == View.VISIBLE && shadowOf(stream).getLastLoadData() != null);
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinLiveLabelTv.getVisibility());
        // The viewer is checked in to the room (on publishUserJoin's answer, as every member), with
        // no conference to join.
        waitFramesFor(() -> RoomsStub.member("9505", "7003") != null && RoomsStub.member("9505", "7003").has("checkedIn"));

        // The view shows the session's stream embed; the page it embeds is served.
        String page = Uri.decode(shadowOf(stream).getLastLoadData().data);
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(page);
        assertTrue(page, src.find());
        assertTrue(src.group(1), src.group(1).endsWith("/webcast/9005"));
        HttpURLConnection connection = (HttpURLConnection) new URL(src.group(1)).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Live: the open data awards"));
        }
        HubTestSupport.closeWindow(room);
    }
}
