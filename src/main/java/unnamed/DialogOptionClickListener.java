package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zoho.backstage.activity.EditProfileActivity;

/**
 * The photo options card of the profile screen: option 0 picks an image from the gallery (its
 * result comes back as request code 12), option 1 takes a photo once the camera is allowed. Both
 * close the card first.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditProfileActivity activity;
    public final int option;

    public DialogOptionClickListener(Dialog dialog, EditProfileActivity activity, int option) {
        this.dialog = dialog;
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.option == 0) {
            Analytics.logEvent("PROFILE IMAGE EDIT", "CHOOSE FROM GALLERY", null);
            this.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 12);
            return;
        }
        Analytics.logEvent("PROFILE IMAGE EDIT", "TAKE PHOTO", null);
        this.activity.requestCameraPermission();
    }
}
