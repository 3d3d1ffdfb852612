/*
 * Runs one of several screen actions when invoked as an RxJava Action, choosing by kind and
 * casting target to the screen that kind expects, so a mismatched pair fails with
 * ClassCastException only when run() is called. Kind 0 closes account settings, 1 raises a flag on
 * a home view model, 2 and the default branch start camera capture into a new temp file for two
 * profile-editing screens, 3 waits on a site template, and 5 swaps a progress bar for a PDF view.
 * Any kind other than 0, 1, 2, 3 and 5 takes the default branch.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.AccountSettings;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.PrivacyPolicyActivity;
import com.zoho.backstage.pdfRenderer.PdfRenderer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRunnable implements Action {
    public final int kind;
    public final Object target;

    public ActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() throws IOException {
        int kind = this.kind;
        Object obj = this.target;
        // Each branch returns right after its work, so no branch falls through into the next.
        switch (kind) {
            case 0:
                AccountSettings accountSettings = (AccountSettings) obj;
                int accountSettingsDefault = AccountSettings.DEFAULT_VALUE;
                accountSettings.finish();
                return;
            case 1:
                ((HomeViewModel) obj).leadsVisible.set(true);
                return;
            case 2:
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj;
                int editProfileFlags = EditProfileActivity.NO_FLAGS2;
                Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION ALLOWED", null);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.resolveActivity(editProfileActivity.getPackageManager());
                // The timestamp goes into the temp file prefix; createTempFile then appends its
                // own random suffix, so two captures in the same second still get distinct files.
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                File externalFilesDir = editProfileActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // getExternalFilesDir returns null when shared storage is unavailable, and this
                // check then throws instead of creating the file in the default temp directory.
                Intrinsics.checkNotNull(externalFilesDir);
                // Creating the file can throw IOException, which run() passes on to the caller.
                File createTempFile = File.createTempFile("JPEG_" + format + "_", ".jpg", externalFilesDir);
                // The absolute path is stored on the activity before the camera opens, so it is
                // already set when the capture result arrives.
                editProfileActivity.cameraImagePath = createTempFile.getAbsolutePath();
                Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA OPENED", null);
                // The file is exposed through a content URI under the app's provider authority
                // rather than a file path, so the camera app can be given write access to it.
                Uri uri = FileProvider.getUriForFile(editProfileActivity, "com.zoho.backstage.provider", createTempFile);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                // The "output" extra tells the capture activity to write the full image into this
                // URI.
                intent.putExtra("output", uri);
                try {
                    // 123 is the request code the activity's result callback receives for this
                    // capture.
                    editProfileActivity.startActivityForResult(intent, 123);
                } catch (ActivityNotFoundException e) {
                    // Without a camera app nothing will ever write to the file, so the empty file
                    // is removed here.
                    createTempFile.delete();
                }
                return;
            case 3:
                EventActivity eventActivity = (EventActivity) obj;
                int eventFlags = EventActivity.COMPANION_ID;
                eventActivity.waitForSiteTemplate(0);
                return;
            /* Not in the build yet: ScannerFragment and ScanIntentBuilder.
            case 4:
                ScannerFragment fragment = (ScannerFragment) obj;
                ScanIntentBuilder scanBuilder = new ScanIntentBuilder(fragment.requireActivity());
                scanBuilder.fragment = fragment;
                Boolean bool = Boolean.FALSE;
                HashMap extras = scanBuilder.extras;
                // Scanning starts with the beep turned off.
                extras.put("BEEP_ENABLED", bool);
                String prompt = fragment.getString(R.string.qr_code_prompt);
                if (prompt != null) {
                    extras.put("PROMPT_MESSAGE", prompt);
                }
                scanBuilder.initiateScan();
                return;
            */
            case 5:
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) obj;
                ProgressBar progressBar = privacyPolicyActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                // The progress bar is hidden before the PDF view is shown, so the two are never
                // visible together.
                ViewConstraintUtils.hide(progressBar);
                PdfRenderer pdfRenderer = privacyPolicyActivity.getBinding().pdfRenderer;
                Intrinsics.checkNotNullExpressionValue(pdfRenderer, "pdfRenderer");
                ViewConstraintUtils.show(pdfRenderer);
                return;
            // The same capture flow as kind 2, but for ProfileEditActivity, storing the path in
            // photoFilePath and without the "CAMERA OPENED" event.
            default:
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) obj;
                Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION ALLOWED", null);
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                intent2.resolveActivity(profileEditActivity.getPackageManager());
                String format2 = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                File externalFilesDir2 = profileEditActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                Intrinsics.checkNotNull(externalFilesDir2);
                File createTempFile2 = File.createTempFile("JPEG_" + format2 + "_", ".jpg", externalFilesDir2);
                profileEditActivity.photoFilePath = createTempFile2.getAbsolutePath();
                Uri uri2 = FileProvider.getUriForFile(profileEditActivity, "com.zoho.backstage.provider", createTempFile2);
                Intrinsics.checkNotNullExpressionValue(uri2, "getUriForFile(...)");
                intent2.putExtra("output", uri2);
                try {
                    profileEditActivity.startActivityForResult(intent2, 123);
                } catch (ActivityNotFoundException e) {
                    createTempFile2.delete();
                }
                return;
        }
    }
}
