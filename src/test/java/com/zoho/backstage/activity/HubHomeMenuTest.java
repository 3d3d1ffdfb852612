package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.userDetails.UserDetailsKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServer;
import unnamed.DatabaseProvider;
import unnamed.EventWebBridge;
import unnamed.SiteDataHolder;

/**
 * The drawer's home menu follows the attendee status: once the site says the user is signed in,
 * an attendee of the event with sessions on their own schedule gets the site's hidden pages too,
 * and the chat button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class HubHomeMenuTest {

    @Before
    public void setUp() {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        DatabaseProvider.getDatabase().clearAllTables();
        EventData.clearInstance();
        UserDetailsKt.LOGIN_OBSERVABLE.onNext(false);
    }

    @After
    public void tearDown() {
        SiteDataHolder.getInstance().siteTemplate = null;
        DatabaseProvider.getDatabase().clearAllTables();
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(com.zoho.backstage.R.id.drawer_item_title)).getText().toString());
        }
        return texts;
    }

    @Test
    public void anAttendeeWithSessionsSeesTheHiddenPages() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("ana@example.com", "TK-2001-1");
        // The start's user request stores the user's attendee records with the details.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        EventWebBridge bridge = HubTestSupport.bridge(hub);
        bridge.sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],"
                + "\"pages\":[{\"id\":\"p1\",\"name\":\"Agenda\"},{\"id\":\"p2\",\"name\":\"Crew corner\",\"hidden\":true}]}}");
        bridge.sendDataToAndroid("{\"isUserLoggedIn\":true}");
        RecyclerView menu = hub.getBinding().navDrawer.menuList;
        HubTestSupport.waitFor(() -> hub.showAllItems);
        // The same status offers the chat button.
        assertEquals(View.VISIBLE, hub.getBinding().chatAvailable.getVisibility());
        assertEquals("Agenda", rows(menu).get(0));
        assertEquals("Crew corner", rows(menu).get(1));
        HubTestSupport.endScreen();
    }
}
