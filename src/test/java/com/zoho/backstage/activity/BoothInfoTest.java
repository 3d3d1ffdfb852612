package com.zoho.backstage.activity;

import static com.zoho.backstage.activity.ConferenceJoinTest.waitFramesFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.databinding.ItemVideoBinding;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.expo.EventLiveDataResponse;
import com.zoho.backstage.model.onAir.expo.PublicExhibitors;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.DownloadStandIn;
import stubs.StubServer;
import unnamed.ActivityRegistry;
import unnamed.AppConfig;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.BoothExhibitorItem;
import unnamed.SiteDataHolder;

/**
 * The expo side of the event for a booth member (ana, exhibitor 12001): opening the event turns
 * on her lead scanning, and the booth screen shows her exhibitor's data: its materials' preview
 * (download and close), and the visit button, which leaves the room for the exhibitor's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowServiceWorkerController.class, DownloadStandIn.class})
public class BoothInfoTest {

    @Before
    public void setUp() {
        HubTestSupport.startServer();
        EventData.clearInstance();
        ActivityRegistry.activity = null;
        // An exhibitor list an earlier test left registered would be refreshed by the visit button.
        ActivityRegistry.boothFragment = null;
        RoomTestSupport.forgetConference();
    }

    @After
    public void tearDown() {
        // The visit test's room joins its conference.
        RoomTestSupport.forgetConference();
        SiteDataHolder.getInstance().messageCache.keySet().removeAll(java.util.Arrays.asList("lbl.share.your.contact", "msg.success.contact.shared"));
        HubTestSupport.stopServer();
    }

    @Test
    public void openingTheEventShowsTheBoothMembersLeads() throws Exception {
        assertFalse(AppPreferenceStore.getIsShowLead("2001"));
        HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.waitFor(() -> AppPreferenceStore.getIsShowLead("2001"));
    }

    @Test
    public void theBoothScreenShowsTheExhibitor() throws Exception {
        BoothInfoActivity booth = openDocksideBooth();
        String texts = RoomTestSupport.texts(booth.getWindow().getDecorView());
        assertEquals("Dockside Ltd", booth.getBinding4().nameView.getText().toString());
        assertTrue(texts, texts.contains("Live telemetry for harbor cranes.") && texts.contains("Collaterals"));
    }

    @Test
    public void aCollateralRowPreviewsTheDocument() throws Exception {
        AlertDialog preview = openBrochurePreview(openDocksideBooth());
        // The document opens in the preview's web view, from the event's expo resources.
        WebView page = preview.findViewById(R.id.material_preview_wv);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.material_preview_pyv).getVisibility());
        assertEquals(StubServer.baseUrl() + "public/portals/1001/expoResources/12301?eventId=2001", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void thePreviewDownloadsTheDocumentAndCloses() throws Exception {
        BoothInfoActivity booth = openDocksideBooth();
        AlertDialog preview = openBrochurePreview(booth);
        preview.findViewById(R.id.material_preview_overlay).performClick();
        assertEquals("File is downloading\u2026", ShadowToast.getTextOfLatestToast());
        // The download service fetches the file from the stub server on a thread of its own.
        DownloadManager downloads = booth.getSystemService(DownloadManager.class);
        waitFramesFor(() -> {
            try (Cursor c = downloads.query(new DownloadManager.Query())) {
                return c.moveToFirst() && c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        });
        // It lands in the app's own Downloads folder under the resource's file name.
        File file = new File(booth.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "telemetry.pdf");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("(telemetry.pdf) Tj"));

        preview.findViewById(R.id.material_preview_close).performClick();
        assertFalse(preview.isShowing());
    }

    @Test
    public void theVisitButtonLeavesTheRoomForTheExhibitorsPage() throws Exception {
        EventActivity hub = openDocksideEvent();
        // The room's join answer is in before the room is left: one still on its way at the test's end
        // would reach the room during the next test's start, before the next test has its app.
        SessionJoinActivity room = RoomTestSupport.enterJoinedRoom(hub);
        BoothInfoActivity booth = Robolectric.buildActivity(BoothInfoActivity.class,
                new Intent(room, BoothInfoActivity.class).putExtra("exhibitorId", "12001")).setup().get();
        booth.getBinding4().executePendingBindings();
        assertEquals("Visit booth", booth.getBinding4().visitBoothButton.getText().toString());

        booth.getBinding4().visitBoothButton.performClick();
        assertTrue(room.isFinishing());
        // The event screen's site goes to the exhibitor's page.
        waitFramesFor(() -> "javascript: AppUtil.navigateToPage(\"12001\");".equals(shadowOf(hub.getBinding().webView).getLastEvaluatedJavascript()));
        assertEquals("12001", hub.getCurrentPageId());
    }

    @Test
    public void sharingTheContactStoresTheLeadAndRedrawsTheBooth() throws Exception {
        BoothInfoActivity booth = openDocksideBooth();
        SiteDataHolder.getInstance().messageCache.put("lbl.share.your.contact", "Share your contact");
        SiteDataHolder.getInstance().messageCache.put("msg.success.contact.shared", "Contact shared");
        booth.getBinding4().setItem(new BoothExhibitorItem(booth, DatabaseProvider.getDatabase().exhibitorDao().getExhibitor("12001")));
        booth.getBinding4().executePendingBindings();
        assertEquals("Share your contact", booth.getBinding4().shareContactButton.getText().toString());
        booth.getBinding4().shareContactButton.performClick();
        // The stub server's lead is stored and the screen redrawn with the exhibitor read again.
        String profileId = DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getUserProfileId();
        waitFramesFor(() -> DatabaseProvider.getDatabase().exhibitorLeadDao().find("12001", profileId) != null
                && "Contact shared".equals(booth.getBinding4().shareContactButton.getText().toString()));
    }

    /** Opens the preview of Dockside's one collateral, its brochure. */
    private static AlertDialog openBrochurePreview(BoothInfoActivity booth) {
        RecyclerView collaterals = booth.getBinding4().activityBoothInfoCollateralsRv;
        assertEquals(1, collaterals.getAdapter().getItemCount());
        View decor = booth.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ItemVideoBinding row = DataBindingUtil.getBinding(collaterals.getChildAt(0));
        assertEquals("Telemetry brochure", row.titleView.getText().toString());
        row.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        return preview;
    }

    /** Opens the event as ana and the booth screen of her exhibitor, Dockside (12001). */
    private static BoothInfoActivity openDocksideBooth() throws Exception {
        EventActivity hub = openDocksideEvent();
        BoothInfoActivity booth = Robolectric.buildActivity(BoothInfoActivity.class,
                new Intent(hub, BoothInfoActivity.class).putExtra("exhibitorId", "12001")).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return booth;
    }

    /** Opens the event as ana, with her profile and the event's expo stored. */
    private static EventActivity openDocksideEvent() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        String profileId = DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getUserProfileId();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"" + profileId
                + "\",\"name\":\"Ana\",\"portal\":\"1001\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The event's expo as its live-data refresh stores it (that refresh is not in the build yet).
        EventLiveDataResponse live = AppConfig.portalApi().loadEventLiveData("1001", "2001", AppPreferenceStore.getSessionId(), System.currentTimeMillis()).blockingGet();
        List exhibitors = new ArrayList();
        for (PublicExhibitors exhibitor : live.getPublicExhibitors()) {
            exhibitors.add(exhibitor.transform());
        }
        DatabaseProvider.getDatabase().exhibitorDao().insertAll(exhibitors);
        DatabaseProvider.getDatabase().boothMaterialsDao().insertAll(live.getBoothMaterials());
        DatabaseProvider.getDatabase().expoResourcesDao().insertAll(live.getExpoResources());
        return hub;
    }
}
