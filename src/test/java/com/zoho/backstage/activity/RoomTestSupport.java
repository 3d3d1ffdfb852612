package com.zoho.backstage.activity;

import android.view.View;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.model.onAir.SessionRoomMembersResponse;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import org.junit.After;
import org.junit.Before;

import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.DatabaseProvider;
import unnamed.MeetingManager;

/**
 * What the room screens' tests share. The join screen is not in the build yet, so each test does
 * what it does before the room menu opens a screen: it signs in and joins the session's room on the
 * stub server, and stores the join details and the room's members (active ones flagged) through
 * the app's own API and database.
 */
abstract class RoomTestSupport {
    static final String PORTAL = "1001";
    static final String EVENT = "2001";
    JoinSessionDetailsResponse join;
    String session;

    @Before
    public void joinTheRoom() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        session = StubServer.openSession(PORTAL, EVENT, "tom@example.com");
        AppPreferences2.saveSessionWithDefaults(session, 0, "tom@example.com", null);
        EventData.setInstance(new EventData("harbor-summit", "http", "127.0.0.1", EVENT, PORTAL, null, null, null, null, null));

        // Rows left by an earlier test in this JVM (another room's join details) would be read first.
        DatabaseProvider.getDatabase().clearAllTables();
        join = AppConfig.portalApi().joinSession(PORTAL, "9001", EVENT, null, session).blockingGet();
        DatabaseProvider.getDatabase().joinSessionDetailsDao().insert(join);
        SessionRoomMembersResponse members = AppConfig.portalApi().getSessionRoomMembers(PORTAL, join.getModuleId(), session, true).blockingGet();
        DatabaseProvider.getDatabase().onAirRoomMemberDao().deleteAll();
        for (OnAirRoomMemberEntity member : members.getOnAirRoomMembers()) {
            member.setActive(members.getActiveUsersIds().contains(member.getId()));
            DatabaseProvider.getDatabase().onAirRoomMemberDao().insert(member);
        }
    }

    @After
    public void stopServer() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /**
     * MeetingManager is a singleton: a join of an earlier test in this JVM would still count (a
     * room not left keeps its local member, which the camera would publish through).
     */
    static void forgetConference() {
        MeetingManager.configListener = null;
        MeetingManager.conferenceSession = null;
        MeetingManager.videoConference = null;
        MeetingManager.INSTANCE.setLocalSession$app(null);
        MeetingManager.videoEnabled = false;
    }

    /** The text of every text view under view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
