package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Views of layout profile_edit: the app bar with its toolbar, the name, designation and company
 * fields and the social links, each kept in step both ways with its state in the bound
 * ProfileEditViewModel.
 */
public final class ProfileEditBinding {
    public final View root;
    public final View appBar;
    public final Toolbar toolbar;
    public final EditText firstNameText;
    public final EditText lastNameText;
    public final EditText designationText;
    public final EditText companyText;
    public final AvatarView avatar;
    public final SocialProfileEditText socialProfiles;
    private ProfileEditViewModel viewModel;

    public ProfileEditBinding(View root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.profile_edit_app_bar);
        this.toolbar = root.findViewById(R.id.profile_edit_toolbar);
        this.firstNameText = root.findViewById(R.id.profile_edit_first_name);
        this.lastNameText = root.findViewById(R.id.profile_edit_last_name);
        this.designationText = root.findViewById(R.id.profile_edit_designation);
        this.companyText = root.findViewById(R.id.profile_edit_company);
        this.avatar = root.findViewById(R.id.profile_edit_avatar);
        this.socialProfiles = root.findViewById(R.id.profile_edit_social_profiles);
    }

    public static ProfileEditBinding inflate(LayoutInflater inflater) {
        return new ProfileEditBinding(inflater.inflate(R.layout.profile_edit, null, false));
    }

    public View getRoot() {
        return this.root;
    }

    public ProfileEditViewModel getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
        bind(firstNameText, viewModel.getNameState());
        bind(lastNameText, viewModel.getLastNameState());
        bind(designationText, viewModel.getDesignationState());
        bind(companyText, viewModel.getCompanyState());
        bindLink(viewModel.getFacebookState(), socialProfiles::getFacebook, socialProfiles::setFacebook);
        socialProfiles.setOnFacebookUrlChangedCallback(viewModel.getFacebookState()::set);
        bindLink(viewModel.getTwitterState(), socialProfiles::getTwitter, socialProfiles::setTwitter);
        socialProfiles.setOnTwitterUrlChangedCallback(viewModel.getTwitterState()::set);
        bindLink(viewModel.getLinkedinState(), socialProfiles::getLinkedIn, socialProfiles::setLinkedIn);
        socialProfiles.setOnLinkedInUrlChangedCallback(viewModel.getLinkedinState()::set);
        bindLink(viewModel.getTelegramState(), socialProfiles::getTelegram, socialProfiles::setTelegram);
        socialProfiles.setOnTelegramUrlChangedCallback(viewModel.getTelegramState()::set);
        bindLink(viewModel.getMediumState(), socialProfiles::getMedium, socialProfiles::setMedium);
        socialProfiles.setOnMediumUrlChangedCallback(viewModel.getMediumState()::set);
        // The avatar shows the loaded profile's photo; a tap offers the photo options.
        avatar.setUserProfile(viewModel.getProfileEntityState().get());
        viewModel.getProfileEntityState().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                avatar.setUserProfile(viewModel.getProfileEntityState().get());
            }
        });
        avatar.setOnClickListener(v -> ((ProfileEditActivity) viewModel.getContext()).onCameraClicked(v));
    }

    /**
     * Shows the state's value in the field, writes what is typed back to the state, and shows each
     * later value of the state (such as a reset) unless the field already holds it.
     */
    private static void bind(EditText field, ObservableField<String> state) {
        field.setText(state.get());
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!text.equals(state.get())) {
                    state.set(text);
                }
            }
        });
        state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = state.get();
                String shown = field.getText().toString();
                if (!shown.equals(value == null ? "" : value)) {
                    field.setText(value);
                }
            }
        });
    }

    /**
     * Shows the state's link in the social link field (as its chip), and each later value of the
     * state (such as a reset) unless the field already holds it.
     */
    private static void bindLink(ObservableField<String> state, Supplier<String> shown, Consumer<String> show) {
        show.accept(state.get());
        state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = state.get();
                if (value == null ? shown.get() != null : !value.equals(shown.get())) {
                    show.accept(value);
                }
            }
        });
    }
}
