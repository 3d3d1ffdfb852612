package com.zoho.backstage.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.zoho.backstage.R;
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;
import com.zoho.backstage.gallery.upload.preview.UploadPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.StubServer;
import unnamed.DatabaseProvider;
import unnamed.EventAlbum;
import unnamed.SiteDataHolder;

/**
 * The site's album message ("eventAlbumData") opens the album full screen from the stub server's
 * photos, where the signed-in creator deletes one; and a photo picked for the site's file input,
 * while the album takes attendees' uploads, is previewed before the input gets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class EventAlbumTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventAlbum.current = null;
        SiteDataHolder.getInstance().messageCache.put("msg.img.del.confirm", "Delete this photo?");
        SiteDataHolder.getInstance().messageCache.put("lbl.delete", "Delete");
        SiteDataHolder.getInstance().messageCache.put("lbl.cancel", "Cancel");
    }

    @After
    public void tearDown() {
        DatabaseProvider.getDatabase().clearAllTables();
        EventAlbum.current = null;
        StubServer.stop();
        System.clearProperty("backend.url");
        SiteDataHolder.getInstance().messageCache.keySet().removeAll(java.util.Arrays.asList("msg.img.del.confirm", "lbl.delete", "lbl.cancel"));
    }

    /** The gallery app the picker took the photo from: it tells the photo's type. */
    public static final class PickedPhotos extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "image/png"; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String albumOnServer() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "public/portals/1001/albumResources?albumId=16001").openConnection();
        try {
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    /** The hub's next started screen that is the full-screen gallery (the hub starts others too). */
    private static Intent galleryOpened(EventActivity hub) throws Exception {
        Intent[] found = new Intent[1];
        HubTestSupport.waitFor(() -> {
            for (Intent next = shadowOf(hub).getNextStartedActivity(); next != null && found[0] == null; next = shadowOf(hub).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(GalleryFullscreen.class.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theSitesAlbumOpensFullScreenAndItsCreatorDeletesAPhoto() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"eventAlbumData\",\"data\":{\"id\":\"16001\",\"isAttendeeUploadAllowed\":false}}");
        Intent open = galleryOpened(hub);
        assertEquals("16101", open.getStringExtra("gallery_id"));

        GalleryFullscreen screen = Robolectric.buildActivity(GalleryFullscreen.class, open).setup().get();
        ViewPager pager = screen.findViewById(R.id.pager);
        HubTestSupport.waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals("stage.jpg", ((TextView) screen.findViewById(R.id.item_name)).getText().toString());

        // Ana made stage.jpg, so she may delete it; the server's album loses it, then the pager.
        shadowOf(screen).clickMenuItem(R.id.menu_item_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HubTestSupport.waitFor(() -> pager.getAdapter().getCount() == 1);
        String album = albumOnServer();
        assertEquals(-1, album.indexOf("16101"));
        assertEquals(true, album.contains("16102"));
    }

    @Test
    public void photosPickedForAnUploadAlbumArePreviewedBeforeThePageGetsThem() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"eventAlbumData\",\"data\":{\"id\":\"16001\",\"isAttendeeUploadAllowed\":true}}");
        galleryOpened(hub);

        // The page's file input opens the media picker.
        Uri[][] given = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> given[0] = uris;
        shadowOf(hub.getBinding().webView).getWebChromeClient().onShowFileChooser(hub.getBinding().webView, input, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        Intent picker = shadowOf(hub).getNextStartedActivity();
        Robolectric.setupContentProvider(PickedPhotos.class, "picked.photos");
        // The user picks two photos.
        Uri picked = Uri.parse("content://picked.photos/pick.png");
        Uri second = Uri.parse("content://picked.photos/second.png");
        ClipData picks = ClipData.newRawUri(null, picked);
        picks.addItem(new ClipData.Item(second));
        Intent result = new Intent();
        result.setClipData(picks);
        shadowOf(hub).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        Intent preview = shadowOf(hub).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(UploadPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertNull(given[0]);
        assertArrayEquals(new String[]{picked.toString(), second.toString()}, preview.getStringArrayExtra("extra_uri"));
        UploadPreviewActivity screen = Robolectric.buildActivity(UploadPreviewActivity.class, preview).setup().get();
        // The first is dropped in the preview; the page gets the other.
        shadowOf(screen).clickMenuItem(R.id.menu_item_delete);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_done).performClick();
        shadowOf(hub).receiveResult(preview, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertArrayEquals(new Uri[]{second}, given[0]);
    }
}
