package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import stubs.StubServer;
import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.DatabaseProvider;

/**
 * The expo side of the event for a booth member (ana, exhibitor 12001): opening the event turns
 * on her lead scanning, and the booth screen shows her exhibitor's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class BoothInfoTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
    }

    @After
    public void tearDown() {
        // What this test stored (the events it opened) would change the event list of the next.
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void openingTheEventShowsTheBoothMembersLeads() throws Exception {
        assertFalse(AppPreferences2.getIsShowLead("2001"));
        HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.waitFor(() -> AppPreferences2.getIsShowLead("2001"));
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
        BoothInfoActivity booth = openDocksideBooth();
        RecyclerView collaterals = booth.getBinding4().activityBoothInfoCollateralsRv;
        assertEquals(1, collaterals.getAdapter().getItemCount());
        View decor = booth.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ItemVideoBinding row = DataBindingUtil.getBinding(collaterals.getChildAt(0));
        assertEquals("Telemetry brochure", row.titleView.getText().toString());
        row.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The document opens in the preview's web view, from the event's expo resources.
        AlertDialog preview = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        WebView page = preview.findViewById(R.id.material_preview_wv);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.material_preview_pyv).getVisibility());
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/public/portals/1001/expoResources/telemetry.pdf?eventId=2001"));
    }

    /** Opens the event as ana and the booth screen of her exhibitor, Dockside (12001). */
    private static BoothInfoActivity openDocksideBooth() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        String profileId = DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getUserProfileId();
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"" + profileId
                + "\",\"name\":\"Ana\",\"portal\":\"1001\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The event's expo as its live-data refresh stores it (that refresh is not in the build yet).
        EventLiveDataResponse live = AppConfig.portalApi().loadEventLiveData("1001", "2001", AppPreferences2.getSessionId(), System.currentTimeMillis()).blockingGet();
        List exhibitors = new ArrayList();
        for (PublicExhibitors exhibitor : live.getPublicExhibitors()) {
            exhibitors.add(exhibitor.transform());
        }
        DatabaseProvider.getDatabase().exhibitorDao().insertAll(exhibitors);
        DatabaseProvider.getDatabase().boothMaterialsDao().insertAll(live.getBoothMaterials());

        BoothInfoActivity booth = Robolectric.buildActivity(BoothInfoActivity.class,
                new Intent(hub, BoothInfoActivity.class).putExtra("exhibitorId", "12001")).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return booth;
    }
}
