package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitor;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.StubServer;
import unnamed.ActivityHolder;
import unnamed.ActivityRegistry;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.ExhibitorsFragment;
import unnamed.ItemExhibitorBinding;

/**
 * The exhibitor list, opened from the room's drawer (the room entered from the event site): search,
 * the interested-only filter, marking and unmarking an exhibitor on the stub server, and a row's
 * profile link, which opens the exhibitor's booth screen; in a booth's room, its "View exhibitors"
 * button opens the same list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ExhibitorListTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
        // A booth screen or list left registered by an earlier test would be refreshed too.
        ActivityRegistry.boothInfoActivity = null;
        ActivityRegistry.boothFragment = null;
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        ShadowChoreographer.setPaused(false);
        ActivityRegistry.boothFragment = null;
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theRoomDrawerListsSearchesAndMarksExhibitors() throws Exception {
        SessionJoinActivity room = enterRoom("{\"sessionId\":\"9001\"}");
        room.getBinding().activitySessionJoinDrawerExhibitorTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        ExhibitorsFragment list = (ExhibitorsFragment) room.getSupportFragmentManager().findFragmentByTag("ExhibitorsFragment");
        assertNotNull(list);
        assertEquals(2, list.getExhibitorsAdapter().getItemCount());

        // The search keeps the names that contain the text.
        list.getBinding().fragmentExhibitorSearchInput.setText("cargo");
        assertEquals(1, list.getExhibitorsAdapter().getItemCount());
        assertEquals("Cargo Co", list.getExhibitors().get(0).getName());
        list.getBinding().fragmentExhibitorSearchInput.setText("");
        list.getBinding().filterButton.performClick();
        list.getBinding().filterButton.performClick();
        assertEquals(2, list.getExhibitorsAdapter().getItemCount());

        // Dockside's bookmark marks it as interested on the server; the filter then lists it alone.
        ItemExhibitorBinding dockside = row(list, "Dockside Ltd");
        dockside.bookmarkView.performClick();
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().interestedExhibitorDao().getByExhibitor("12001") != null);
        assertEquals(1, AppConfig.portalApi().getInterestedExhibitors("1001", "2001", AppPreferenceStore.getSessionId()).blockingGet().getInterestedExhibitor().size());
        list.getBinding().filterButton.performClick();
        assertEquals(1, list.getExhibitorsAdapter().getItemCount());
        assertEquals("Dockside Ltd", list.getExhibitors().get(0).getName());

        // Its bookmark again unmarks it, and the interested list is empty.
        row(list, "Dockside Ltd").bookmarkView.performClick();
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().interestedExhibitorDao().getByExhibitor("12001") == null);
        assertTrue(AppConfig.portalApi().getInterestedExhibitors("1001", "2001", AppPreferenceStore.getSessionId()).blockingGet().getInterestedExhibitor().isEmpty());
        list.getBinding().filterButton.performClick();
        list.getBinding().filterButton.performClick();
        assertEquals(0, list.getExhibitorsAdapter().getItemCount());
        list.getBinding().executePendingBindings();
        assertEquals(View.VISIBLE, list.getBinding().emptyStateLayout.getRoot().getVisibility());

        // Back to all exhibitors: a row's profile link opens that exhibitor's booth screen.
        list.getBinding().filterButton.performClick();
        row(list, "Cargo Co").profileView.performClick();
        Intent booth = shadowOf(room).getNextStartedActivity();
        assertEquals(BoothInfoActivity.class.getName(), booth.getComponent().getClassName());
        assertEquals("12002", booth.getStringExtra("exhibitorId"));
    }

    @Test
    public void clearingTheSearchUnderTheInterestedFilterShowsItsExhibitorsAgain() throws Exception {
        SessionJoinActivity room = enterRoom("{\"sessionId\":\"9001\"}");
        room.getBinding().activitySessionJoinDrawerExhibitorTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        ExhibitorsFragment list = (ExhibitorsFragment) room.getSupportFragmentManager().findFragmentByTag("ExhibitorsFragment");
        // Dockside is marked as interested; the filter then lists it alone.
        DatabaseProvider.getDatabase().interestedExhibitorDao().insert(new InterestedExhibitor("31001", "2001", "12001", null, null));
        list.getBinding().filterButton.performClick();
        assertEquals(1, list.getExhibitorsAdapter().getItemCount());

        // A search that matches none of them, then cleared: Dockside is listed again.
        list.getBinding().fragmentExhibitorSearchInput.setText("cargo");
        assertEquals(0, list.getExhibitorsAdapter().getItemCount());
        list.getBinding().fragmentExhibitorSearchInput.setText("");
        assertEquals(1, list.getExhibitorsAdapter().getItemCount());
        assertEquals("Dockside Ltd", list.getExhibitors().get(0).getName());
    }

    @Test
    public void visitingABoothsPageReadsTheListAgain() throws Exception {
        SessionJoinActivity room = enterRoom("{\"sessionId\":\"9001\"}");
        room.getBinding().activitySessionJoinDrawerExhibitorTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        ExhibitorsFragment list = (ExhibitorsFragment) room.getSupportFragmentManager().findFragmentByTag("ExhibitorsFragment");
        // The booth screen reads tom's profile, which the site hands over.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        HubTestSupport.bridge((EventActivity) ActivityHolder.eventActivity).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\""
                + DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getUserProfileId() + "\",\"name\":\"Tom\",\"portal\":\"1001\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        row(list, "Cargo Co").profileView.performClick();
        BoothInfoActivity booth = Robolectric.buildActivity(BoothInfoActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        booth.getBinding4().executePendingBindings();
        // An exhibitor stored while the booth is open (as the event's live data stores its expo).
        DatabaseProvider.getDatabase().exhibitorDao().insert(new ExhibitorEntity("12009", "2001", "Hall C", "Berth Nine", "https://berth.example", "Mooring slots.",
                null, "", null, null, null, null, null));

        // The booth's visit button leaves the room for the exhibitor's page, and the list reads the stored exhibitors again.
        booth.getBinding4().visitBoothButton.performClick();
        assertTrue(room.isFinishing());
        assertEquals(3, list.getExhibitorsAdapter().getItemCount());
    }

    @Test
    public void aBoothRoomsViewExhibitorsButtonOpensTheList() throws Exception {
        SessionJoinActivity room = enterRoom("{\"exhibitorId\":\"12002\"}");
        assertEquals("EXHIBITORS", AppPreferenceStore.getModuleType());
        room.getBinding().activitySessionJoinViewModuleBtn.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        ExhibitorsFragment list = (ExhibitorsFragment) room.getSupportFragmentManager().findFragmentByTag("ExhibitorsFragment");
        assertNotNull(list);
        assertEquals(2, list.getExhibitorsAdapter().getItemCount());
    }

    @Test
    public void theUnifiedRoomDrawerListsTheEventsExhibitors() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity().setClass(hub, UnifiedSessionJoinActivity.class);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // The room's start loads the event's expo; the drawer's exhibitors entry shows, and opens
        // the list of its two exhibitors.
        SessionRoomMenus.waitFramesFor(() -> DatabaseProvider.getDatabase().exhibitorDao().getAll().size() == 2
                && room.getBinding().activitySessionJoinDrawerExhibitorTv.getVisibility() == View.VISIBLE);
        room.getBinding().executePendingBindings();
        room.getBinding().activitySessionJoinDrawerExhibitorTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        ExhibitorsFragment list = (ExhibitorsFragment) room.getSupportFragmentManager().findFragmentByTag("ExhibitorsFragment");
        assertNotNull(list);
        assertEquals(2, list.getExhibitorsAdapter().getItemCount());
        room.leaveSession();
    }

    @Test
    public void aUnifiedBoothRoomWithNothingToJoinOffersTheExhibitors() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        // A booth's room opened with no booth to join: its nothing-live panel speaks of the booth.
        AppPreferenceStore.setModuleType("EXHIBITORS");
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, new Intent(hub, UnifiedSessionJoinActivity.class)).setup().get();
        View button = room.getBinding().activitySessionJoinViewModuleBtn;
        SessionRoomMenus.waitFramesFor(() -> room.getString(R.string.view_exhibitors).contentEquals(((TextView) button).getText())
                && DatabaseProvider.getDatabase().exhibitorDao().getAll().size() == 2);
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinBroadcastStatusCl.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(room.getString(R.string.exhibitor_leave), room.getBinding().activitySessionJoinSessionEndContentTv.getText().toString());

        // Its button shows the event's exhibitors.
        button.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        ExhibitorsFragment list = (ExhibitorsFragment) room.getSupportFragmentManager().findFragmentByTag("ExhibitorsFragment");
        assertNotNull(list);
        assertEquals(2, list.getExhibitorsAdapter().getItemCount());
    }

    /**
     * Opens the event as tom, and the room the site asks to enter (enterVC with the given data),
     * its frames paused and bindings run, once it has loaded the event's exhibitors.
     */
    private static SessionJoinActivity enterRoom(String joinData) throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");

        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":" + joinData + "}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        assertEquals(SessionJoinActivity.class.getName(), join.getComponent().getClassName());
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        room.getBinding().executePendingBindings();
        // The room's start loads the event's expo: its two exhibitors are stored, and the drawer
        // shows its exhibitors entry.
        SessionRoomMenus.waitFramesFor(() -> DatabaseProvider.getDatabase().exhibitorDao().getAll().size() == 2
                && room.getBinding().activitySessionJoinDrawerExhibitorTv.getVisibility() == View.VISIBLE);
        return room;
    }

    /** The list's row for the named exhibitor, after a layout pass of the list's dialog. */
    private static ItemExhibitorBinding row(ExhibitorsFragment list, String name) {
        View decor = list.requireDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = list.getBinding().exhibitorList;
        for (int i = 0; i < rv.getChildCount(); i++) {
            ItemExhibitorBinding row = androidx.databinding.DataBindingUtil.getBinding(rv.getChildAt(i));
            if (row != null && name.contentEquals(row.nameView.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + name);
    }
}
