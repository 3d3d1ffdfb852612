package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Views of layout profile_edit: the app bar with its toolbar, the profile photo and the profile
 * form (ProfileEditBindingImpl), all showing the bound UserProfileEditor.
 */
public final class ProfileEditBinding {
    public final View root;
    public final View appBar;
    public final Toolbar toolbar;
    public final AvatarView avatar;
    public final ProfileEditBindingImpl form;
    private UserProfileEditor viewModel;

    public ProfileEditBinding(View root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.profile_edit_app_bar);
        this.toolbar = root.findViewById(R.id.profile_edit_toolbar);
        this.avatar = root.findViewById(R.id.profile_edit_avatar);
        this.form = new ProfileEditBindingImpl(null, root.findViewById(R.id.profile_edit_form));
    }

    public static ProfileEditBinding inflate(LayoutInflater inflater) {
        return new ProfileEditBinding(inflater.inflate(R.layout.profile_edit, null, false));
    }

    public View getRoot() {
        return this.root;
    }

    public UserProfileEditor getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(UserProfileEditor viewModel) {
        this.viewModel = viewModel;
        form.setViewModel(viewModel);
        // The avatar shows the loaded profile's photo; a tap offers the photo options.
        avatar.setUserProfile((UserProfileEntity) viewModel.profileEntityState.get());
        viewModel.profileEntityState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                avatar.setUserProfile((UserProfileEntity) viewModel.profileEntityState.get());
            }
        });
        avatar.setOnClickListener(v -> ((ProfileEditActivity) viewModel.context).onCameraClicked(v));
    }
}
