package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubs.MediaServerStub;
import stubs.RoomsStub;
import stubs.StubServer;
import unnamed.ActivityRegistry;
import unnamed.AppConfig;
import unnamed.BookMeetingFragment;
import unnamed.SlotHolder;
import unnamed.AppPreferenceStore;
import unnamed.BindingViewHolder;
import unnamed.ItemSessionCardBinding;
import unnamed.MeetingManager;
import unnamed.DatabaseProvider;
import unnamed.MeetingMoreFragment;
import unnamed.MoreFragment;
import unnamed.ScheduledFragment;
import unnamed.SiteDataHolder;

/**
 * The user's booked 1:1 meetings: from a session room, the "more" menu's meetings option lists the
 * meeting booked with the stub server, for its day of the event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ScheduledMeetingsTest {
    @Before
    public void startServer() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        RoomTestSupport.forgetConference();
    }

    @After
    public void stopServer() {
        RoomTestSupport.awaitBoothMetaAnswer();
        // The room's leave goes on after the test (its close, then its shutdown on the main thread).
        RoomTestSupport.forgetConference();
        ShadowChoreographer.setPaused(false);
        SiteDataHolder.getInstance().timeZone = TimeZone.getDefault();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void roomMenuListsTheBookedMeeting() throws Exception {
        // Mira's profile is not stored, and she is not in the room of session 9002: the room's
        // start loads the event's people.
        ScheduledFragment scheduled = openMyMeetings(openWithMeetingBooked("1300", false), "9002");

        // The event's first day is picked, with the meeting on it: Mira, 1 to 1:30 pm, among the
        // meetings to come (the first of the two lists).
        assertEquals(0, scheduled.getBinding().fragmentScheduledSpinner.getSelectedItemPosition());
        ConcatAdapter lists = (ConcatAdapter) scheduled.getBinding().recyclerView.getAdapter();
        assertEquals(1, lists.getAdapters().get(0).getItemCount());
        RecyclerView list = scheduled.getBinding().recyclerView;
        waitFramesFor(() -> list.getChildCount() == 1);
        String row = RoomTestSupport.texts(list.getChildAt(0));
        assertTrue(row, row.contains("Mira Lenz\n01:00 PM"));
        assertEquals(View.GONE, scheduled.getBinding().emptyState.getRoot().getVisibility());
    }

    /** The room the site opens for the session, then its more menu's My meetings. */
    private static ScheduledFragment openMyMeetings(EventActivity hub) throws Exception {
        return openMyMeetings(hub, "9001");
    }

    private static ScheduledFragment openMyMeetings(EventActivity hub, String sessionId) throws Exception {
        // The site opens the session room; the room loads the user's meetings, as the event's
        // settings have 1:1 meetings on.
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"" + sessionId + "\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> room.sessionDetails != null);
        waitFramesFor(() -> DatabaseProvider.getDatabase().userAppointmentDao().getAll().size() == 1
                && DatabaseProvider.getDatabase().profileMetaDao().getProfileMeta("7001") != null);

        // More, then My meetings.
        room.getBinding().activitySessionJoinBnv.setSelectedItemId(R.id.menu_more);
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("MoreFragment") != null);
        MoreFragment more = (MoreFragment) room.getSupportFragmentManager().findFragmentByTag("MoreFragment");
        waitFramesFor(() -> more.getView() != null);
        more.getBinding().fifthOptionView.performClick();
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("ScheduledFragment") != null);
        ScheduledFragment scheduled = (ScheduledFragment) room.getSupportFragmentManager().findFragmentByTag("ScheduledFragment");
        waitFramesFor(() -> scheduled.binding != null && scheduled.getBinding().recyclerView.getAdapter() != null
                && scheduled.getBinding().recyclerView.getAdapter().getItemCount() == 1);

        return scheduled;
    }

    @Test
    public void meetingIsCancelledFromItsOptions() throws Exception {
        ScheduledFragment scheduled = openMyMeetings(openWithMeetingBooked("1300"));
        RecyclerView list = scheduled.getBinding().recyclerView;
        waitFramesFor(() -> list.getChildCount() == 1);

        // Tom booked it and it is still to come, so its options sheet offers to cancel it.
        list.getChildAt(0).findViewById(R.id.item_meeting_more_iv).performClick();
        waitFramesFor(() -> scheduled.getParentFragmentManager().findFragmentByTag("MeetingMoreFragment") != null);
        MeetingMoreFragment options = (MeetingMoreFragment) scheduled.getParentFragmentManager().findFragmentByTag("MeetingMoreFragment");
        waitFramesFor(() -> options.binding != null);
        assertEquals(View.VISIBLE, options.getBinding().primaryText.getVisibility());
        options.getBinding().primaryText.performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.confirmation_dialog_confirm_tv).performClick();

        // The server drops it, then the app: the day's list is empty.
        waitFramesFor(() -> DatabaseProvider.getDatabase().userAppointmentDao().getAll().isEmpty());
        waitFramesFor(() -> scheduled.getBinding().emptyState.getRoot().getVisibility() == View.VISIBLE);
        assertFalse(question.isShowing());
        assertEquals(0, AppConfig.portalApi().getUserMeetings("1001", "2001", AppPreferenceStore.getSessionId())
                .blockingGet().getUserAppointments().size());
    }

    @Test
    public void meetingOptionsOpenTheChatWithTheOtherPerson() throws Exception {
        ScheduledFragment scheduled = openMyMeetings(openWithMeetingBooked("1300"));
        RecyclerView list = scheduled.getBinding().recyclerView;
        waitFramesFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.item_meeting_more_iv).performClick();
        FragmentManager fragments = scheduled.getParentFragmentManager();
        waitFramesFor(() -> fragments.findFragmentByTag("MeetingMoreFragment") != null);
        MeetingMoreFragment options = (MeetingMoreFragment) fragments.findFragmentByTag("MeetingMoreFragment");
        waitFramesFor(() -> options.binding != null);

        // Direct chats are on for the event and Mira has not turned them off.
        assertEquals(View.VISIBLE, options.getBinding().secondaryText.getVisibility());
        options.getBinding().secondaryText.performClick();
        waitFramesFor(() -> fragments.findFragmentByTag("ParticipantChatFragment") != null);
        assertEquals("7001", fragments.findFragmentByTag("ParticipantChatFragment").requireArguments().getString("profileId"));
        assertNull(fragments.findFragmentByTag("MeetingMoreFragment"));
    }

    @Test
    public void joinOpensTheMeetingsRoom() throws Exception {
        EventActivity hub = openWithMeetingBookedNow();
        ScheduledFragment scheduled = openMyMeetings(hub);
        SessionJoinActivity sessionRoom = (SessionJoinActivity) ActivityRegistry.activity;
        RecyclerView list = scheduled.getBinding().recyclerView;
        waitFramesFor(() -> list.getChildCount() == 1);

        // The meeting can be joined; the join leaves the session's room and opens the meeting's,
        // which joins it with the server as one of its two people.
        View join = list.getChildAt(0).findViewById(R.id.item_meeting_join_tv);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        assertTrue(sessionRoom.isFinishing());
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFramesFor(() -> room.sessionDetails != null);
        String appointment = DatabaseProvider.getDatabase().userAppointmentDao().getAll().get(0).getId();
        assertEquals(appointment, room.meetingId);
        assertEquals("ONE-ONE_MEETING", AppPreferenceStore.getModuleType());
        assertEquals(DatabaseProvider.getDatabase().userAppointmentDao().getAll().get(0).getAppointmentSlot(), room.sessionDetails.getModuleId());
        assertFalse(room.getBinding().activitySessionJoinBnv.getMenu().findItem(R.id.menu_more).isVisible());
        room.leaveSession();
    }

    /**
     * Tom's meeting with Mira started this minute: the site hands over the event as running today,
     * in a zone where it is now 1 pm, and the meeting is this minute's, within her hours.
     */
    private static EventActivity openWithMeetingBookedNow() throws Exception {
        ZonedDateTime utc = ZonedDateTime.now(ZoneOffset.UTC);
        EventActivity hub = openWithMeetingBooked(String.format("13%02d", utc.getMinute()));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\","
                + "\"portal\":\"1001\",\"startDate\":\"" + utc.minusHours(1).format(format) + "\",\"endDate\":\""
                + utc.plusDays(1).format(format) + "\",\"timezone\":\"" + String.format("GMT%+03d:00", 13 - utc.getHour())
                + "\",\"isTicketingConfigured\":true}],\"eventMetas\":[],\"eventLanguages\":[],\"eventTranslations\":[]}}");
        AppPreferenceStore.setAppointmentId(null);
        return hub;
    }

    @Test
    public void joinFromTheUnifiedRoomLeavesThatRoom() throws Exception {
        EventActivity hub = openWithMeetingBookedNow();
        // The session's room as a unified-plan event opens it (the site's enterVC, on the unified room).
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent enter = shadowOf(hub).getNextStartedActivity().setClass(hub, UnifiedSessionJoinActivity.class);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, enter).setup().get();
        // Tom is an active member of the room from the seed: the room has joined once it holds its join details.
        waitFramesFor(() -> room.sessionDetails != null);
        // The user's meetings, as the room loads them with the event's settings, then the room's
        // More, My meetings.
        waitFramesFor(() -> DatabaseProvider.getDatabase().userAppointmentDao().getAll().size() == 1);
        room.getBinding().activitySessionJoinBnv.setSelectedItemId(R.id.menu_more);
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("MoreFragment") != null
                && room.getSupportFragmentManager().findFragmentByTag("MoreFragment").getView() != null);
        ((MoreFragment) room.getSupportFragmentManager().findFragmentByTag("MoreFragment")).getBinding().fifthOptionView.performClick();
        waitFramesFor(() -> room.getSupportFragmentManager().findFragmentByTag("ScheduledFragment") != null);
        ScheduledFragment scheduled = (ScheduledFragment) room.getSupportFragmentManager().findFragmentByTag("ScheduledFragment");
        waitFramesFor(() -> scheduled.binding != null && scheduled.getBinding().recyclerView.getChildCount() == 1);

        // The meeting's join leaves the unified room, as it leaves the session room: the server
        // hears Tom left the session, and the meeting's room opens.
        scheduled.getBinding().recyclerView.getChildAt(0).findViewById(R.id.item_meeting_join_tv).performClick();
        assertTrue(room.isFinishing());
        waitFramesFor(() -> !RoomsStub.member("9001", "7004").get("active").getAsBoolean());
        assertEquals(SessionJoinActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingScreenListsTheFreeSlotsAroundTheBookedOne() throws Exception {
        EventActivity hub = openWithMeetingBooked("1300");
        // Mira's booking screen, opened as her profile card opens it (the card is not in the build).
        BookMeetingFragment book = new BookMeetingFragment();
        Bundle args = new Bundle();
        args.putString("profileId", "7001");
        book.setArguments(args);
        book.show(hub.getSupportFragmentManager(), "BookMeetingFragment");
        HubTestSupport.waitFor(() -> book.slotAdapter != null && book.slotAdapter.getItemCount() > 1);

        // Her availability, 1 to 3 pm of the first day, in slots of 15 minutes (she has no stored
        // meeting preference); the free ones overlapping Tom's booked half hour from 1 pm are left
        // out, and the booked one is listed, dimmed.
        assertEquals("Mira Lenz", book.getBinding().nameText.getText().toString());
        java.util.Set<String> slots = new java.util.TreeSet<>();
        for (Object item : book.slotAdapter.items) {
            SlotHolder slot = new SlotHolder(hub, (AppointmentSlots) item, null, book);
            slots.add(slot.slot.getStartTime() + (slot.alpha < 1f ? " booked" : ""));
        }
        assertEquals("[1300 booked, 1345, 1400, 1415, 1430, 1445]", slots.toString());

        // A click on the booked slot is ignored; one on the free quarter from 1:45 picks it, and
        // the submit button comes to full strength.
        RecyclerView list = book.getBinding().slotsRecyclerView;
        HubTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(slotAt(book, "1345")) != null);
        list.findViewHolderForAdapterPosition(slotAt(book, "1300")).itemView.performClick();
        assertNull(book.selectedSlot);
        list.findViewHolderForAdapterPosition(slotAt(book, "1345")).itemView.performClick();
        assertEquals("1345", book.selectedSlot.getStartTime());
        assertEquals(1f, book.getBinding().submitButton.getAlpha(), 0f);
    }

    private static int slotAt(BookMeetingFragment book, String startTime) {
        for (int i = 0; i < book.slotAdapter.items.size(); i++) {
            if (startTime.equals(((AppointmentSlots) book.slotAdapter.items.get(i)).getStartTime())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Tom, signed in on the event site, which hands over his profile, has booked half an hour with
     * Mira (7001) from startTime in her availability (1 to 3 pm) on the first day; with
     * storeProfile, her profile is known to the app as the people lists store it.
     */
    private static EventActivity openWithMeetingBooked(String startTime) throws Exception {
        return openWithMeetingBooked(startTime, true);
    }

    private static EventActivity openWithMeetingBooked(String startTime, boolean storeProfile) throws Exception {
        // Rows an earlier test in this JVM left (other meetings, profiles) would be listed too.
        DatabaseProvider.getDatabase().clearAllTables();
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"7004\","
                + "\"name\":\"Tom\",\"portal\":\"1001\"}}}");
        // The meeting list reads the user's stored profile, stored once the hub has the user's details.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null);
        String session = AppPreferenceStore.getSessionId();
        AppConfig.portalApi().bookAppointmentSlot("1001", "2001", RequestBody.create(
                "{\"appointmentSlot\":{\"dayIndex\":0,\"startTime\":\"" + startTime + "\",\"duration\":\"30\"},\"userProfile\":\"7001\"}",
                MediaType.parse("application/json")), session).blockingGet();
        if (storeProfile) {
            ProfileMetas mira = AppConfig.portalApi().getProfileMetas("1001", "2001", "7001", session).blockingGet();
            DatabaseProvider.getDatabase().profileMetaDao().insert(mira);
        }
        return hub;
    }

    @Test
    public void theMeetingRoomShowsTheOtherPartysVideoUntilSheLeaves() throws Exception {
        // Tom enters his meeting with Mira (the site's enterVC with its id); Mira then joins it on her
        // client and publishes her camera and mic: her tile shows her name and video, with her audio.
        // Her profile, not stored, is held back by a slow server until her tile and member row came: it names her then.
        EventActivity hub = openWithMeetingBooked("1300", false);
        StubServer.heldPaths = ".*/eventConference/2001/profiles(/7001)?";
        String meeting = AppConfig.portalApi().getUserMeetings("1001", "2001", AppPreferenceStore.getSessionId()).blockingGet().getUserAppointments().get(0).getId();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"meetingId\":\"" + meeting + "\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.videoConference.getPendingJob() != null);
        // His own card, before any tap, reads his name.
        waitFramesFor(() -> "Tom Berg".equals(room.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.getText().toString()));
        JoinSessionDetailsResponse mira = AppConfig.portalApi().joinUserMeeting("1001", meeting, StubServer.openSession("1001", "2001", "mira@example.com"), false).blockingGet();
        long crId = mira.getCrId();
        long miraId = Long.parseLong(mira.getRuId());
        MediaServerStub.publishAs(crId, miraId, "audio", "video");
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && DatabaseProvider.getDatabase().onAirRoomMemberDao().findByUserId(String.valueOf(miraId)) != null);
        StubServer.heldPaths = null;
        waitFramesFor(() -> "Mira Lenz".equals(((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).itemSessionCardNameTv.getText().toString()));
        // Her camera off, her avatar; she leaves, her tile goes.
        NetworkTablesTest.seesMirasPlanBTile((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding, crId, miraId);
        MediaServerStub.leaveAs(crId, miraId);
        waitFramesFor(() -> list.getAdapter().getItemCount() == 0);
        room.leaveSession();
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
