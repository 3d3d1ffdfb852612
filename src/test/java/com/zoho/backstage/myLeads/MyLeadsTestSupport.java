package com.zoho.backstage.myLeads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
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

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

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
import unnamed.AppPreferenceStore;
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

    /**
     * Compose's UI dispatcher is one for the whole run: a frame or a turn it asked for in an
     * earlier test, whose looper Robolectric has cleared since, leaves it waiting for good, and no
     * screen recomposes after its first composition. Such a wait is asked for anew.
     */
    @Before
    public void resumeComposeDispatcher() {
        Object dispatcher = ((CoroutineContext) AndroidUiDispatcher.Companion.getMain()).get(ContinuationInterceptor.Key);
        Object callback = ReflectionHelpers.getField(dispatcher, "dispatchCallback");
        if ((Boolean) ReflectionHelpers.getField(dispatcher, "scheduledFrameDispatch")) {
            Choreographer.getInstance().postFrameCallback((Choreographer.FrameCallback) callback);
        }
        if ((Boolean) ReflectionHelpers.getField(dispatcher, "scheduledTrampolineDispatch")) {
            ((Handler) ReflectionHelpers.getField(dispatcher, "handler")).post((Runnable) callback);
        }
    }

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
        AppPreferenceStore.saveSession(session, "ana@example.com", "TK-2001-1");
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
        for (SemanticsNode node : nodes(view, false)) {
            out.addAll(texts(node));
        }
        return out;
    }

    /** Taps the screen's clickable Compose node that shows the given text. */
    static void click(View view, String text) {
        for (SemanticsNode node : nodes(view, true)) {
            if (onClick(node) != null && texts(node).contains(text)) {
                onClick(node).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("Nothing clickable shows " + text + ": " + texts(view));
    }

    /** The height, in dp, of the screen's clickable Compose node that shows the given text (drawn or scrolled out of sight). */
    static float heightOf(View view, String text) {
        for (SemanticsNode node : nodes(view, true)) {
            if (onClick(node) != null && texts(node).contains(text)) {
                return node.getLayoutInfo().getHeight() / view.getResources().getDisplayMetrics().density;
            }
        }
        throw new AssertionError("Nothing clickable shows " + text + ": " + texts(view));
    }

    /** Taps the clickable Compose node just before the given text beside it (a top bar's back arrow before its title). */
    static void clickBefore(View view, String text) {
        for (SemanticsNode node : nodes(view, false)) {
            if (texts(node).equals(List.of(text))) {
                SemanticsNode before = null;
                for (SemanticsNode sibling : node.getParent().getChildren()) {
                    if (sibling.getId() == node.getId() && before != null) {
                        onClick(before).getAction().invoke();
                        return;
                    }
                    before = onClick(sibling) != null ? sibling : before;
                }
            }
        }
        throw new AssertionError("Nothing clickable before " + text);
    }

    private static AccessibilityAction<Function0<Boolean>> onClick(SemanticsNode node) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.add(text.getText());
            }
        }
        return out;
    }

    /** The Compose nodes of the screen's views, merged (as a user sees them) or not. */
    private static List<SemanticsNode> nodes(View view, boolean merged) {
        List<SemanticsNode> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ViewRootForTest root = (ViewRootForTest) view;
            // Robolectric draws no frame, so the layout Compose does while drawing is done here
            // (as Compose's own test rule does) before the screen is read.
            root.measureAndLayoutForTest();
            addAll(merged ? root.getSemanticsOwner().getRootSemanticsNode()
                    : root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(nodes(((ViewGroup) view).getChildAt(i), merged));
            }
        }
        return out;
    }

    private static void addAll(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addAll(child, out);
        }
    }
}
