package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.zoho.backstage.model.onAir.meeting.EventUserPreference;
import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailabilities;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.AvailabilityFragment;
import unnamed.DatabaseProvider;
import unnamed.ItemAddTimeBinding;
import unnamed.MeetingSettingsFragment;
import unnamed.MeetingsFragment;
import unnamed.ProfileCardBinding;
import unnamed.SiteDataHolder;

/**
 * The user's meeting availability and meeting settings, from the room drawer's "My meetings": Tom
 * adds an hour after his slot on the first day and saves it, and sets 20-minute meetings, off;
 * both go to the stub server, the settings opened again show them and the availability both slots;
 * turning the day off and saving removes them on the server. Tom also enters his own hours in a
 * slot's time pickers, saves them and reads them back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class MeetingAvailabilityTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        SessionRoomMenus.stop();
        SiteDataHolder.getInstance().siteTemplate = null;
        SiteDataHolder.getInstance().messageCache.clear();
    }

    @Test
    public void availabilityAndSettingsAreSavedAndReadBack() throws Exception {
        // Tom, signed in on the site, is free from 10 to 11 on the first day; the room loads it.
        SessionJoinActivity room = enterWithSlot("1000", "1100");
        String session = AppPreferenceStore.getSessionId();

        // Availability: "add time" on the first day adds 11 to 12, after its slot; the save sends both.
        MeetingsFragment meetings = openMyMeetings(room);
        AvailabilityFragment availability = (AvailabilityFragment) meetings.tabsAdapter.getItem(1);
        ProfileCardBinding firstDay = firstDay(availability);
        // The stand-in site's texts name the tab, its "add time" and its save.
        for (android.widget.TextView text : List.of(availability.getBinding().titleView, firstDay.titleView, availability.getBinding().footerView)) {
            assertFalse(text.getText().toString().isBlank());
        }
        assertTrue(((android.widget.Checkable) firstDay.actionView).isChecked());
        firstDay.titleView.performClick();
        availability.getBinding().footerView.performClick();
        SessionRoomMenus.waitFramesFor(() -> availability.items.isEmpty()
                && DatabaseProvider.getDatabase().userMeetingAvailabilityDao().getAvailabilities("7004").size() == 2);
        assertEquals("[1000-1100, 1100-1200]", timings(session));

        // Settings: Tom had none, so the defaults were stored (15 minutes, on); he picks 20 (the
        // fourth of 5 to 30), off.
        meetings.binding.viewPager.setCurrentItem(2);
        MeetingSettingsFragment settings = (MeetingSettingsFragment) meetings.tabsAdapter.getItem(2);
        SessionRoomMenus.waitFramesFor(() -> settings.binding != null && settings.userPreference != null);
        assertFalse(settings.getBinding().fragmentMeetingSettingsSave.getText().toString().isBlank());
        // The duration row has its label and the description under it.
        for (int id : new int[] {com.zoho.backstage.R.id.fragmentMeetingSettingsMeetingDurationTv, com.zoho.backstage.R.id.fragmentMeetingSettingsDurationDescriptionTv}) {
            assertFalse(((android.widget.TextView) settings.getBinding().getRoot().findViewById(id)).getText().toString().isBlank());
        }
        assertEquals(2, settings.getBinding().fragmentMeetingSettingsSpinner.getSelectedItemPosition());
        assertTrue(settings.getBinding().fragmentMeetingSettingsSwitch.isChecked());
        settings.getBinding().fragmentMeetingSettingsSpinner.setSelection(3);
        settings.getBinding().fragmentMeetingSettingsSwitch.setChecked(false);
        SessionRoomMenus.layout(meetings.requireDialog().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        settings.getBinding().fragmentMeetingSettingsSave.performClick();
        SessionRoomMenus.waitFramesFor(() -> settings.getBinding().fragmentMeetingSettingsSave.getAlpha() == 0.5f);
        EventUserPreference stored = AppConfig.portalApi().getEventUserPreference("1001", "2001", session).blockingGet().getEventUserPreferences().get(0);
        assertEquals(20, stored.getMeetingDuration());
        assertFalse(stored.getAllowOneOnOneMeeting());

        // Opened again, the availability reads back both slots; the first day turned off and saved
        // leaves none.
        meetings.dismiss();
        MeetingsFragment again = openMyMeetings(room);
        // The settings opened again show what was saved (the answer is stored over the old row).
        again.binding.viewPager.setCurrentItem(2);
        MeetingSettingsFragment settingsAgain = (MeetingSettingsFragment) again.tabsAdapter.getItem(2);
        SessionRoomMenus.waitFramesFor(() -> settingsAgain.binding != null);
        assertEquals(3, settingsAgain.getBinding().fragmentMeetingSettingsSpinner.getSelectedItemPosition());
        assertFalse(settingsAgain.getBinding().fragmentMeetingSettingsSwitch.isChecked());
        AvailabilityFragment availabilityAgain = (AvailabilityFragment) again.tabsAdapter.getItem(1);
        ProfileCardBinding day = firstDay(availabilityAgain);
        RecyclerView slots = (RecyclerView) day.secondaryActionView;
        SessionRoomMenus.waitFramesFor(() -> slots.getChildCount() == 2);
        day.actionView.performClick();
        availabilityAgain.getBinding().footerView.performClick();
        SessionRoomMenus.waitFramesFor(() -> DatabaseProvider.getDatabase().userMeetingAvailabilityDao().getAvailabilities("7004").isEmpty());
        assertEquals("[]", timings(session));
    }

    @Test
    public void ownHoursArePickedSavedAndReadBack() throws Exception {
        // Tom is free from 10:00 to 10:30 on the first day; in the slot's pickers he moves its
        // start to 09:30 and its end to 10:45, and saves.
        SessionJoinActivity room = enterWithSlot("1000", "1030");
        MeetingsFragment meetings = openMyMeetings(room);
        // The tabs scroll (CustomTablayout chose it from the labels' widths), so each label reads whole.
        assertEquals(TabLayout.MODE_SCROLLABLE, meetings.binding.tabLayout.getTabMode());
        AvailabilityFragment availability = (AvailabilityFragment) meetings.tabsAdapter.getItem(1);
        RecyclerView slots = (RecyclerView) firstDay(availability).secondaryActionView;
        pick(slots, true, "0930");
        pick(slots, false, "1045");
        availability.getBinding().footerView.performClick();
        SessionRoomMenus.waitFramesFor(() -> availability.items.isEmpty() && availability.getBinding().progressBar.getVisibility() == View.GONE);
        assertEquals("[0930-1045]", timings(AppPreferenceStore.getSessionId()));

        // Opened again, the slot's row reads the picked hours.
        meetings.dismiss();
        ItemAddTimeBinding row = slot((RecyclerView) firstDay((AvailabilityFragment) openMyMeetings(room).tabsAdapter.getItem(1)).secondaryActionView);
        assertEquals("09:30 AM-10:45 AM", row.startText.getText() + "-" + row.endText.getText());
    }

    /**
     * Tom's keynote room, entered from the event signed in with the site's texts, once it has
     * loaded his one slot on the first day (posted before, from start to end).
     */
    private static SessionJoinActivity enterWithSlot(String start, String end) throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"7004\","
                + "\"name\":\"Tom\",\"portal\":\"1001\"}}}");
        // The site's texts, as the stand-in's event site hands them over.
        SiteDataHolder.getInstance().messageCache.clear();
        HubTestSupport.bridge(hub).sendDataToAndroid(StubServer.siteTemplate("2001").toString());
        AppConfig.portalApi().postUserMeetingAvailability("1001", "2001", new com.zoho.backstage.model.onAir.meeting.request.UserMeetingAvailabilityRequest(
                List.of(new com.zoho.backstage.model.onAir.meeting.request.UserMeetingAvailabilities(0, List.of(
                        new com.zoho.backstage.model.onAir.meeting.request.Timings(null, false, start, end))))), AppPreferenceStore.getSessionId()).blockingGet();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        room.getBinding().executePendingBindings();
        SessionRoomMenus.waitFramesFor(() -> DatabaseProvider.getDatabase().userMeetingAvailabilityDao().getAvailabilities("7004").size() == 1);
        return room;
    }

    /** The drawer's My meetings, laid out on a phone's screen. */
    private static MeetingsFragment openMyMeetings(SessionJoinActivity room) throws InterruptedException {
        room.getBinding().activitySessionJoinDrawerMyMeetingsTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        MeetingsFragment meetings = (MeetingsFragment) room.getSupportFragmentManager().findFragmentByTag("MeetingsFragment");
        SessionRoomMenus.layout(meetings.requireDialog().getWindow().getDecorView());
        SessionRoomMenus.waitFramesFor(() -> meetings.binding != null && ((AvailabilityFragment) meetings.tabsAdapter.getItem(1)).binding != null);
        return meetings;
    }

    private static ProfileCardBinding firstDay(AvailabilityFragment availability) throws InterruptedException {
        RecyclerView days = availability.getBinding().recyclerView;
        SessionRoomMenus.waitFramesFor(() -> days.getChildCount() > 0);
        return DataBindingUtil.getBinding(days.getChildAt(0));
    }

    /** The day's one slot row. */
    private static ItemAddTimeBinding slot(RecyclerView slots) throws InterruptedException {
        SessionRoomMenus.waitFramesFor(() -> slots.getChildCount() == 1);
        return DataBindingUtil.getBinding(slots.getChildAt(0));
    }

    /**
     * Taps the slot's start or end time, sets the picker that opens to time (hhmm), presses OK and
     * waits for the row to be bound to the changed slot.
     */
    private static void pick(RecyclerView slots, boolean start, String time) throws InterruptedException {
        ItemAddTimeBinding row = slot(slots);
        (start ? row.startText : row.endText).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(2)));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SessionRoomMenus.waitFramesFor(() -> slots.getChildCount() == 1 && time.equals(start
                ? ((ItemAddTimeBinding) DataBindingUtil.getBinding(slots.getChildAt(0))).viewModel.entity.getStartTime()
                : ((ItemAddTimeBinding) DataBindingUtil.getBinding(slots.getChildAt(0))).viewModel.entity.getEndTime()));
    }

    /** Tom's availability on the server. */
    private static String timings(String session) {
        List<UserMeetingAvailabilities> all = AppConfig.portalApi().getUserMeetings("1001", "2001", session).blockingGet().getUserMeetingAvailabilities();
        return all.stream().map(a -> a.getStartTime() + "-" + a.getEndTime()).sorted().collect(Collectors.toList()).toString();
    }
}
