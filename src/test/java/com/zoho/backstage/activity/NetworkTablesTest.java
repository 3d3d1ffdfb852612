package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.OnAirRoomMemberEntity;
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse;
import com.zoho.eventz.proto.conf.ConfRoomSettings;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.webrtc.AudioTrack;
import stubs.MediaServerStub;
import stubs.RoomsStub;
import stubs.StubServer;
import stubs.webrtc.ShadowVideoTrack;
import unnamed.ActivitySessionJoinBinding;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.AudioTrackKind;
import unnamed.BindingViewHolder;
import unnamed.DatabaseProvider;
import unnamed.ItemNetworkingCardBinding;
import unnamed.ItemRemoteMemberCardBinding;
import unnamed.ItemSessionCardBinding;
import unnamed.MeetingManager;
import unnamed.MemberListAdapter;
import unnamed.NetworkTablesFragment;
import unnamed.OnAirCache;
import unnamed.RemoteMember;
import unnamed.VideoRoomSubscriber;
import unnamed.WebRtcStreamManager;

/**
 * The network tables, opened from the room's drawer (the room entered from the event site): the
 * tables the attendee may join, each with its active members from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class NetworkTablesTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        OnAirCache.networkTables.clear();
        OnAirCache.pendingItems.clear();
        OnAirCache.backgroundSetting = ConfRoomSettings.DEFAULT_BUILTINBACKGROUND;
        AppPreferenceStore.setWmsChatId(null);
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        RoomTestSupport.awaitBoothMetaAnswer();
        // The room's leave goes on after the test (its close, then its shutdown on the main thread).
        RoomTestSupport.forgetConference();
        ShadowChoreographer.setPaused(false);
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void theRoomDrawerListsTheOpenTablesWithTheirActiveMembers() throws Exception {
        // Another attendee sits at the open table.
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 0, mira).blockingGet();

        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent join = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        room.getBinding().executePendingBindings();

        room.getBinding().activitySessionJoinDrawerNetworkTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        NetworkTablesFragment tables = (NetworkTablesFragment) room.getSupportFragmentManager().findFragmentByTag("NetworkTablesFragment");
        assertNotNull(tables);
        // The speakers' lounge is closed to attendees; the open table is listed with its one active member.
        waitFramesFor(() -> tables.getTableList().size() == 1 && OnAirCache.pendingItems.size() == 1);
        assertEquals("Open data corner", tables.getTableList().get(0).getName());

        View decor = tables.requireDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tables.binding.tablesRecyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        ItemNetworkingCardBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Open data corner", row.nameView.getText().toString());
        assertEquals(View.VISIBLE, row.itemNetworkingCardMember1Av.getVisibility());
        assertEquals(View.GONE, row.itemNetworkingCardMember2Av.getVisibility());
    }

    @Test
    public void aTableJoinedFromTheRoomsListTakesTheRoomThereAndFetchesItsMembers() throws Exception {
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 0, mira).blockingGet();
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> room.sessionDetails != null);

        room.getBinding().activitySessionJoinDrawerNetworkTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        NetworkTablesFragment tables = (NetworkTablesFragment) room.getSupportFragmentManager().findFragmentByTag("NetworkTablesFragment");
        waitFramesFor(() -> tables.getTableList().size() == 1 && OnAirCache.pendingItems.size() == 1);
        View decor = tables.requireDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        ItemNetworkingCardBinding row = androidx.databinding.DataBindingUtil.getBinding(tables.binding.tablesRecyclerView.getChildAt(0));
        assertEquals(room.getString(R.string.join), row.joinView.getText().toString());
        row.joinView.performClick();

        // Tom is in the keynote's room: he is asked before he leaves it for the table.
        waitFramesFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        View asked = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.leave_dialog_title);
        assertEquals(room.getString(R.string.leave_session), ((android.widget.TextView) asked).getText().toString());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.leave_dialog_leave_button).performClick();
        assertTrue(room.isFinishing());
        Intent again = shadowOf(room).getNextStartedActivity();
        assertEquals("17001", ((NetworkTables) again.getSerializableExtra("networkTable")).getId());

        // The room reopened at the table joins it and fetches the table's members, Mira among them.
        SessionJoinActivity table = Robolectric.buildActivity(SessionJoinActivity.class, again).setup().get();
        waitFramesFor(() -> table.sessionMembers.stream().anyMatch(m -> "7001".equals(((OnAirRoomMemberEntity) m).getProfile())));
        assertEquals("17001", AppPreferenceStore.getNetworkTableId());
        assertNotNull(DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile("7001"));
    }

    @Test
    public void aTableJoinedFromTheUnifiedRoomsListTakesTheRoomThere() throws Exception {
        Intent again = joinFromDrawer(enterTable(UnifiedSessionJoinActivity.class, "17001"));
        assertEquals(UnifiedSessionJoinActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("17001", ((NetworkTables) again.getSerializableExtra("networkTable")).getId());
    }

    /** The unified room's drawer: Networking, the open table, Join, then Yes to leave the room; the intent that opens the room at the table. */
    private static Intent joinFromDrawer(UnifiedSessionJoinActivity room) throws Exception {
        waitFramesFor(() -> room.sessionDetails != null && OnAirCache.networkTables.size() == 1);
        room.getBinding().activitySessionJoinDrawerNetworkTv.performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        NetworkTablesFragment tables = (NetworkTablesFragment) room.getSupportFragmentManager().findFragmentByTag("NetworkTablesFragment");
        waitFramesFor(() -> tables.getTableList().size() == 1 && OnAirCache.pendingItems.size() == 1);
        SessionRoomMenus.stopBehind(room);
        View decor = tables.requireDialog().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        ItemNetworkingCardBinding row = androidx.databinding.DataBindingUtil.getBinding(tables.binding.tablesRecyclerView.getChildAt(0));
        row.joinView.performClick();

        // Tom is at a table or in a session: he is asked before he leaves it, then the room is opened at the table.
        waitFramesFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        View asked = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.leave_dialog_title);
        assertEquals(room.getString(room.networkTables != null ? R.string.leave_network : R.string.leave_session), ((android.widget.TextView) asked).getText().toString());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.leave_dialog_leave_button).performClick();
        assertTrue(room.isFinishing());
        return shadowOf(room).getNextStartedActivity();
    }

    @Test
    public void theRoomJoinsTheTableItIsOpenedWith() throws Exception {
        // The organiser gave the table the built-in "north sea" background (7). Tom comes back to
        // the table: the room asks for the table's settings as the join's answer comes in, before
        // it stores the table, and reads them against the stored table, which the local stub's
        // answer may beat.
        StubServer.setTableBackground("17001", 7);
        AppPreferenceStore.setNetworkTableId("17001");
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        // The open table as the tables list has it, handed to the room in its "networkTable" extra
        // (as the rooms' switch relaunches them, RoomSwitchClickListener).
        NetworkTables table = table("17001");
        Intent join = new Intent(hub, SessionJoinActivity.class).putExtra("networkTable", table);
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, join).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> room.sessionDetails != null);

        // The table's join answer is kept, and the room's menu turns into the table's: no
        // questions, the people entry reads participants, the more entry the profile.
        assertEquals("NETWORKING", AppPreferenceStore.getModuleType());
        assertEquals("17001", AppPreferenceStore.getNetworkTableId());
        assertEquals("17501", DatabaseProvider.getDatabase().joinSessionDetailsDao().getJoinSessionDetails().getModuleId());
        Menu menu = room.getBinding().activitySessionJoinBnv.getMenu();
        assertFalse(menu.findItem(R.id.menu_questions).isVisible());
        assertEquals(room.getString(R.string.participants).toUpperCase(Locale.ROOT), menu.findItem(R.id.menu_panelist).getTitle().toString());
        assertEquals(room.getString(R.string.edit_profile).toUpperCase(Locale.ROOT), menu.findItem(R.id.menu_more).getTitle().toString());
        // The table has video: the camera button stays.
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinVideoFab.getVisibility());
        // The room takes the table's background and its chat, the table's channel on the server.
        waitFramesFor(() -> OnAirCache.backgroundSetting == ConfRoomSettings.Backgrounds.NORTH_SEA && "wc21002".equals(AppPreferenceStore.getWmsChatId()));
        // Once the table's conference is joined, the joining card leaves the stage.
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        waitFramesFor(() -> room.getBinding().activitySessionJoinProgressCard.getVisibility() != View.VISIBLE);
    }

    @Test
    public void theUnifiedRoomPublishesItsJoinAtTheTableAndChecksIn() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        NetworkTables table = table("17001");
        // The unified-plan room, relaunched with the table as its switch does (RoomSwitchClickListener, kind 1).
        Intent join = new Intent(hub, UnifiedSessionJoinActivity.class).putExtra("networkTable", table);
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup();

        // Once the table's join answer is applied, the room publishes Tom's profile and his join at
        // the table, then checks him in there (OnAirApiCalls.joinNetworkTable, DispatchLambda 8).
        waitFramesFor(() -> RoomsStub.member("17001", "7004") != null && RoomsStub.member("17001", "7004").has("checkedIn"));
        assertEquals("17001", AppPreferenceStore.getNetworkTableId());
        assertTrue(RoomsStub.member("17001", "7004").get("active").getAsBoolean());
    }

    @Test
    public void theUnifiedRoomsStartFetchesTheTablesItsDrawerOffers() throws Exception {
        UnifiedSessionJoinActivity room = enterTable(UnifiedSessionJoinActivity.class, "17001");

        // The drawer keeps its Network entry and holds the tables an attendee may join: the open
        // one, not the speakers' lounge.
        waitFramesFor(() -> OnAirCache.networkTables.size() == 1);
        assertEquals("17001", ((NetworkTables) OnAirCache.networkTables.get(0)).getId());
        assertEquals(View.VISIBLE, room.getBinding().activitySessionJoinDrawerNetworkTv.getVisibility());
    }

    @Test
    public void aUnifiedRoomOfAnEventWithoutTablesHasNoNetworkEntry() throws Exception {
        // Open Data Day has no network tables.
        UnifiedSessionJoinActivity room = RoomTestSupport.enterUnifiedRoom();
        waitFramesFor(() -> room.getBinding().activitySessionJoinDrawerNetworkTv.getVisibility() == View.GONE);
    }

    @Test
    public void theUnifiedRoomJoinsTheTablesConferenceAndTakesItsMembers() throws Exception {
        // Mira sits at the open table.
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 0, mira).blockingGet();
        UnifiedSessionJoinActivity room = enterTable(UnifiedSessionJoinActivity.class, "17001");

        // Tom's check-in at the table gives the place he joins the table's conference from, and
        // the table's members replace the room's: Mira among them, active at the table.
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        waitFramesFor(() -> {
            OnAirRoomMemberEntity member = DatabaseProvider.getDatabase().onAirRoomMemberDao().findByProfile("7001");
            return member != null && Boolean.TRUE.equals(member.isActive());
        });
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void aUnifiedTableShowsAMemberWhoPublishedBeforeTheUserCameUntilSheLeaves() throws Exception {
        // Mira sits at the open table and publishes her camera and mic before Tom comes.
        String mira = StubServer.openSession("1001", "2001", "mira@example.com");
        JoinSessionDetailsResponse hers = AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 1, mira).blockingGet().getJoinDetail();
        MediaServerStub.publishAs(hers.getCrId(), Long.parseLong(hers.getRuId()), "audio", "video");
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class,
                joinFromDrawer(enterTable(UnifiedSessionJoinActivity.class, "17001"))).setup().get();
        seesHerUntilSheLeaves(room, hers, "Mira Lenz");
        // Ravi sits down and publishes after Tom came: his tile names him too.
        JoinSessionDetailsResponse his = AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 1, StubServer.openSession("1001", "2001", "ravi@example.com")).blockingGet().getJoinDetail();
        MediaServerStub.publishAs(his.getCrId(), Long.parseLong(his.getRuId()), "audio", "video");
        seesHerUntilSheLeaves(room, his, "Ravi Kumar");
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void aUnifiedTableKeepsItsConferenceWhenTheSessionRoomItReplacedIsDestroyed() throws Exception {
        // Mira sits at the open table and publishes; Tom goes there from the unified session room's drawer.
        JoinSessionDetailsResponse hers = AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 1,
                StubServer.openSession("1001", "2001", "mira@example.com")).blockingGet().getJoinDetail();
        MediaServerStub.publishAs(hers.getCrId(), Long.parseLong(hers.getRuId()), "audio", "video");
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        ActivityController<UnifiedSessionJoinActivity> session = Robolectric.buildActivity(UnifiedSessionJoinActivity.class,
                shadowOf(hub).getNextStartedActivity().setClass(hub, UnifiedSessionJoinActivity.class)).setup();
        UnifiedSessionJoinActivity table = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, joinFromDrawer(session.get())).setup().get();

        // The session room is destroyed once the table has reached the media server: the table keeps its conference.
        waitFramesFor(() -> MeetingManager.configListener == table && MeetingManager.conferenceSession != null);
        session.destroy();
        seesHerUntilSheLeaves(table, hers, "Mira Lenz");
        HubTestSupport.closeWindow(table);
    }

    /** Her tile comes on the unified room with her name and video, her audio subscribed too, and goes when she leaves the room. */
    static void seesHerUntilSheLeaves(UnifiedSessionJoinActivity room, JoinSessionDetailsResponse hers, String name) throws Exception {
        RecyclerView tiles = room.getBinding().activitySessionJoinRv;
        java.util.function.Supplier<ItemRemoteMemberCardBinding> card = () -> (ItemRemoteMemberCardBinding) ((BindingViewHolder) tiles.findViewHolderForAdapterPosition(0)).binding;
        waitFramesFor(() -> tiles.findViewHolderForAdapterPosition(0) != null && ShadowVideoTrack.trackOf(card.get().itemSessionCardUserSvr) != null
                && card.get().itemSessionCardUserSvr.isShown() && !card.get().itemSessionCardAv.isShown() && name.equals(card.get().itemSessionCardNameTv.getText().toString()));
        assertEquals(Long.parseLong(hers.getRuId()), card.get().participant.tileId);
        RemoteMember member = card.get().participant.listener;
        waitFramesFor(() -> member.getMediaStreams().elements.stream().anyMatch(s -> s.kind instanceof AudioTrackKind && s.connected));
        MediaServerStub.leaveAs(hers.getCrId(), Long.parseLong(hers.getRuId()));
        waitFramesFor(() -> tiles.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aUnifiedTableSendsTheUsersCameraThenMicToTheOthers() throws Exception {
        sendsHisCameraAndMic(UnifiedSessionJoinActivity.class, true);
    }

    @Test
    public void aUnifiedTableSendsTheUsersMicThenCameraToTheOthers() throws Exception {
        sendsHisCameraAndMic(UnifiedSessionJoinActivity.class, false);
    }

    @Test
    public void aPlanBTableSendsTheUsersCameraThenMicToTheOthers() throws Exception {
        sendsHisCameraAndMic(SessionJoinActivity.class, true);
    }

    /** Mira sits at the table in that room; Tom's two controls, in the given order, each reach her, and each off again stops it. */
    private static void sendsHisCameraAndMic(Class<? extends Activity> kind, boolean cameraFirst) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        JoinSessionDetailsResponse hers = AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 0,
                StubServer.openSession("1001", "2001", "mira@example.com")).blockingGet().getJoinDetail();
        Activity room = enterTable(kind, "17001");
        // The room's video room is set up (her local member made, nothing published).
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.INSTANCE.getLocalSession$app() != null);
        MediaServerStub.Member mira = MediaServerStub.member(hers.getCrId(), Long.parseLong(hers.getRuId()));
        boolean planB = room instanceof SessionJoinActivity;
        long tom = Long.parseLong((planB ? ((SessionJoinActivity) room).sessionDetails : ((UnifiedSessionJoinActivity) room).sessionDetails).getRuId());
        ActivitySessionJoinBinding binding = planB ? ((SessionJoinActivity) room).getBinding() : ((UnifiedSessionJoinActivity) room).getBinding();
        View camera = binding.activitySessionJoinVideoFab;
        View mic = binding.activitySessionJoinSpeakerFab;
        (cameraFirst ? camera : mic).performClick();
        waitFramesFor(() -> toldOf(mira, tom, cameraFirst ? "isVideoMuted" : "isAudioMuted", false));
        (cameraFirst ? mic : camera).performClick();
        // She is told of his publication with both, and his side has both streams.
        waitFramesFor(() -> toldOf(mira, tom, "isVideoMuted", false) && toldOf(mira, tom, "isAudioMuted", false)
                && MeetingManager.INSTANCE.getLocalSession$app().getMediaStreams().elements.size() == 2);
        // Off again, each stops: its track no longer sent, and she is told.
        WebRtcStreamManager publisher = MeetingManager.INSTANCE.getLocalSession$app().getLocalConnection().getPeerConnection();
        camera.performClick();
        waitFramesFor(() -> !publisher.getCameraVideoTrack().enabled() && mira.told.stream().anyMatch(e -> e.contains("VIDEO_PROPERTY_CHANGE") && e.contains("\"video\":false")));
        mic.performClick();
        waitFramesFor(() -> !publisher.getAudioTrack().enabled() && mira.told.stream().anyMatch(e -> e.contains("AUDIO_PROPERTY_CHANGE") && e.contains("\"audio\":false")));
        HubTestSupport.closeWindow(room);
    }

    /** Her last NEW_PUBLISHER of his publication has that flag as given. */
    private static boolean toldOf(MediaServerStub.Member her, long his, String flag, boolean value) {
        return her.told.stream().map(e -> com.google.gson.JsonParser.parseString(e).getAsJsonObject())
                .filter(e -> "NEW_PUBLISHER".equals(e.get("event").getAsString()) && e.get("participantId").getAsString().equals(String.valueOf(his)))
                .reduce((a, b) -> b).map(e -> e.get(flag).getAsBoolean() == value).orElse(false);
    }

    @Test
    public void aPlanBTableOnANewRunIsJoinedAgain() throws Exception {
        SessionJoinActivity room = enterTable(SessionJoinActivity.class, "17001");
        waitFramesFor(() -> room.sessionDetails != null);
        JoinSessionDetailsResponse first = room.sessionDetails;

        // The room still holds an earlier run of the table. 7.5 seconds after the join, its meeting
        // not ready (nothing published), the room asks for the table's run: not the room's, so the
        // room joins the table again and takes its run.
        AppPreferenceStore.setRoomId("an earlier run");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7500));
        waitFramesFor(() -> room.sessionDetails != first);
        assertEquals("run17501", AppPreferenceStore.getRoomId());
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void aRefusedTableJoinAsksForTheTablesRunAndJoinsAgain() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        NetworkTables lounge = table("17002");
        // No table joined yet and no conference of an earlier room in this JVM.
        AppPreferenceStore.setNetworkTableId(null);
        MeetingManager.isReady = false;
        MeetingManager.isInitialized = false;
        Intent join = new Intent(hub, UnifiedSessionJoinActivity.class).putExtra("networkTable", lounge);
        ShadowChoreographer.setPaused(true);
        UnifiedSessionJoinActivity room = Robolectric.buildActivity(UnifiedSessionJoinActivity.class, join).setup().get();

        // The speakers' lounge is closed: the join is refused, and the room waits 7.5 seconds (its
        // handler holds the retry).
        waitFramesFor(() -> room.handler.hasMessages(0));
        assertNull(room.sessionDetails);
        // Meanwhile the lounge opens. The room asks for the table's run (SessionJoinUiTask 3): not
        // the joined table, and no conference yet, so it says it reconnects and joins again.
        RoomsStub.openTable("17002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7500));
        String reconnecting = room.getString(R.string.reconnecting);
        waitFramesFor(() -> RoomTestSupport.texts(room.getWindow().getDecorView()).contains(reconnecting));
        waitFramesFor(() -> room.sessionDetails != null);
        assertEquals("17002", AppPreferenceStore.getNetworkTableId());
        assertEquals("17502", room.sessionDetails.getModuleId());
        HubTestSupport.closeWindow(room);
    }

    @Test
    public void aPlanBTableMemberSeesAndHearsTheOthersFromHerEntry() throws Exception {
        // Mira sits at the open table and publishes her camera and mic; Tom comes, his mic untouched.
        JoinSessionDetailsResponse mira = AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 0,
                StubServer.openSession("1001", "2001", "mira@example.com")).blockingGet().getJoinDetail();
        long crId = mira.getCrId();
        long miraId = Long.parseLong(mira.getRuId());
        MediaServerStub.publishAs(crId, miraId, "audio", "video");
        SessionJoinActivity room = enterTable(SessionJoinActivity.class, "17001");
        // His own card, before any tap, reads his name.
        waitFramesFor(() -> "Tom Berg".equals(room.getBinding().activitySessionJoinActiveCard.itemSessionCardNameTv.getText().toString()));

        // Her tile shows her name and her video, and her audio comes with it; her avatar while her camera is off.
        RecyclerView list = room.getBinding().activitySessionJoinRv;
        waitFramesFor(() -> tileOf(list, miraId) != null && tileOf(list, miraId).viewModel.participant != null && "Mira Lenz".equals(tileOf(list, miraId).itemSessionCardNameTv.getText().toString()));
        seesMirasPlanBTile(tileOf(list, miraId), crId, miraId);

        // She leaves the conference: her tile goes (her place at the table keeps its member card, with her name).
        MediaServerStub.leaveAs(crId, miraId);
        waitFramesFor(() -> room.participantsMap.get(miraId) == null && tileOf(list, miraId) == null);
        int place = new java.util.ArrayList<>(room.participantsMap.keySet()).indexOf(miraId);
        waitFramesFor(() -> list.findViewHolderForAdapterPosition(place) != null);
        assertEquals("Mira Lenz", ((ItemSessionCardBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(place)).binding).itemSessionCardNameTv.getText().toString());
        // Ravi sits down and publishes after Tom came: his tile comes as hers did.
        JoinSessionDetailsResponse ravi = AppConfig.portalApi().joinNetworkTable("1001", "17001", 1, 0,
                StubServer.openSession("1001", "2001", "ravi@example.com")).blockingGet().getJoinDetail();
        long raviId = Long.parseLong(ravi.getRuId());
        MediaServerStub.publishAs(ravi.getCrId(), raviId, "audio", "video");
        waitFramesFor(() -> tileOf(list, raviId) != null && tileOf(list, raviId).viewModel.participant != null && "Ravi Kumar".equals(tileOf(list, raviId).itemSessionCardNameTv.getText().toString()));
        seesHerPlanBTile(tileOf(list, raviId), "Ravi Kumar", ravi.getCrId(), raviId);
        HubTestSupport.closeWindow(room);
    }

    /** The room's tile of the member with that conference user id, or null. */
    private static ItemSessionCardBinding tileOf(RecyclerView list, long userId) {
        // Her row is brought on screen (a card is 216dp high, the list short).
        list.scrollToPosition(Math.max(0, new java.util.ArrayList<>(((MemberListAdapter) list.getAdapter()).getData().keySet()).indexOf(userId)));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            ItemSessionCardBinding tile = holder == null ? null : (ItemSessionCardBinding) ((BindingViewHolder) holder).binding;
            if (tile != null && tile.viewModel != null && Long.valueOf(userId).equals(tile.viewModel.userId)) {
                return tile;
            }
        }
        return null;
    }

    /** Tom's signed-in event, then the given room opened with one of its tables, as the rooms' switch relaunches them. */
    private static <T extends Activity> T enterTable(Class<T> screen, String tableId) throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("tom@example.com", "TK-2001-2");
        Intent join = new Intent(hub, screen).putExtra("networkTable", table(tableId));
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(screen, join).setup().get();
    }

    /** The event's table as the tables list has it. */
    private static NetworkTables table(String id) {
        return AppConfig.portalApi().getNetworkTables("1001", "2001", AppPreferenceStore.getSessionId())
                .blockingGet().getNetworkTables().stream().filter(t -> t.getId().equals(id)).findFirst().get();
    }

    /** Mira's plan-B tile shows her name and her video, her audio with it, and her avatar once her camera is off. */
    static void seesMirasPlanBTile(ItemSessionCardBinding tile, long crId, long miraId) throws Exception {
        seesHerPlanBTile(tile, "Mira Lenz", crId, miraId);
    }

    /** Her plan-B tile shows her name and her video, her audio with it, and her avatar once her camera is off. */
    static void seesHerPlanBTile(ItemSessionCardBinding tile, String name, long crId, long miraId) throws Exception {
        assertEquals(name, tile.itemSessionCardNameTv.getText().toString());
        waitFramesFor(() -> ShadowVideoTrack.trackOf(tile.itemSessionCardUserSvr) != null && tile.itemSessionCardUserSvr.getVisibility() == View.VISIBLE);
        assertTrue(((VideoRoomSubscriber) tile.viewModel.participant).getBasicCallback().getPeerConnection().getReceivers().stream()
                .anyMatch(r -> r.track() instanceof AudioTrack));
        MediaServerStub.setCameraAs(crId, miraId, false);
        waitFramesFor(() -> tile.itemSessionCardAv.getVisibility() == View.VISIBLE && tile.itemSessionCardUserSvr.getVisibility() == View.GONE);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
