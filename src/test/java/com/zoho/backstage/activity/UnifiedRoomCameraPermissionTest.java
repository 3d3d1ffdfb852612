package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import com.zoho.backstage.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The unified-plan room's camera button while the camera may not be used yet (SessionJoinUiTask
 * 26): it asks for the camera; refused, the room's bar offers the app's settings; asked again and
 * allowed, the click goes on and the camera is switched on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class UnifiedRoomCameraPermissionTest {

    @Before
    public void setUp() throws Exception {
        HubTestSupport.startServer();
        RoomTestSupport.forgetConference();
        HubTestSupport.forgetBars();
    }

    @After
    public void tearDown() {
        RoomTestSupport.forgetConference();
        HubTestSupport.stopServer();
    }

    @Test
    public void theCameraButtonAsksForTheCameraAndSwitchesItOnOnceAllowed() throws Exception {
        UnifiedSessionJoinActivity room = RoomTestSupport.enterUnifiedRoom();
        View camera = room.getBinding().activitySessionJoinVideoFab;

        // Refused: the bar says the camera is disabled, and its Allow opens the app's settings.
        camera.performClick();
        RoomTestSupport.answerPermission(room, null, Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        View root = room.getWindow().getDecorView();
        waitFramesFor(() -> RoomTestSupport.texts(root).contains("Camera permission is disabled\nAllow"));
        root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(room).getNextStartedActivity().getAction());
        assertFalse(room.isVideoPublishing);

        // Asked again, she allows it: the click goes on and the camera is on.
        ShadowActivity.PermissionsRequest refused = shadowOf(room).getLastRequestedPermission();
        camera.performClick();
        RoomTestSupport.answerPermission(room, refused, Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        waitFramesFor(() -> room.isVideoPublishing);
        assertEquals(room.getString(R.string.video_unmuted_with_permission), camera.getTag());
        assertTrue(room.cameraOn);
        HubTestSupport.closeWindow(room);
    }
}
