package com.zoho.backstage.myLeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import com.zoho.backstage.model.onAir.expo.ExhibitorLeads;
import com.zoho.backstage.myLeads.events.MyLeadsScreenEvent;
import com.zoho.backstage.myLeads.model.BoothMemberDetails;
import com.zoho.backstage.myLeads.model.LeadReport;
import com.zoho.backstage.myLeads.states.LeadListFilterState;
import com.zoho.backstage.myLeads.states.Loading;
import com.zoho.backstage.myLeads.viewModels.MyLeadsViewModel;
import com.zoho.eventz.proto.form.CustomFormFormats;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.ShadowServiceWorkerController;

import stubs.StubServer;
import stubs.mlkit.QrScanStandIn;
import stubs.mlkit.ShadowProcessCameraProvider;
import unnamed.EventWebBridge;
import unnamed.SiteDataHolder;

/**
 * The leads screen's jobs, each from the screen's start (the showLeads intent) against the stub
 * server, through the handlers of the screen's view model that its destinations call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class MyLeadsJobsTest extends MyLeadsTestSupport {

    /** The leads screen opened last. */
    private MyLeadsActivity leads;

    /** The leads screen of ana's booth, loaded; its lead and member lists are being watched. */
    private MyLeadsViewModel openLoaded() throws Exception {
        leads = openLeads();
        MyLeadsViewModel vm = viewModelOf(leads);
        // The listing, members and overview destinations collect these while they show.
        FlowKt.launchIn(vm.getLeadList(), ViewModelKt.getViewModelScope(vm));
        FlowKt.launchIn(vm.getMemberList(), ViewModelKt.getViewModelScope(vm));
        FlowKt.launchIn(vm.getLeadReportAll(), ViewModelKt.getViewModelScope(vm));
        FlowKt.launchIn(vm.getLeadReportMember(), ViewModelKt.getViewModelScope(vm));
        waitFor(() -> vm.getMyLeadsScreenUiState().getValue().getInitialLoadStatus() == Loading.Success);
        assertEquals(Loading.Success, vm.getMyLeadsScreenUiState().getValue().getInitialLoadStatus());
        return vm;
    }

    private static List<String> names(List<ExhibitorLeads> leads) {
        List<String> out = new ArrayList<>();
        for (ExhibitorLeads lead : leads) {
            out.add(lead.getLeadInfo().getName());
        }
        return out;
    }

    private static JsonObject serverLead(String name) {
        for (JsonElement e : StubServer.leadsOf(EXHIBITOR)) {
            if (name.equals(e.getAsJsonObject().getAsJsonObject("leadInfo").get("name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A lead entered on the add-lead form: the form's save calls addLead (a new lead, source 0). */
    private static AtomicReference<String> addByForm(MyLeadsViewModel vm, String first, String last, int quality) {
        AtomicReference<String> result = new AtomicReference<>();
        vm.addLead(first, last, first.toLowerCase() + "@example.com", "Pier 9", "", "Buyer", ANA_MEMBER, 0, quality,
                "met at the booth", 0, false, "", "", null, null,
                isEdit -> { result.set("saved"); return Unit.INSTANCE; },
                (isEdit, offline) -> { result.set("failed offline=" + offline); return Unit.INSTANCE; });
        return result;
    }

    @Test
    public void theListSortsByNameFiltersByQualityAndMailsTheReport() throws Exception {
        openEvent();
        scanOnServer("TK-2001-2");
        MyLeadsViewModel vm = openLoaded();
        AtomicReference<String> added = addByForm(vm, "Bea", "Quist", 0);
        waitFor(() -> vm.getLeadList().getValue().size() == 2);
        // Named leads in alphabetical order, whatever order they came in.
        assertEquals(List.of("Bea Quist", "Tom Berg"), names(vm.getLeadList().getValue()));

        // The filter sheet's hot quality keeps only Bea; its badge counts one choice.
        vm.onSetFilterState(new LeadListFilterState(0, List.of(), List.of(0), List.of(), List.of()));
        waitFor(() -> vm.getLeadList().getValue().size() == 1);
        assertEquals(List.of("Bea Quist"), names(vm.getLeadList().getValue()));
        assertEquals("1", vm.getBadgeFilterString().getValue());

        // Export: my leads of hot quality, mailed to the boss.
        AtomicReference<Boolean> mailed = new AtomicReference<>();
        vm.sendExportEmail(false, List.of(0), "boss@example.com",
                () -> { mailed.set(true); return Unit.INSTANCE; }, () -> { mailed.set(false); return Unit.INSTANCE; });
        waitFor(() -> mailed.get() != null);
        assertEquals(true, mailed.get());
        JsonArray reports = StubServer.leadReports();
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        assertEquals("boss@example.com", report.get("recipients").getAsString());
        assertEquals(ANA_MEMBER, report.get("members").getAsString());
        assertEquals(1, report.getAsJsonArray("leads").size());
        assertEquals("Bea Quist", report.getAsJsonArray("leads").get(0).getAsJsonObject()
                .getAsJsonObject("leadInfo").get("name").getAsString());
        assertEquals("saved", added.get());
    }

    @Test
    public void aLeadEnteredOnTheFormIsSavedByTheServerAndListed() throws Exception {
        openEvent();
        MyLeadsViewModel vm = openLoaded();
        AtomicReference<String> result = addByForm(vm, "Cleo", "Park", 2);
        waitFor(() -> result.get() != null && !vm.getLeadList().getValue().isEmpty());
        assertEquals("saved", result.get());
        JsonObject stored = serverLead("Cleo Park");
        assertEquals(2, stored.get("leadQuality").getAsInt());
        assertEquals(ANA_MEMBER, stored.get("boothMember").getAsString());
        assertEquals("cleo@example.com", stored.getAsJsonObject("leadInfo").get("email").getAsString());
        assertEquals(stored.get("id").getAsString(), vm.getLeadList().getValue().get(0).getId());
    }

    @Test
    public void aScannedTicketBecomesALeadASecondScanIsRefusedOnTheScannerAndTheNextIsRead() throws Exception {
        SiteDataHolder.getInstance().customFormFormats = null;
        openEvent();
        // The site tells the event screen it has the user's details; the screen then loads the
        // ticket and, with it, the ticket's custom forms, which the scan reads.
        new EventWebBridge().sendDataToAndroid("{\"action\":\"onUserDetailsFetched\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        waitFor(() -> SiteDataHolder.getInstance().customFormFormats != null);
        CustomFormFormats formats = SiteDataHolder.getInstance().customFormFormats;
        assertEquals(1, formats.customFormFormats.size());
        assertEquals("11701", formats.customFormFormats.get(0).customForm.id);
        scanTwice();
    }

    private void scanTwice() throws Exception {
        MyLeadsViewModel vm = openLoaded();
        View screen = leads.getWindow().getDecorView();
        // The overview's empty state opens the scanner; laid out (as the screen is read), it binds
        // the back camera with its analyzer.
        waitFor(() -> texts(screen).contains("Scan visiting card"));
        // Its two buttons are whole (a button is at least 40dp high), not squeezed into thin bars.
        assertTrue(heightOf(screen, "Scan visiting card") >= 40 && heightOf(screen, "Add new visitor") >= 40);
        int binds = ShadowProcessCameraProvider.binds();
        click(screen, "Scan visiting card");
        waitFor(() -> texts(screen).contains("Scan lead") && ShadowProcessCameraProvider.binds() == binds + 1);
        QrScanStandIn.scan("TK-2001-2;2001");
        // The scan adds the lead on the server and opens its details form.
        waitFor(() -> texts(screen).contains("Tom Berg") && vm.getLeadList().getValue().size() == 1);
        assertTrue(texts(screen).toString(), texts(screen).contains("Lead details"));
        assertEquals(List.of("Tom Berg"), names(vm.getLeadList().getValue()));
        assertEquals("10002", serverLead("Tom Berg").get("attendeeId").getAsString());

        // Back to the scanner (the top bar's arrow), which binds the camera again; the same badge once more.
        clickBefore(screen, "Lead details");
        waitFor(() -> texts(screen).contains("Scan lead") && ShadowProcessCameraProvider.binds() == binds + 2);
        QrScanStandIn.scan("TK-2001-2;2001");
        // The refusal's alert shows over the scanner; once it closes by itself, the scanner reads the next badge.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(alert()).contains("Lead already exists"));
        assertTrue(texts(alert()).toString(), texts(alert()).containsAll(List.of("Could not add the lead", "Lead already exists")));
        assertEquals(1, StubServer.leadsOf(EXHIBITOR).size());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        QrScanStandIn.scan("TK-2001-3;2001");
        waitFor(() -> texts(screen).contains("Lead details"));
        assertEquals(2, StubServer.leadsOf(EXHIBITOR).size());
    }

    private static View alert() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void aLeadIsViewedEditedAndDeleted() throws Exception {
        openEvent();
        scanOnServer("TK-2001-2");
        MyLeadsViewModel vm = openLoaded();
        waitFor(() -> vm.getLeadList().getValue().size() == 1);
        ExhibitorLeads tom = vm.getLeadList().getValue().get(0);

        // A tap on the list row opens the lead; its edit icon turns on edit mode.
        vm.handleEvent(new MyLeadsScreenEvent.ViewLeadIdChange(tom.getId()));
        vm.handleEvent(new MyLeadsScreenEvent.ChangeIsLeadEdit(true));
        assertEquals(tom.getId(), vm.getMyLeadsScreenUiState().getValue().getViewLeadId());
        assertTrue(vm.getMyLeadsScreenUiState().getValue().isLeadEditMode());

        // The edit form saves him as a hot lead with a note.
        AtomicReference<String> saved = new AtomicReference<>();
        vm.addLead("Tom", "Berg", "tom@example.com", "", "", "", ANA_MEMBER, 1, 0, "call back", 2, true,
                tom.getId(), tom.getSiteUserProfile(), null, tom.getAttendeeId(),
                isEdit -> { saved.set("saved edit=" + isEdit); return Unit.INSTANCE; },
                (isEdit, offline) -> { saved.set("failed"); return Unit.INSTANCE; });
        waitFor(() -> saved.get() != null && vm.getLeadList().getValue().get(0).getLeadQuality() == 0);
        assertEquals("saved edit=true", saved.get());
        assertEquals(0, serverLead("Tom Berg").get("leadQuality").getAsInt());
        assertEquals("call back", serverLead("Tom Berg").get("exhibitorComment").getAsString());
        assertEquals(1, vm.getLeadList().getValue().size());

        // The view screen's delete.
        AtomicReference<Boolean> deleted = new AtomicReference<>();
        vm.deletedLeadById(tom.getId(), ok -> { deleted.set(ok); return Unit.INSTANCE; });
        waitFor(() -> deleted.get() != null && vm.getLeadList().getValue().isEmpty());
        assertEquals(true, deleted.get());
        assertEquals(0, StubServer.leadsOf(EXHIBITOR).size());
        assertTrue(vm.getLeadList().getValue().isEmpty());
    }

    @Test
    public void aBoothMemberIsAddedViewedAndDeleted() throws Exception {
        openEvent();
        MyLeadsViewModel vm = openLoaded();
        waitFor(() -> vm.getMemberList().getValue().size() == 1);

        AtomicReference<String> added = new AtomicReference<>();
        vm.addMember("Dan", "Reyes", "dan@example.com", "Dockside Ltd", "Engineer", 2,
                () -> { added.set("added"); return Unit.INSTANCE; },
                message -> { added.set("failed " + message); return Unit.INSTANCE; });
        waitFor(() -> vm.getMemberList().getValue().size() == 2);
        assertEquals("added", added.get());
        BoothMemberDetails dan = null;
        for (BoothMemberDetails m : vm.getMemberList().getValue()) {
            if ("dan@example.com".equals(m.getBoothMemberEmail())) {
                dan = m;
            }
        }
        assertEquals("Dan Reyes", dan.getBoothMemberName());
        assertEquals(2, StubServer.boothMembersOf(EXHIBITOR).size());

        // The members list's row opens the member; its delete removes him from the booth.
        vm.handleEvent(new MyLeadsScreenEvent.ViewMemberIdChange(dan.getBoothMemberId()));
        assertEquals(dan.getBoothMemberId(), vm.getMyLeadsScreenUiState().getValue().getViewMemberId());
        AtomicReference<Boolean> deleted = new AtomicReference<>();
        vm.deleteMemberById(dan.getBoothMemberId(), ok -> { deleted.set(ok); return Unit.INSTANCE; });
        waitFor(() -> vm.getMemberList().getValue().size() == 1);
        assertEquals(true, deleted.get());
        assertEquals(1, StubServer.boothMembersOf(EXHIBITOR).size());
    }

    @Test
    public void theAnalyticsCountLeadsByQualityAndByMember() throws Exception {
        openEvent();
        scanOnServer("TK-2001-2");
        scanOnServer("TK-2001-3");
        MyLeadsViewModel vm = openLoaded();
        AtomicReference<String> added = addByForm(vm, "Eve", "Lund", 0);
        waitFor(() -> vm.getLeadReportAll().getValue().totalLeads() == 3);
        assertEquals("saved", added.get());
        // One hot lead, two scanned without a quality; all three by ana's booth membership.
        assertEquals(new LeadReport(1L, 0L, 0L, 2L), vm.getLeadReportAll().getValue());
        waitFor(() -> Long.valueOf(3).equals(vm.getLeadReportMember().getValue().get(ANA_MEMBER)));
        assertEquals(Long.valueOf(3), vm.getLeadReportMember().getValue().get(ANA_MEMBER));
    }

    @Test
    public void theSitesLeadScannerOpensTheScanOnlyScreenOnTheScanner() throws Exception {
        EventActivity hub = openEvent();
        // The hub asks on its own whether leads are shown (the user's details, then the booth's
        // expoMeta) and then shows its scan button at full strength; the site's button is used after.
        View scan = hub.getBinding().scanIv;
        waitFor(() -> scan.getVisibility() == View.VISIBLE && scan.getAlpha() == 1f);
        assertEquals(1f, scan.getAlpha(), 0f);
        // The event site's lead-scanner button, through the bridge the hub's web view carries.
        ((EventWebBridge) shadowOf(hub.getBinding().webView).getJavascriptInterface("AndroidCommunicator"))
                .sendDataToAndroid("{\"action\":\"enterLeadScanner\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(MyLeadsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(12345, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("isScanOnly", false));

        ShadowChoreographer.setPaused(true);
        MyLeadsActivity leads = Robolectric.buildActivity(MyLeadsActivity.class, started.intent).setup().get();
        MyLeadsViewModel vm = viewModelOf(leads);
        // The scanner opens first: its camera preview shows.
        waitFor(() -> hasPreview(leads.getWindow().getDecorView()));
        assertTrue(hasPreview(leads.getWindow().getDecorView()));
        List<String> shown = texts(leads.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Scan lead"));
        assertTrue(vm.getMyLeadsScreenUiState().getValue().isScanOnly());
    }

    private static boolean hasPreview(View view) {
        if (view instanceof PreviewView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasPreview(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
