/*
 * Click handler for one entry of a profile-image options dialog, where option selects the action.
 * Option 0 views the current photo, 1 opens a gallery picker, 2 starts the camera, and any other
 * value asks to delete. Each branch logs an analytics event under one shared category and
 * dismisses the dialog before acting, so the dialog closes even when the action is skipped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zoho.backstage.activity.ImageDialog;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageOptionListener implements View.OnClickListener {
    public final int option;
    public final Dialog dialog;
    public final EditProfileFragment editProfileFragment;

    public ProfileImageOptionListener(Dialog dialog, EditProfileFragment editProfileFragment, int option) {
        this.option = option;
        this.dialog = dialog;
        this.editProfileFragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.option;
        EditProfileFragment editProfileFragment = this.editProfileFragment;
        Dialog dialog = this.dialog;
        switch (option) {
            case 0:
                Analytics.logEvent("PROFILE IMAGE EDIT", "VIEW PHOTO", null);
                dialog.dismiss();
                // Viewing needs both a loaded profile and a non-null avatar URL. Without either,
                // the click only logs the event and dismisses the dialog.
                UserProfileEntity userProfileEntity = editProfileFragment.userProfile;
                if (userProfileEntity != null) {
                    String properAvatarUrl = userProfileEntity.getProperAvatarUrl();
                    if (properAvatarUrl != null) {
                        // loads ImageDialog's static state before opening it
                        int initMarker = ImageDialog.NO_FLAGS4;
                        /* Not in the build yet: AppHelpers.
                        AppHelpers.openImageDialog(editProfileFragment.requireContext(), properAvatarUrl);
                        */
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Analytics.logEvent("PROFILE IMAGE EDIT", "CHOOSE FROM GALLERY", null);
                dialog.dismiss();
                Intent intent = new Intent();
                // The wildcard type keeps the picker broad, while the MIME_TYPES extra narrows the
                // choice to png, jpg and jpeg images.
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/png", "image/jpg", "image/jpeg"});
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                // getActivity returns null when the fragment is not attached to an activity; in
                // that case no picker opens.
                FragmentActivity activity = editProfileFragment.getActivity();
                if (activity != null) {
                    // The chooser title is the text RoleUtils.getMessage returns for
                    // lbl.choose.photo.
                    Intent createChooser = Intent.createChooser(intent, RoleUtils.getMessage("lbl.choose.photo"));
                    Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
                    // The picked image returns to the activity's result handling under request
                    // code 121, so that handler must check the same number.
                    activity.startActivityForResult(createChooser, 121);
                    return;
                }
                return;
            case 2:
                Analytics.logEvent("PROFILE IMAGE EDIT", "TAKE PHOTO", null);
                dialog.dismiss();
                editProfileFragment.openCamera();
                return;
            // Any option other than 0, 1 or 2 reaches this branch, not only 3.
            default:
                Analytics.logEvent("PROFILE IMAGE EDIT", "DELETE", null);
                dialog.dismiss();
                editProfileFragment.showDeleteConfirmation();
                return;
        }
    }
}
