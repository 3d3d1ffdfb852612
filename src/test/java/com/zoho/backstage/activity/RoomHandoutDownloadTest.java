package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.DownloadStandIn;

/**
 * The room's handouts, from its "more" menu: the keynote's slides are listed, and a tap on their
 * row downloads them from the server into the device's downloads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowServiceWorkerController.class, DownloadStandIn.class})
public class RoomHandoutDownloadTest {
    @Before
    public void setUp() {
        SessionRoomMenus.start();
    }

    @After
    public void tearDown() {
        SessionRoomMenus.stop();
    }

    @Test
    public void handoutTappedInTheRoomIsDownloaded() throws Exception {
        SessionJoinActivity room = SessionRoomMenus.enterKeynote();
        SessionRoomMenus.more(room).getBinding().secondOptionView.performClick();
        HandoutActivity handouts = Robolectric.buildActivity(HandoutActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        SessionRoomMenus.waitFramesFor(() -> "Handout (1)".contentEquals(handouts.getBinding().titleTv.getText()));
        SessionRoomMenus.layout(handouts.getBinding().handoutRv);
        handouts.getBinding().handoutRv.getChildAt(0).performClick();

        DownloadManager downloads = (DownloadManager) handouts.getSystemService(Context.DOWNLOAD_SERVICE);
        SessionRoomMenus.waitFramesFor(() -> status(downloads) == DownloadManager.STATUS_SUCCESSFUL);
        try (Cursor row = downloads.query(new DownloadManager.Query())) {
            row.moveToFirst();
            File file = new File(Uri.parse(row.getString(row.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))).getPath());
            assertEquals("The moving harbor: slides of the opening keynote.", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }

    private static int status(DownloadManager downloads) {
        try (Cursor row = downloads.query(new DownloadManager.Query())) {
            return row.moveToFirst() ? row.getInt(row.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) : -1;
        }
    }
}
