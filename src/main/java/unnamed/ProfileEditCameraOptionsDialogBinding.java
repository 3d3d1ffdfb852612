package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.R;

/**
 * Views of layout profile_edit_camera_options_dialog: the photo options of the profile editor.
 * Its data shows "remove photo" only for a photo the user uploaded.
 */
public final class ProfileEditCameraOptionsDialogBinding {
    public final View root;
    public final TextView viewPhoto;
    public final TextView takePhoto;
    public final TextView chooseFromGallery;
    public final TextView browseAvatars;
    public final TextView removePhoto;
    private CameraOptionsState data;

    public ProfileEditCameraOptionsDialogBinding(View root) {
        this.root = root;
        this.viewPhoto = root.findViewById(R.id.view_photo);
        this.takePhoto = root.findViewById(R.id.take_photo);
        this.chooseFromGallery = root.findViewById(R.id.choose_from_gallery);
        this.browseAvatars = root.findViewById(R.id.browse_avatars);
        this.removePhoto = root.findViewById(R.id.remove_photo);
    }

    public static ProfileEditCameraOptionsDialogBinding inflate(LayoutInflater inflater) {
        return new ProfileEditCameraOptionsDialogBinding(inflater.inflate(R.layout.profile_edit_camera_options_dialog, null, false));
    }

    public View getRoot() {
        return this.root;
    }

    public CameraOptionsState getData() {
        return this.data;
    }

    public void setData(CameraOptionsState data) {
        this.data = data;
        this.removePhoto.setVisibility(data.getHasUploadedImage() ? View.VISIBLE : View.GONE);
    }
}
