package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubs.MediaServerStub;
import stubs.StubServer;
import unnamed.MeetingManager;

/**
 * The session room's camera button while the camera may not be used yet: it asks for the camera;
 * refused, a bar offers the app's settings; asked again and allowed, the camera is published.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class RoomCameraPermissionTest {

    @Before
    public void startServer() throws Exception {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        RoomTestSupport.forgetConference();
        HubTestSupport.forgetBars();
    }

    @After
    public void stopServer() throws Exception {
        HubTestSupport.forgetBars();
        MeetingManager.isReady = false;
        MeetingManager.videoEnabled = false;
        ShadowChoreographer.setPaused(false);
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The user answers the camera request the button made, and the system hands the answer to the
     * screen. Its frames are paused, so its looper is run frame by frame until the request is there.
     */
    private static void answer(SessionJoinActivity room, ShadowActivity.PermissionsRequest before, int result) throws Exception {
        waitFramesFor(() -> shadowOf(room).getLastRequestedPermission() != before);
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        ReflectionHelpers.callInstanceMethod(Activity.class, room, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, asked.requestCode), ClassParameter.from(Intent.class, answer));
    }

    @Test
    public void theCameraButtonAsksForTheCameraAndPublishesItOnceAllowed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", "11001");
        HubTestSupport.handOverAllowText(hub);
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"enterVC\",\"data\":{\"sessionId\":\"9001\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent enter = shadowOf(hub).getNextStartedActivity();
        ShadowChoreographer.setPaused(true);
        SessionJoinActivity room = Robolectric.buildActivity(SessionJoinActivity.class, enter).setup().get();
        room.getBinding().executePendingBindings();
        waitFramesFor(() -> MeetingManager.configListener == room && MeetingManager.conferenceSession != null);
        long crId = room.sessionDetails.getCrId();
        long mira = Long.parseLong(room.sessionDetails.getRuId());
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.INSTANCE.getLocalSession$app() != null);

        // The room lets her camera on, but the camera may not be used: the button asks for it.
        View camera = room.getBinding().activitySessionJoinVideoFab;
        assertEquals(room.getString(R.string.video_access_approved), camera.getTag());
        camera.performClick();
        answer(room, null, PackageManager.PERMISSION_DENIED);
        View root = room.getWindow().getDecorView();
        waitFramesFor(() -> findText(root, "Camera permission is disabled") != null);
        findText(root, "Allow").performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(room).getNextStartedActivity().getAction());
        assertEquals(room.getString(R.string.video_access_approved), camera.getTag());

        // Asked again, she allows it: the camera is published.
        ShadowActivity.PermissionsRequest refused = shadowOf(room).getLastRequestedPermission();
        camera.performClick();
        answer(room, refused, PackageManager.PERMISSION_GRANTED);
        waitFramesFor(() -> room.getString(R.string.video_unmuted_with_permission).equals(camera.getTag()));
        waitFramesFor(() -> MediaServerStub.publications(crId).stream().anyMatch(p -> p.userId == mira && p.answer != null
                && p.tracks.stream().anyMatch(t -> t[1].equals("video"))));
        // Her tracks connect before she leaves, so no publication of hers is left half made.
        waitFramesFor(MeetingManager.INSTANCE::isMediaConnected);
        waitFramesFor(() -> room.getBinding().activitySessionJoinVideoPb.getVisibility() != View.VISIBLE);

        room.onBackPressed();
        waitFramesFor(() -> MediaServerStub.member(crId, mira).left);
    }
}
