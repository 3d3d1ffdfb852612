/*
 * Runs one of several deferred UI actions as an RxJava Action, chosen by kind; target and payload
 * are cast to the types that kind expects. Kind 0 marks a chat channel joined and sends it as
 * JSON, and kind 1 creates a temporary photo file and launches the camera to write it. Kind 2 logs
 * the permission grant and passes the web permission request to the UI thread, and kind 3
 * dismisses a progress dialog and then runs a callback. Any other kind downloads a handout
 * document. A kind that does not match the stored object types fails with a ClassCastException
 * when run.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.HandoutActivity;
import com.zoho.backstage.model.onAir.Documents;
import com.zoho.backstage.model.web.channel.ChatChannel;
import com.zoho.backstage.model.web.channel.ChatData;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EventTask implements Action {
    public final Object target;
    public final Object payload;
    public final int kind;

    /**
     * Fixes kind at 3 and stores the dialog as target and the callback as payload; the activity
     * argument is not stored.
     */
    public EventTask(EventActivity target, ProgressDialog payload, Function0 callback) {
        kind = 3;
        this.target = payload;
        this.payload = callback;
    }

    public EventTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() throws IOException {
        switch (kind) {
            case 0:
                ChatChannel chatChannel = (ChatChannel) target;
                EventMessageListener channel = (EventMessageListener) payload;
                ChatData data = chatChannel.getData();
                // The data is marked joined before the outgoing ChatChannel is built from it.
                data.setJoined(true);
                ChatData restObject = chatChannel.getData();
                ChatChannel response = new ChatChannel(chatChannel.getAction(), chatChannel.getAction(), restObject);
                // Without a listener the message is still built but never sent.
                if (channel != null)
                    channel.wmsCustomMessage(AppContextHolder.getJsonConverter().toJson(response));
                break;
            case 1:
                EventActivity2 context = (EventActivity2) target;
                EditProfileFragment query = (EditProfileFragment) payload;

                Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION ALLOWED", null);

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.resolveActivity(context.getPackageManager());

                // The file name is JPEG_ plus a timestamp to the second and an underscore.
                // createTempFile adds its own unique part before .jpg, so two captures in the same
                // second still get distinct files.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                String imageFileName = "JPEG_" + timeStamp + "_";
                Context context1 = query.getContext();
                File externalFilesDir;
                if (context1 != null) {
                    externalFilesDir = context1.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                } else {
                    externalFilesDir = null;
                }
                // Throws a NullPointerException when the fragment has no context or
                // getExternalFilesDir returns null.
                Intrinsics.checkNotNull(externalFilesDir);
                // createTempFile may throw IOException, and run() lets it propagate.
                File photoFile = File.createTempFile(imageFileName, ".jpg", externalFilesDir);
                query.photoPath = photoFile.getAbsolutePath();


                Set set = AppPreferenceStore.trustedDomains;
                // Persists the path under photo_path; the failure branch below removes that key
                // again.
                AppContextHolder.getContext().getSharedPreferences("Preferences", 0).edit().putString("photo_path", query.photoPath).apply();

                Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA OPENED", null);
                // The content URI is handed to the camera through EXTRA_OUTPUT as the place to
                // write the image.
                Uri photoURI = FileProvider.getUriForFile(context,
                        "com.zoho.backstage.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                FragmentActivity host = query.getActivity();
                // With no host activity nothing is launched, and the file and saved path are kept.
                if (host != null) {
                    try {
                        // The camera result comes back under request code 123.
                        host.startActivityForResult(takePictureIntent, 123);
                    } catch (ActivityNotFoundException e) {
                        // With no camera activity available, the empty file, the fragment field
                        // and the saved preference are all cleared so that no stale path remains.
                        photoFile.delete();
                        query.photoPath = null;
                        AppContextHolder.getContext().getSharedPreferences("Preferences", 0).edit().remove("photo_path").apply();
                    }
                }
                break;
            case 2:
                EventActivity activity = (EventActivity) target;
                PermissionRequest request = (PermissionRequest) payload;
                Analytics.logEvent("PROFILE IMAGE EDIT", "CAMERA PERMISSION ALLOWED", null);
                // The permission request is handled on the UI thread through DispatchRunnable4
                // with selector 8.
                activity.runOnUiThread(new DispatchRunnable4(8, request));
                break;
            case 3:
                ProgressDialog progressDialog = (ProgressDialog) target;
                Function0 callback = (Function0) payload;

                // The dialog is dismissed before the callback runs.
                progressDialog.dismiss();
                callback.invoke();
                break;
            // Any kind outside 0 to 3 lands here.
            default:
                HandoutActivity handoutActivity = (HandoutActivity) target;
                Documents handout = (Documents) payload;
                handoutActivity.downloadDocument(handout);
                break;
        }
    }
}
