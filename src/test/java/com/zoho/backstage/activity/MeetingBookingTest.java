package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.model.onAir.meeting.MeetingsResponse;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.BookMeetingFragment;
import unnamed.DatabaseProvider;

/**
 * Booking a 1:1 meeting: on Mira's booking screen Tom picks a free slot of her availability and
 * books it; the server keeps the meeting, the app stores it and confirms it, and the confirmation's
 * calendar button puts the meeting into the device's calendar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class MeetingBookingTest {
    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
    }

    @After
    public void tearDown() {
        HubTestSupport.stopServer();
    }

    @Test
    public void selectedSlotIsBookedWithTheServer() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"7004\","
                + "\"name\":\"Tom\",\"portal\":\"1001\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        BookMeetingFragment book = openMirasBookingSheet(hub);
        // The sheet's window takes the screen's width.
        assertEquals(hub.getWindow().getDecorView().getWidth(), book.requireDialog().getWindow().getDecorView().getWidth());

        // The first free slot of her availability, 1 pm on the first day.
        RecyclerView list = book.getBinding().slotsRecyclerView;
        HubTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppointmentSlots slot = book.selectedSlot;
        book.getBinding().submitButton.performClick();

        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userAppointmentDao().getAll().size() == 1);
        MeetingsResponse meetings = AppConfig.portalApi().getUserMeetings("1001", "2001", AppPreferenceStore.getSessionId()).blockingGet();
        assertEquals(1, meetings.getUserAppointments().size());
        assertEquals(slot.getStartTime(), meetings.getAppointmentSlots().get(0).getStartTime());
        assertEquals("7001", meetings.getAppointmentSlots().get(0).getUserProfile());
        // The confirmation names Mira.
        HubTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && RoomTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Mira Lenz"));
        // Its calendar button leaves the confirmation and hands the meeting to the calendar app: 1 pm
        // on the event's first day (Berlin time) to the slot's end, under Mira's name.
        android.app.Dialog confirmation = ShadowDialog.getLatestDialog();
        shadowOf(hub).clearNextStartedActivities();
        confirmation.findViewById(com.zoho.backstage.R.id.dialog_book_meeting_success_calendar_tv).performClick();
        HubTestSupport.waitFor(() -> !confirmation.isShowing());
        Intent calendar = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        long begin = ZonedDateTime.of(2027, 9, 10, 13, 0, 0, 0, ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli();
        assertEquals(begin, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(begin + Long.parseLong(slot.getDuration()) * 60_000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Mira Lenz", calendar.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void onlyThePickedSlotShowsItsMark() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        BookMeetingFragment book = openMirasBookingSheet(hub);
        RecyclerView list = book.getBinding().slotsRecyclerView;
        HubTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("", markedSlots(list));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        HubTestSupport.waitFor(() -> markedSlots(list).equals("0"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HubTestSupport.waitFor(() -> markedSlots(list).equals("1"));
        assertEquals(book.slotAdapter.items.get(1), book.selectedSlot);
        book.dismiss();
        HubTestSupport.screen.pause().stop().destroy();
    }

    @Test
    public void aSlotTakenMeanwhileIsToldAndCanBeBookedAgain() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"7004\","
                + "\"name\":\"Tom\",\"portal\":\"1001\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        BookMeetingFragment book = openMirasBookingSheet(hub);
        RecyclerView list = book.getBinding().slotsRecyclerView;
        HubTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppointmentSlots slot = book.selectedSlot;
        // The slot is booked (on another of his devices) while the sheet shows it free.
        String taken = "{\"appointmentSlot\":{\"dayIndex\":" + slot.getDayIndex() + ",\"startTime\":\"" + slot.getStartTime()
                + "\",\"duration\":\"" + slot.getDuration() + "\"},\"userProfile\":\"7001\"}";
        AppConfig.portalApi().bookAppointmentSlot("1001", "2001", okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), taken),
                AppPreferenceStore.getSessionId()).blockingGet();

        View submit = book.getBinding().submitButton;
        submit.performClick();
        HubTestSupport.waitFor(() -> "Something went wrong".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(true, submit.isEnabled());
    }

    /** Mira's profile, as the people lists store it; her booking sheet as her profile card opens it, with its slots. */
    private static BookMeetingFragment openMirasBookingSheet(EventActivity hub) throws Exception {
        ProfileMetas mira = AppConfig.portalApi().getProfileMetas("1001", "2001", "7001", AppPreferenceStore.getSessionId()).blockingGet();
        DatabaseProvider.getDatabase().profileMetaDao().insert(mira);
        BookMeetingFragment book = new BookMeetingFragment();
        Bundle args = new Bundle();
        args.putString("profileId", "7001");
        book.setArguments(args);
        book.show(hub.getSupportFragmentManager(), "BookMeetingFragment");
        HubTestSupport.waitFor(() -> book.slotAdapter != null && book.slotAdapter.getItemCount() > 1);
        return book;
    }

    /** The adapter positions of the shown slots whose mark is visible. */
    private static String markedSlots(RecyclerView list) {
        StringBuilder marked = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(com.zoho.backstage.R.id.item_slot_selected_iv).getVisibility() == View.VISIBLE) {
                marked.append(list.getChildAdapterPosition(row));
            }
        }
        return marked.toString();
    }
}
