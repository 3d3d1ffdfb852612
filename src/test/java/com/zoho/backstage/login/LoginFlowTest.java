package com.zoho.backstage.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.pdfRenderer.PdfViewerActivity;
import com.zoho.backstage.pushNotifications.MyFirebaseMessagingService;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.PushStandIn;
import stubs.StubServer;
import unnamed.AuthManager;
import unnamed.AppPreferences;
import unnamed.DatabaseProvider;
import unnamed.EventWebBridge;
import unnamed.LoginIdEnterFragmentBinding;
import unnamed.LoginOtpValidatorFragmentBinding;
import unnamed.LoginResult;
import unnamed.LoginResultReceiver;
import unnamed.LoginUpdateEmailFragmentBinding;
import unnamed.SiteDataHolder;

/**
 * The sign-in screen against the stub server: an email address and its mailed code (its countdown,
 * a wrong code's message), a ticket id, a ticket that moves to the user's address first, and a
 * visitor; a sign-in registers the device for pushes with the token the push library holds.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private final AtomicReference<LoginResult> result = new AtomicReference<>();
    private LoginActivity activity;
    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        System.setProperty("backend.url", StubServer.baseUrl());
        new EventData.Builder().setScheme("http").setHost("127.0.0.1").setEventId("2001").setPortalId("1001")
                .setEventUrl(StubServer.baseUrl() + "harbor-summit").build("harbor-summit");
        // The event's site hands over its labels, as its page does.
        SiteDataHolder.getInstance().messageCache.clear();
        new EventWebBridge().sendDataToAndroid(StubServer.siteTemplate("2001").toString());
        LoginResultReceiver receiver = new LoginResultReceiver(r -> {
            result.set(r);
            return Unit.INSTANCE;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_extra_result_receiver", receiver);
        controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The code screen's countdown ticks on a real-time timer until its screen stops; left running,
        // a tick could rebind the screen while a later test's application is being set up.
        controller.pause().stop().destroy();
        SiteDataHolder.getInstance().siteTemplate = null;
        SiteDataHolder.getInstance().messageCache.clear();
        StubServer.stop();
        System.clearProperty("backend.url");
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * What the push library holds once the push transport (Play services, which does not run here)
     * has given the device its token: the app's push project, and the token as the library stores it.
     */
    private static void holdPushToken(String token) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:4242:android:1")
                .setProjectId("stand-in").setApiKey("stand-in").setGcmSenderId("4242").build());
        // The library's mark that its store was made on this device (without it, a stored token
        // counts as restored from a backup and is dropped).
        new java.io.File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|4242|*", new JSONObject()
                .put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()).commit();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void enterLoginId(String loginId) throws InterruptedException {
        LoginIdEnterFragmentBinding first = DataBindingUtil.getBinding(fragment("tag_id_enter_frag").requireView());
        first.emailInput.setText(loginId);
        first.submitButton.performClick();
        waitFor(() -> fragment("tag_otp_enter_frag") != null && fragment("tag_otp_enter_frag").getView() != null);
    }

    private void enterCode(String email) throws InterruptedException {
        String code = StubServer.otpFor("1001", "2001", email);
        assertNotNull("no code was mailed", code);
        LoginOtpValidatorFragmentBinding otp = DataBindingUtil.getBinding(fragment("tag_otp_enter_frag").requireView());
        otp.otp.setText(code);
        otp.validateButton.performClick();
    }

    private void assertSignedIn() throws InterruptedException {
        waitFor(() -> result.get() != null);
        assertTrue(result.get() instanceof LoginResult.Success);
        String sessionId = ((LoginResult.Success) result.get()).accessToken;
        assertEquals(sessionId, AppPreferences.getSessionId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signsInWithEmailAndCode() throws Exception {
        enterLoginId("tom@example.com");
        enterCode("tom@example.com");
        assertSignedIn();
    }

    @Test
    public void aSignInRegistersTheDeviceForPushesWithTheTokenItHolds() throws Exception {
        DatabaseProvider.getDatabase().clearAllTables();
        holdPushToken("held-token");
        enterLoginId("tom@example.com");
        enterCode("tom@example.com");
        assertSignedIn();
        waitFor(() -> "held-token".equals(DatabaseProvider.getDatabase().notificationRegistererDao().getToken("1001")));
        assertEquals(1, StubServer.pushDevices("1001").size());
        assertEquals("held-token", StubServer.pushDevices("1001").get(0).getAsJsonObject().get("deviceToken").getAsString());
    }

    @Test
    public void aSecondUsersSignInOnTheDeviceRegistersItWithTheirSession() throws Exception {
        DatabaseProvider.getDatabase().clearAllTables();
        holdPushToken("held-token");
        enterLoginId("tom@example.com");
        enterCode("tom@example.com");
        assertSignedIn();
        waitFor(() -> "held-token".equals(DatabaseProvider.getDatabase().notificationRegistererDao().getToken("1001")));
        AuthManager.signOut().blockingAwait();

        // Ana signs in to the same event on the same device; then the push library hands the device a new token.
        result.set(null);
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("login_extra_result_receiver", new LoginResultReceiver(r -> {
                    result.set(r);
                    return Unit.INSTANCE;
                }))).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        enterLoginId("ana@example.com");
        enterCode("ana@example.com");
        assertSignedIn();
        // Her sign-in registers the device with her session (the app stores it once the server has
        // it); then the new token goes out with it.
        waitFor(() -> "held-token".equals(DatabaseProvider.getDatabase().notificationRegistererDao().getToken("1001"))
                && StubServer.pushDevices("1001").size() == 1 && "ana@example.com".equals(StubServer.userProfile(
                StubServer.pushDevices("1001").get(0).getAsJsonObject().get("user").getAsString()).get("email").getAsString()));
        PushStandIn.newToken(Robolectric.setupService(MyFirebaseMessagingService.class), "next-token");
        // The server takes the token only with a live session (Tom's ended with his sign-out).
        waitFor(() -> "next-token".equals(DatabaseProvider.getDatabase().notificationRegistererDao().getToken("1001")));
        JsonObject device = null;
        for (JsonElement e : StubServer.pushDevices("1001")) {
            if ("next-token".equals(e.getAsJsonObject().get("deviceToken").getAsString())) {
                device = e.getAsJsonObject();
            }
        }
        assertEquals("ana@example.com", StubServer.userProfile(device.get("user").getAsString()).get("email").getAsString());
    }

    @Test
    public void signsInWithTicketId() throws Exception {
        enterLoginId("TK-2001-1");
        enterCode("ana@example.com");
        assertSignedIn();
    }

    @Test
    public void aTicketMovesToTheUsersAddressFirst() throws Exception {
        enterLoginId("TK-2001-3");
        enterCode("box-office@example.com");
        waitFor(() -> fragment("tag_update_email_frag") != null && fragment("tag_update_email_frag").getView() != null);
        LoginUpdateEmailFragmentBinding update = DataBindingUtil.getBinding(fragment("tag_update_email_frag").requireView());
        update.emailInput.setText("lena@example.com");
        update.submitButton.performClick();
        assertSignedIn();
        assertEquals("lena@example.com", activity.getSharedPreferences("UserDetails", 0).getString("email", ""));
        // The ticket is now hers: its PDF comes with her session.
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, new Intent(activity, PdfViewerActivity.class)
                .putExtra("url", StubServer.baseUrl() + "public/portals/1001/tickets/TK-2001-3/pdf")).setup().get();
        waitFor(() -> viewer.getBinding().pdfRenderer.file != null);
        String pdf = new String(Files.readAllBytes(viewer.getBinding().pdfRenderer.file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.contains("(Ticket TK-2001-3 lena@example.com) Tj"));
    }

    @Test
    public void aTicketMovedToTheUsersAddressRegistersTheDeviceWithHerSession() throws Exception {
        DatabaseProvider.getDatabase().clearAllTables();
        holdPushToken("held-token");
        enterLoginId("TK-2001-3");
        enterCode("box-office@example.com");
        waitFor(() -> fragment("tag_update_email_frag") != null && fragment("tag_update_email_frag").getView() != null);
        LoginUpdateEmailFragmentBinding update = DataBindingUtil.getBinding(fragment("tag_update_email_frag").requireView());
        update.emailInput.setText("lena@example.com");
        update.submitButton.performClick();
        assertSignedIn();
        waitFor(() -> "held-token".equals(DatabaseProvider.getDatabase().notificationRegistererDao().getToken("1001")));
        String user = StubServer.pushDevices("1001").get(0).getAsJsonObject().get("user").getAsString();
        assertEquals("lena@example.com", StubServer.userProfile(user).get("email").getAsString());
    }

    @Test
    public void aMalformedAddressForTheTicketIsToldUnderTheField() throws Exception {
        enterLoginId("TK-2001-3");
        enterCode("box-office@example.com");
        waitFor(() -> fragment("tag_update_email_frag") != null && fragment("tag_update_email_frag").getView() != null);
        LoginUpdateEmailFragmentBinding update = DataBindingUtil.getBinding(fragment("tag_update_email_frag").requireView());
        update.emailInput.setText("lena@example");
        update.submitButton.performClick();
        waitFor(() -> "Enter a valid email address".equals(update.errorText.getText().toString()));
        assertEquals(android.view.View.VISIBLE, update.errorText.getVisibility());
        assertEquals(null, result.get());
    }

    @Test
    public void aWrongCodeIsToldAndKeepsTheScreen() throws Exception {
        enterLoginId("tom@example.com");
        LoginOtpValidatorFragmentBinding otp = DataBindingUtil.getBinding(fragment("tag_otp_enter_frag").requireView());
        String code = StubServer.otpFor("1001", "2001", "tom@example.com");
        otp.otp.setText(code.equals("000000") ? "111111" : "000000");
        otp.validateButton.performClick();
        // The server's error names the site's label for a wrong code, shown under the field.
        waitFor(() -> "That code is wrong. Check it and try again.".equals(otp.otpError.getText().toString()));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(null, result.get());
        // The right code still signs in.
        enterCode("tom@example.com");
        assertSignedIn();
    }

    @Test
    public void theCodeScreenCountsDownAndOffersANewCode() throws Exception {
        enterLoginId("tom@example.com");
        LoginOtpValidatorFragmentBinding otp = DataBindingUtil.getBinding(fragment("tag_otp_enter_frag").requireView());
        // The code the server just mailed lives five minutes.
        String left = otp.otpTimer.getText().toString();
        assertTrue(left, left.equals("05:00") || left.startsWith("04:5"));
        assertEquals("Didn't get the code?  Send it again", otp.otpResend.getText().toString());
    }

    @Test
    public void continuesAsVisitor() throws Exception {
        LoginIdEnterFragmentBinding first = DataBindingUtil.getBinding(fragment("tag_id_enter_frag").requireView());
        first.visitorButton.performClick();
        assertSignedIn();
    }

    @Test
    public void backCancelsTheSignIn() throws Exception {
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> result.get() != null);
        assertTrue(result.get() instanceof LoginResult.Failure);
    }
}
