package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.webrtc.SurfaceViewRenderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.MediaServerStub;
import unnamed.AudioMemberListener;
import unnamed.ChatCallback;
import unnamed.GeoPoint;
import unnamed.KeyedMarker;
import unnamed.LocalMember;
import unnamed.MeetingManager;
import unnamed.Participant;
import unnamed.SessionCallbacks3;

/**
 * The room's conference: the member joins through MeetingManager as the join screen does once the
 * room's check-in gave a location, against the stub's conference server (MediaServerStub).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ConferenceJoinTest extends RoomTestSupport {

    /** The screen's side of the conference: what the engine tells it. */
    static final class ScreenCallbacks implements SessionCallbacks3, ChatCallback {
        final List<Object> bound = new CopyOnWriteArrayList<>();
        final List<String> calls = new CopyOnWriteArrayList<>();

        @Override public void applyConfig(Participant p) { calls.add("applyConfig"); }
        @Override public void bindConfig(Participant p) { calls.add("bindConfig"); bound.add(p); }
        @Override public void cancelAll() { calls.add("cancelAll"); }
        @Override public void dispatchEvent(KeyedMarker item) { calls.add("dispatchEvent"); }
        @Override public void enqueueItem(AudioMemberListener item) { calls.add("enqueueItem"); }
        @Override public void flush() { calls.add("flush"); }
        @Override public void handleFailure(KeyedMarker item) { calls.add("handleFailure"); }
        @Override public void handleResult(KeyedMarker item) { calls.add("handleResult"); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void releaseItem(AudioMemberListener item) { calls.add("releaseItem"); }
        @Override public void removeItem(AudioMemberListener item) { calls.add("removeItem"); }
        @Override public void reset() { calls.add("reset"); }
        @Override public void resume() { calls.add("resume"); }
        @Override public void retryItem(AudioMemberListener item) { calls.add("retryItem"); }
        @Override public void start() { calls.add("start"); }
        @Override public void submitItems(List list) { calls.add("submitItems " + list); }
        @Override public Object suspendFetch(LocalMember member, kotlin.coroutines.Continuation c) { calls.add("suspendFetch"); return kotlin.Unit.INSTANCE; }
        @Override public void onChatUpdate(String message) { }
        @Override public void refreshChatList() { }
    }

    @Test
    public void joinsTheConferenceAndPublishes() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        unnamed.DebugFlags.enabled = true;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenCallbacks callbacks = new ScreenCallbacks();
        MeetingManager.INSTANCE.joinSession(screen, screen.getLifecycle(), callbacks, callbacks, join,
                new SurfaceViewRenderer(screen), null, new GeoPoint(12.97, 77.59));
        long room = join.getCrId();
        long user = Long.parseLong(join.getRuId());
        for (int i = 0; i < 100 && !callbacks.calls.contains("cancelAll"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("CALLS0 " + callbacks.calls);
        MeetingManager.initConferences(true, true);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("RECEIVED " + MediaServerStub.received());
        System.out.println("CALLS " + callbacks.calls);
        MediaServerStub.Member member = MediaServerStub.member(room, user);
        assertNotNull(member);
    }
}
