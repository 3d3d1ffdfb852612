package com.zoho.backstage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.AccountSettings;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.model.EventData;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;
import unnamed.AccountSettingsBinding;
import unnamed.AppPreferenceStore;
import unnamed.DatabaseProvider;
import unnamed.ProfileFormBinding;
import unnamed.ToolbarActionBinding;

/**
 * The signed-in attendee's account: signing out from the account settings (opened from the event
 * screen's drawer) ends the session on the server; the profile editor saves to the server, and the
 * profile screen deletes the user's own photo there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowServiceWorkerController.class)
public class AccountSettingsTest {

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

    /** The stub server's answer to GET public/self for the session, or its status when it refuses. */
    private static String self(String session) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "public/self?eventId=2001").openConnection();
        c.setRequestProperty(StubServer.SESSION_HEADER, session);
        if (c.getResponseCode() != 200) {
            return String.valueOf(c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        String session = AppPreferenceStore.getSessionId();
        // The site's texts for the sign-out question, as its template hands them over.
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],\"messages\":["
                + "{\"key\":\"lbl.sign.out\",\"value\":{\"localeValues\":[{\"languageId\":\"3001\",\"value\":\"Sign out\"}]}},"
                + "{\"key\":\"msg.want.to.sign.out\",\"value\":{\"localeValues\":[{\"languageId\":\"3001\",\"value\":\"Do you want to sign out?\"}]}},"
                + "{\"key\":\"lbl.cancel\",\"value\":{\"localeValues\":[{\"languageId\":\"3001\",\"value\":\"Cancel\"}]}}]}}");
        // The texts are looked up in the user's language, which comes with the hub's fetch of the user.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getLanguageId("20011001") != null);

        hub.getBinding().navDrawer.accountSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(AccountSettings.class.getName(), open.getComponent().getClassName());
        AccountSettings account = Robolectric.buildActivity(AccountSettings.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(account).clickMenuItem(R.id.sign_out));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sign out", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        HubTestSupport.waitFor(account::isFinishing);
        assertEquals("", AppPreferenceStore.getSessionId());
        assertEquals("401", self(session));
    }

    @Test
    public void theAccountSettingsListTheUsersProfileDetails() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null);

        hub.getBinding().navDrawer.accountSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountSettings account = Robolectric.buildActivity(AccountSettings.class, shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = ((AccountSettingsBinding) account.binding2.getValue()).settingsList;
        // Phone, email, social links, skills, address and about, from the stored details.
        HubTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 6);
        HubTestSupport.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            ArrayList<View> shown = new ArrayList<>();
            list.findViewsWithText(shown, "mira@example.com", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        // A changed address is shown again from the database (Room tells its observers of the change).
        DatabaseProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE UserProfile SET address = 'Kai 5, Hamburg', telephone = '+49 40 123456'");
        DatabaseProvider.getDatabase().getInvalidationTracker().refreshVersionsAsync();
        ArrayList<View> shown = new ArrayList<>();
        HubTestSupport.waitFor(() -> {
            list.layout(0, 0, 1080, 4000);
            shown.clear();
            list.findViewsWithText(shown, "Kai 5, Hamburg", View.FIND_VIEWS_WITH_TEXT);
            list.findViewsWithText(shown, "+49 40 123456", View.FIND_VIEWS_WITH_TEXT);
            return shown.size() == 2;
        });
        // Drawn, the rows' texts keep off the screen's edge, and the number sits below its label.
        ToolbarActionBinding phone = DataBindingUtil.getBinding((View) shown.get(1).getParent());
        assertTrue(shown.get(0).getLeft() > 0 && phone.phoneText.getLeft() > 0);
        assertTrue(phone.phoneText.getTop() >= phone.phoneLabelText.getBottom());
    }

    @Test
    public void openingTheAccountSettingsChecksTheRegistration() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        HubTestSupport.waitFor(() -> hub.getBinding().navDrawer.header.getLoginDisposable() == null
                || hub.getBinding().navDrawer.header.getLoginDisposable().isDisposed());
        // The stored details are out of date (an earlier email); the account screen asks the server again.
        DatabaseProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE UserDetails SET email = 'old@example.com'");

        hub.getBinding().navDrawer.accountSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(AccountSettings.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        HubTestSupport.waitFor(() -> "mira@example.com".equals(
                DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getEmail()));
    }

    @Test
    public void offlineTheAccountScreensCheckWaitsForTheNetwork() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        HubTestSupport.waitFor(() -> hub.getBinding().navDrawer.header.getLoginDisposable() == null
                || hub.getBinding().navDrawer.header.getLoginDisposable().isDisposed());
        DatabaseProvider.getDatabase().getOpenHelper().getWritableDatabase().execSQL("UPDATE UserDetails SET email = 'old@example.com'");
        ConnectivityManager network = (ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        Robolectric.buildActivity(AccountSettings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(300);
        assertEquals("old@example.com", DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getEmail());

        // The network comes back: the check runs.
        shadowOf(network).setActiveNetworkInfo(online);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        HubTestSupport.waitFor(() -> "mira@example.com".equals(
                DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001").getEmail()));
    }

    @Test
    public void theProfileEditorSavesToTheServer() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        // The drawer is set up again (as after the start's requests): its new header asks for the
        // profile once more, now that the event's details have stored the row its merge writes into.
        hub.setupDrawerMenu();
        // The event screen fetches the user's details; the site then reports the profile.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        // The drawer's model merges the server's profile first (no request left).
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null
                && "Mira Lenz".equals(DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001").getName())
                && (hub.getBinding().navDrawer.header.getLoginDisposable() == null || hub.getBinding().navDrawer.header.getLoginDisposable().isDisposed()));
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"7001\",\"portal\":\"1001\","
                + "\"name\":\"Mira\",\"lastName\":\"Lenz\",\"designation\":\"Port Analyst\",\"company\":\"Harbor Data\"}}}");
        shadowOf(Looper.getMainLooper()).idle();

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored row is the merged one: the site's report is inserted only where no row stands.
        assertEquals("Mira Lenz", edit.getBinding7().firstNameText.getText().toString());
        edit.getBinding7().firstNameText.setText("Mirabel");
        edit.getBinding7().designationText.setText("Harbor Master");
        edit.getBinding7().updateButton.performClick();

        HubTestSupport.waitFor(edit::isFinishing);
        String self = self(AppPreferenceStore.getSessionId());
        assertTrue(self, self.contains("Mirabel") && self.contains("Harbor Master"));
    }

    @Test
    public void theProfileScreenDeletesTheUsersOwnPhoto() throws Exception {
        // A photo of the user's own, uploaded earlier.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "public/portals/1001/profileImage/7001?eventId=2001").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty(StubServer.SESSION_HEADER, StubServer.openSession("1001", "2001", "mira@example.com"));
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        c.getOutputStream().write("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"me.jpg\"\r\n\r\n\u00ff\u00d8\r\n--b0--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(204, c.getResponseCode());
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null
                && DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001").getHasBsAvatar());
        // The site's texts for the delete question, as its template hands them over.
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],\"messages\":["
                + "{\"key\":\"lbl.delete\",\"value\":{\"localeValues\":[{\"languageId\":\"3001\",\"value\":\"Delete\"}]}}]}}");
        shadowOf(Looper.getMainLooper()).idle();

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.getBinding7().deleteTv.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        HubTestSupport.waitFor(() -> !edit.userProfile.getHasBsAvatar());
        assertFalse(DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001").getHasBsAvatar());
        assertFalse(StubServer.userProfile("7001").get("hasBsAvatar").getAsBoolean());
        assertNull(fetch(StubServer.baseUrl() + "public/portals/1001/profileImage/7001"));
    }

    @Test
    public void aPhotoTakenOnTheProfileScreenGoesToTheCrop() throws Exception {
        HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().visible().get();
        File photo = File.createTempFile("photo", ".jpg", edit.getCacheDir());
        edit.cameraImagePath = photo.getAbsolutePath();
        while (shadowOf(edit).getNextStartedActivityForResult() != null) {
            // Requests made at start, before the photo.
        }
        edit.onActivityResult(123, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals("com.zoho.backstage.provider", ((Uri) crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri")).getAuthority());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // FileProvider keeps this test's data folder as its root; the next test has another.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void aRefusedPhotoDeleteSaysSoAndClosesTheLoader() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null);
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],\"messages\":["
                + "{\"key\":\"lbl.delete\",\"value\":{\"localeValues\":[{\"languageId\":\"3001\",\"value\":\"Delete\"}]}}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.getBinding7().deleteTv.performClick();
        ShadowToast.reset();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server has no photo of the user's own to delete.
        HubTestSupport.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        HubTestSupport.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof AlertDialog) && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSocialLinkIsCheckedThenSavedToTheServer() throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"7001\",\"portal\":\"1001\","
                + "\"name\":\"Mira\",\"lastName\":\"Lenz\"}}}");
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],\"messages\":["
                + "{\"key\":\"msg.valid.linkedin.profile\",\"value\":{\"localeValues\":[{\"languageId\":\"3001\",\"value\":\"Enter a LinkedIn profile link\"}]}}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        hub.getBinding().navDrawer.accountSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountSettings account = Robolectric.buildActivity(AccountSettings.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        account.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(account).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // LinkedIn is third in the platform spinner; a company page is not a profile.
        SocialProfileEditText links = edit.getBinding().form.socialProfileEditText;
        ((Spinner) links.findViewById(R.id.social_profiles_spinner)).setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        EditText link = links.findViewById(R.id.social_profiles);
        link.setText("linkedin.com/company/harbor-data");
        link.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Enter a LinkedIn profile link", ((TextInputLayout) links.findViewById(R.id.social_profiles_input_layout)).getError().toString());
        assertNull(links.getLinkedIn());
        link.setText("linkedin.com/in/mira-lenz");
        link.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("http://linkedin.com/in/mira-lenz", links.getLinkedIn());

        assertTrue(shadowOf(edit).clickMenuItem(R.id.save));
        HubTestSupport.waitFor(() -> StubServer.userProfile("7001").has("linkedin"));
        assertEquals("http://linkedin.com/in/mira-lenz", StubServer.userProfile("7001").get("linkedin").getAsString());
        HubTestSupport.waitFor(() -> "http://linkedin.com/in/mira-lenz".equals(
                DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001").getLinkedin()));
    }

    /**
     * Opens the profile editor from the account settings, with the site's messages given, and
     * returns its form once the stored profile fills it.
     */
    private static ProfileFormBinding openProfileForm(String messages) throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        // The drawer is set up again (as after the start's requests): its new header asks for the
        // profile once more, now that the event's details have stored the row its merge writes into.
        hub.setupDrawerMenu();
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        // The drawer's model merges the server's profile once signed in: its full name becomes the name.
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001") != null
                && "Mira Lenz".equals(DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001").getName()));
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"siteTemplate\":{\"languages\":[{\"id\":\"3001\",\"code\":\"en\",\"isDefault\":true}],\"messages\":["
                + messages + "]}}");
        shadowOf(Looper.getMainLooper()).idle();
        hub.getBinding().navDrawer.accountSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountSettings account = Robolectric.buildActivity(AccountSettings.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        account.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(account).getNextStartedActivity()).setup().visible().get();
        ProfileFormBinding form = edit.getBinding().form;
        HubTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return "Mira Lenz".equals(form.firstNameEditText.getText().toString());
        });
        return form;
    }

    @Test
    public void theProfileFormSavesItsFieldsAndSkillsToTheServer() throws Exception {
        ProfileFormBinding form = openProfileForm("");
        form.phoneEditText.setText("+49 40 5550");
        // The skills are entered as chips; blank pieces make none.
        form.skillsChipEditText.setText("Tides, Charts,,Buoys");
        assertEquals("Tides,Charts,Buoys", form.skillsChipEditText.getChippedText());

        assertTrue(shadowOf((Activity) form.getRoot().getContext()).clickMenuItem(R.id.save));
        HubTestSupport.waitFor(() -> StubServer.userProfile("7001").has("telephone"));
        assertEquals("+49 40 5550", StubServer.userProfile("7001").get("telephone").getAsString());
        assertEquals("Tides,Charts,Buoys", StubServer.userProfile("7001").get("skills").getAsString());
        HubTestSupport.waitFor(() -> "Tides,Charts,Buoys".equals(
                DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001").getSkills()));
    }

    @Test
    public void anEmptyFirstNameIsShownOnItsFieldAndNotSaved() throws Exception {
        ProfileFormBinding form = openProfileForm("{\"key\":\"msg.error.profile.first.name.empty\",\"value\":{\"localeValues\":"
                + "[{\"languageId\":\"3001\",\"value\":\"Enter your first name\"}]}}");
        form.firstNameEditText.setText("");
        form.designationEditText.setText("Harbor Master");

        assertTrue(shadowOf((Activity) form.getRoot().getContext()).clickMenuItem(R.id.save));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("Enter your first name", form.firstNameLayout.getError().toString());
        assertEquals("Port Analyst", StubServer.userProfile("7001").get("designation").getAsString());
        // Typing a name clears the field's error.
        form.firstNameEditText.setText("Mira");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(form.firstNameLayout.getError());
    }

    /** The bytes the stub server serves at url, or null when it has none. */
    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (c.getResponseCode() != 200) {
            return null;
        }
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Opens the profile editor from the account settings, picks a photo in the gallery and hands
     * uCrop's square back; crop.run() runs just before the crop result arrives. Returns the editor
     * and the square's bytes.
     */
    private static Object[] cropAPhotoFromTheGallery(Runnable beforeCropResult) throws Exception {
        EventActivity hub = HubTestSupport.openSignedInEvent("mira@example.com", null);
        HubTestSupport.waitFor(() -> DatabaseProvider.getDatabase().userDetailsDao().getUserDetailsById("20011001") != null);
        HubTestSupport.bridge(hub).sendDataToAndroid("{\"action\":\"profileUpdated\",\"data\":{\"userProfile\":{\"id\":\"7001\",\"portal\":\"1001\","
                + "\"name\":\"Mira\",\"lastName\":\"Lenz\"}}}");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        hub.getBinding().navDrawer.accountSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountSettings account = Robolectric.buildActivity(AccountSettings.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        account.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(account).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The avatar offers the photo options; the gallery's pick goes to uCrop for a square crop.
        edit.getBinding().avatar.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = File.createTempFile("harbor", ".jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4});
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(Uri.fromFile(picked), crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));

        // uCrop writes the square to the output it was given.
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        byte[] square = {(byte) 0xFF, (byte) 0xD8, 9, 8, 7};
        Files.write(new File(output.getPath()).toPath(), square);
        beforeCropResult.run();
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent()
                .putExtra("com.yalantis.ucrop.OutputUri", output)
                .putExtra("com.yalantis.ucrop.ImageWidth", 300).putExtra("com.yalantis.ucrop.ImageHeight", 300));
        return new Object[]{edit, square};
    }

    @Test
    public void aPhotoFromTheGalleryIsCroppedAndUploaded() throws Exception {
        Object[] cropped = cropAPhotoFromTheGallery(() -> { });
        ProfileEditActivity edit = (ProfileEditActivity) cropped[0];
        HubTestSupport.waitFor(() -> shadowOf(edit).getResultCode() == Activity.RESULT_OK);

        UserProfileEntity stored = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001");
        assertTrue(stored.getHasBsAvatar());
        assertTrue(Arrays.equals((byte[]) cropped[1], fetch(stored.getProperAvatarUrl())));
        // The editor's avatar shows the uploaded photo.
        assertEquals(stored.getProperAvatarUrl(), edit.getBinding().avatar.userProfile.getProperAvatarUrl());
    }

    @Test
    public void aRefusedUploadKeepsTheProfileAndSaysSo() throws Exception {
        // The session ends on the server while the photo is being cropped.
        Object[] cropped = cropAPhotoFromTheGallery(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "public/portals/1001/siteUserSession/2001").openConnection();
                c.setRequestMethod("DELETE");
                c.setRequestProperty(StubServer.SESSION_HEADER, AppPreferenceStore.getSessionId());
                assertEquals(204, c.getResponseCode());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ProfileEditActivity edit = (ProfileEditActivity) cropped[0];
        HubTestSupport.waitFor(() -> shadowOf(edit).getResultCode() == Activity.RESULT_CANCELED && ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        UserProfileEntity stored = DatabaseProvider.getDatabase().userProfileDao().getUserProfileByUserDetailsId("20011001");
        assertFalse(stored.getHasBsAvatar());
        assertNull(fetch(StubServer.baseUrl() + "public/portals/1001/profileImage/7001"));
    }
}
