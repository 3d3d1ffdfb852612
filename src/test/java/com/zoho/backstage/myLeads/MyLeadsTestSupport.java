package com.zoho.backstage.myLeads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.MultiEventActivity;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;

import stubs.StubServer;
import unnamed.AppPreferences2;
import unnamed.EventRepository;
import unnamed.EventWebBridge;

/**
 * Opens the leads screen of a booth member (ana, exhibitor 12001 in event 2001) as the app opens
 * it: the event from its scanned link, its site data through the bridge, the user's details from
 * the server, then the intent of the event screen's showLeads action. Each test gets a fresh stub
 * server.
 */
abstract class MyLeadsTestSupport {
    static final String EXHIBITOR = "12001";
    /** ana's booth member id in exhibitor 12001. */
    static final String ANA_MEMBER = "12101";

    String base;
    String session;

    @Before
    public void startServer() {
        StubServer.start(0);
        base = StubServer.baseUrl();
        System.setProperty("backend.url", base);
    }

    @After
    public void stopServer() {
        ShadowChoreographer.setPaused(false);
        StubServer.stop();
        System.clearProperty("backend.url");
    }

    /** ana signs in and opens event 2001 from its link; the event screen has her exhibitor. */
    EventActivity openEvent() throws Exception {
        session = StubServer.openSession("1001", "2001", "ana@example.com");
        RuntimeEnvironment.getApplication();
        AppPreferences2.saveSession(session, "ana@example.com", "TK-2001-1");
        MultiEventActivity list = Robolectric.buildActivity(MultiEventActivity.class).setup().get();
        ReflectionHelpers.callInstanceMethod(list, "onActivityResult", ClassParameter.from(int.class, 0x0000c0de),
                ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("SCAN_RESULT", base + "harbor-summit")));
        EventActivity hub = Robolectric.buildActivity(EventActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Before it offers the leads, the event screen has the event's data from its site (through
        // the bridge) and the user's details (with her exhibitor) from the server.
        new EventWebBridge().sendDataToAndroid("{\"action\":\"siteCacheData\",\"data\":{\"dcCode\":\"us\",\"events\":[{\"id\":\"2001\",\"portal\":\"1001\","
                + "\"startDate\":\"2027-09-10T09:00:00\",\"endDate\":\"2027-09-11T18:00:00\",\"timezone\":\"Europe/Berlin\","
                + "\"isTicketingConfigured\":true}],\"eventMetas\":[],\"eventLanguages\":[],"
                + "\"eventTranslations\":[{\"id\":\"1\",\"event\":\"2001\",\"name\":\"Harbor Summit 2027\",\"language\":\"3001\"}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        EventRepository.fetchUserDetails(null, "2001", "1001", true, false, 0).blockingFirst();
        return hub;
    }

    /** The booth scans a ticket through the server (as another member's device would). */
    void scanOnServer(String ticketId) throws Exception {
        HttpURLConnection scan = (HttpURLConnection) new URL(base + "backstage/public/portals/1001/exhibitors/"
                + EXHIBITOR + "/addLeadByScan?ticketId=" + ticketId).openConnection();
        scan.setRequestMethod("POST");
        scan.setRequestProperty(StubServer.SESSION_HEADER, session);
        assertEquals(200, scan.getResponseCode());
        try (InputStream in = scan.getInputStream()) {
            in.readAllBytes();
        }
    }

    /** The leads screen, opened with the intent of the event screen's showLeads action (EventActivityTask case 2). */
    MyLeadsActivity openLeads() {
        Bundle bundle = new Bundle();
        bundle.putString("lead_event_id", "2001");
        bundle.putString("lead_portal_id", "1001");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.zoho.backstage.myLeads.MyLeadsActivity");
        intent.putExtra("state_event_id", "2001");
        intent.putExtra("state_portal_id", "1001");
        intent.putExtras(bundle);
        // The screen's loading animation asks for a frame after every frame, so frames come only
        // as the test moves the clock (in waitFor).
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(MyLeadsActivity.class, intent).setup().get();
    }

    /** The view model the screen's destinations share (created by the screen itself). */
    static MyLeadsViewModel viewModelOf(MyLeadsActivity activity) throws InterruptedException {
        AtomicReference<MyLeadsViewModel> found = new AtomicReference<>();
        waitFor(() -> {
            for (String key : activity.getViewModelStore().keys()) {
                if (activity.getViewModelStore().get(key) instanceof MyLeadsViewModel) {
                    found.set((MyLeadsViewModel) activity.getViewModelStore().get(key));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    /** The texts the screen's Compose views show. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
