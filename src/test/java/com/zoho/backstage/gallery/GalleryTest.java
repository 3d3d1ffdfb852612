package com.zoho.backstage.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.zoho.backstage.R;
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen;
import com.zoho.backstage.gallery.upload.preview.UploadPreviewActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.web.eventAlbum.Data;
import com.zoho.backstage.room.entities.gallery.GalleryEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.StubServer;
import unnamed.DatabaseProvider;
import unnamed.EventAlbum;
import unnamed.SiteDataHolder;

/**
 * The album's full-screen pager over the stored photos (share downloads the image from the stub
 * server; a delete the server refuses keeps the photo), and the preview of picked images before an
 * upload.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /** The album the site named last: the full-screen screen looks its photos up under it. */
    private static final String ALBUM = "16001";

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        EventData.setInstance(new EventData("harbor-summit", "http", "127.0.0.1", "2001", "1001", null, null, null, null, null));
        DatabaseProvider.getDatabase().clearAllTables();
        EventAlbum.current = new Data(ALBUM, false);
        // The delete dialog's texts, as the event's site messages give them.
        SiteDataHolder.getInstance().messageCache.put("msg.img.del.confirm", "Delete this photo?");
        SiteDataHolder.getInstance().messageCache.put("lbl.delete", "Delete");
        SiteDataHolder.getInstance().messageCache.put("lbl.cancel", "Cancel");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        EventAlbum.current = null;
        System.clearProperty("backend.url");
        SiteDataHolder.getInstance().messageCache.keySet().removeAll(java.util.Arrays.asList("msg.img.del.confirm", "lbl.delete", "lbl.cancel"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static GalleryEntity photo(String id, String name) {
        return new GalleryEntity(id, ALBUM, "", "", null, 800, 600, name, 0, "", "u1", "", "", "", "", true, false, null, null);
    }

    @Test
    public void fullscreenPagesAndSharesTheAlbumsPhotosAndKeepsOneTheServerWillNotDelete() throws Exception {
        DatabaseProvider.getDatabase().galleryDao().insert(photo("16101", "stage.jpg"));
        DatabaseProvider.getDatabase().galleryDao().insert(photo("16102", "hall.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryFullscreen.class).putExtra("gallery_id", "16102");
        GalleryFullscreen screen = Robolectric.buildActivity(GalleryFullscreen.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("hall.jpg", ((TextView) screen.findViewById(R.id.item_name)).getText().toString());
        // The bar's title is drawn light on the dark bar.
        Toolbar bar = screen.findViewById(R.id.toolbar);
        ArrayList<View> title = new ArrayList<>();
        bar.findViewsWithText(title, bar.getTitle(), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(Color.WHITE, ((TextView) title.get(0)).getCurrentTextColor());

        shadowOf(screen).clickMenuItem(R.id.menu_item_share);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.zoho.backstage.provider/cache/gallery_share/shared_image.png",
                String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertTrue(new File(screen.getCacheDir(), "gallery_share/shared_image.png").length() > 100);

        // Nobody is signed in, so the server refuses the delete and the photo stays.
        shadowOf(screen).clickMenuItem(R.id.menu_item_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("[16101, 16102]", DatabaseProvider.getDatabase().galleryDao().getItemIds(ALBUM).toString());
    }

    @Test
    public void theRestoredPagerStaysOnThePhotoPagedToWhenTheAlbumChanges() throws Exception {
        DatabaseProvider.getDatabase().galleryDao().insert(photo("16101", "stage.jpg"));
        DatabaseProvider.getDatabase().galleryDao().insert(photo("16102", "hall.jpg"));
        DatabaseProvider.getDatabase().galleryDao().insert(photo("16103", "foyer.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryFullscreen.class).putExtra("gallery_id", "16101");
        ActivityController<GalleryFullscreen> controller = Robolectric.buildActivity(GalleryFullscreen.class, intent).setup();
        ViewPager first = controller.get().findViewById(R.id.pager);
        waitFor(() -> first.getAdapter().getCount() == 3);
        first.setCurrentItem(1, false);
        // Turned, the screen comes back on the second photo; paged on to the third, a new photo in
        // the album leaves it there.
        controller.recreate();
        ViewPager pager = controller.get().findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == 3 && pager.getCurrentItem() == 1);
        pager.setCurrentItem(2, false);
        DatabaseProvider.getDatabase().galleryDao().insert(photo("16104", "garden.jpg"));
        waitFor(() -> pager.getAdapter().getCount() == 4);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("foyer.jpg", ((TextView) controller.get().findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void uploadPreviewDeletesOnePickAndReturnsTheRest() throws Exception {
        String[] picks = new String[3];
        for (int i = 0; i < picks.length; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + i + ".png");
            java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
            picks[i] = Uri.fromFile(file).toString();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadPreviewActivity.class).putExtra("extra_uri", picks);
        UploadPreviewActivity screen = Robolectric.buildActivity(UploadPreviewActivity.class, intent).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals("1/3", toolbar.getTitle().toString());

        ((ViewPager) screen.findViewById(R.id.vp_preview)).setCurrentItem(1, false);
        shadowOf(screen).clickMenuItem(R.id.menu_item_delete);
        waitFor(() -> "2/2".contentEquals(toolbar.getTitle()));
        screen.findViewById(R.id.btn_done).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertArrayEquals(new String[]{picks[0], picks[2]}, shadowOf(screen).getResultIntent().getStringArrayExtra("extra_uri"));
    }
}
