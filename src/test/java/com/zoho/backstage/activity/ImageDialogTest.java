package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zoho.backstage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * The full-screen image: a relative image path is loaded from the backend; an image the backend
 * does not have ends the spinner with the generic message and leaves the screen open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class ImageDialogTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aMissingImageShowsTheErrorAndTheCloseButtonLeaves() throws Exception {
        Intent intent = new Intent().putExtra("extra_avatar_url", "/public/portals/1001/profileImage/7001?_ft=profilephoto_cropped");
        ImageDialog dialog = Robolectric.buildActivity(ImageDialog.class, intent).setup().visible().get();
        View progress = dialog.findViewById(R.id.progress_bar);
        HubTestSupport.waitFor(() -> progress.getVisibility() == View.GONE);

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
