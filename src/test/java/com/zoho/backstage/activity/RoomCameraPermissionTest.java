package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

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
        RoomTestSupport.forgetConference();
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

    @Test
    public void theCameraButtonAsksForTheCameraAndPublishesItOnceAllowed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", "11001");
        HubTestSupport.handOverAllowText(hub);
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(hub);
        long crId = room.sessionDetails.getCrId();
        long mira = Long.parseLong(room.sessionDetails.getRuId());
        room.getBinding().activitySessionJoinSpeakerFab.performClick();
        waitFramesFor(() -> MeetingManager.videoConference != null && MeetingManager.INSTANCE.getLocalSession$app() != null);

        // The room lets her camera on, but the camera may not be used: the button asks for it.
        View camera = room.getBinding().activitySessionJoinVideoFab;
        assertEquals(room.getString(R.string.video_access_approved), camera.getTag());
        camera.performClick();
        RoomTestSupport.answerPermission(room, null, Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        View root = room.getWindow().getDecorView();
        waitFramesFor(() -> findText(root, "Camera permission is disabled") != null);
        findText(root, "Allow").performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(room).getNextStartedActivity().getAction());
        assertEquals(room.getString(R.string.video_access_approved), camera.getTag());

        // Asked again, she allows it: the camera is published.
        ShadowActivity.PermissionsRequest refused = shadowOf(room).getLastRequestedPermission();
        camera.performClick();
        RoomTestSupport.answerPermission(room, refused, Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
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
