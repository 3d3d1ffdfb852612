package com.zoho.backstage.myLeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.zoho.backstage.activity.ShadowServiceWorkerController;

/**
 * The leads screen of a booth member (ana, exhibitor 12001 in event 2001): opened with the intent
 * the event screen's showLeads action builds, it shows the booth and counts the lead the stub server
 * holds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class MyLeadsActivityTest extends MyLeadsTestSupport {

    @Test
    public void showsTheBoothAndItsLeadsFromTheServer() throws Exception {
        // ana is signed in to the event; her booth has scanned tom's ticket.
        openEvent();
        scanOnServer("TK-2001-2");
        MyLeadsActivity activity = openLeads();

        View root = activity.getWindow().getDecorView();
        // The overview counts the booth's one lead (analytics from the server).
        waitFor(() -> {
            List<String> shown = texts(root);
            int at = shown.indexOf("Leads captured");
            return at >= 0 && at + 1 < shown.size() && shown.get(at + 1).equals("1");
        });
        List<String> overview = texts(root);
        System.out.println("overview: " + overview);
        assertTrue(overview.toString(), overview.contains("Harbor Summit 2027"));
        assertTrue(overview.toString(), overview.contains("Dockside Ltd"));
        assertEquals(overview.toString(), "1", overview.get(overview.indexOf("Leads captured") + 1));
    }
}
