package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextInputLayout;

/**
 * The binding data binding makes of layout user_profile_editor_holder: each field shows its state
 * in the bound UserProfileEditor (the text, the skills as chips, the social links, each field's
 * error and the photo's overlay), and what is typed goes back to the state.
 */
public final class ProfileEditBindingImpl extends ProfileFormBinding {
    private long mDirtyFlags = -1L;

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.profile_form_first_name_edit_text), root.findViewById(R.id.profile_form_first_name_layout),
                root.findViewById(R.id.profile_form_last_name_edit_text), root.findViewById(R.id.profile_form_last_name_layout),
                root.findViewById(R.id.profile_form_phone_edit_text), root.findViewById(R.id.profile_form_phone_layout),
                root.findViewById(R.id.profile_form_alternate_phone_edit_text), root.findViewById(R.id.profile_form_alternate_phone_layout),
                root.findViewById(R.id.profile_form_designation_edit_text), root.findViewById(R.id.profile_form_designation_layout),
                root.findViewById(R.id.profile_form_header_text),
                root.findViewById(R.id.profile_form_organization_edit_text), root.findViewById(R.id.profile_form_organization_layout),
                root.findViewById(R.id.profile_form_address_edit_text), root.findViewById(R.id.profile_form_address_layout),
                root.findViewById(R.id.profile_form_description_edit_text), root.findViewById(R.id.profile_form_description_layout),
                root.findViewById(R.id.profile_form_skills_chip_edit_text), root.findViewById(R.id.profile_form_avatar_image),
                root.findViewById(R.id.profile_form_social_profile_edit_text));
        EditText[] inputs = {firstNameEditText, lastNameEditText, phoneEditText, alternatePhoneEditText, designationEditText,
                organizationEditText, addressEditText, descriptionEditText};
        // The alternate telephone goes back to its state through TaggedDelegate.
        TextViewBindingAdapter.setTextWatcher(alternatePhoneEditText, null, null, null, new TaggedDelegate(3, this));
        for (int i = 0; i < inputs.length; i++) {
            if (i == 3) {
                continue;
            }
            int index = i;
            inputs[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (viewModel != null) {
                        textStates(viewModel)[index].set(s.toString());
                    }
                }
            });
        }
        skillsChipEditText.setOnTextChangedCallback(text -> {
            if (viewModel != null) {
                viewModel.skillsState.set(text);
            }
        });
        socialProfileEditText.setOnFacebookUrlChangedCallback(url -> {
            if (viewModel != null) {
                viewModel.facebookState.set(url);
            }
        });
        socialProfileEditText.setOnTwitterUrlChangedCallback(url -> {
            if (viewModel != null) {
                viewModel.twitterState.set(url);
            }
        });
        socialProfileEditText.setOnLinkedInUrlChangedCallback(url -> {
            if (viewModel != null) {
                viewModel.linkedinState.set(url);
            }
        });
        socialProfileEditText.setOnTelegramUrlChangedCallback(url -> {
            if (viewModel != null) {
                viewModel.telegramState.set(url);
            }
        });
        socialProfileEditText.setOnMediumUrlChangedCallback(url -> {
            if (viewModel != null) {
                viewModel.mediumState.set(url);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    // The text fields' states, in the order of the edit texts.
    private static ObservableField[] textStates(UserProfileEditor editor) {
        return new ObservableField[]{editor.nameState, editor.lastNameState, editor.telephoneState, editor.alternateTelephoneState,
                editor.designationState, editor.companyState, editor.addressState, editor.descriptionState};
    }

    // The text fields' error states, in the same order.
    private static ObservableField[] errorStates(UserProfileEditor editor) {
        return new ObservableField[]{editor.avatarState, editor.formValidState, editor.isSavingState, editor.errorState,
                editor.progressState, editor.visibilityState, editor.enabledState, editor.focusState};
    }

    public void setViewModel(UserProfileEditor viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        UserProfileEditor editor = viewModel;
        if (editor == null) {
            return;
        }
        EditText[] inputs = {firstNameEditText, lastNameEditText, phoneEditText, alternatePhoneEditText, designationEditText,
                organizationEditText, addressEditText, descriptionEditText};
        ZTextInputLayout[] layouts = {firstNameLayout, lastNameLayout, phoneLayout, alternatePhoneLayout, designationLayout,
                organizationLayout, addressLayout, descriptionLayout};
        String[] labels = {editor.firstNameLabel, editor.lastNameLabel, editor.phoneLabel, editor.alternatePhoneLabel,
                editor.designationLabel, editor.organizationLabel, editor.addressLabel, editor.descriptionLabel};
        ObservableField[] texts = textStates(editor);
        ObservableField[] errors = errorStates(editor);
        for (int i = 0; i < inputs.length; i++) {
            updateRegistration(i, texts[i]);
            updateRegistration(8 + i, errors[i]);
            Object value = texts[i].get();
            // A value the field already shows is not set again, so the cursor stays where it is.
            if (!inputs[i].getText().toString().equals(value == null ? "" : value.toString())) {
                inputs[i].setText((CharSequence) value);
            }
            layouts[i].setError((CharSequence) errors[i].get());
            if (labels[i] != null) {
                layouts[i].setHint(labels[i]);
            }
        }
        updateRegistration(16, editor.skillsState);
        updateRegistration(17, editor.dirtyState);
        skillsChipEditText.setText((String) editor.skillsState.get());
        skillsChipEditText.setError((CharSequence) editor.dirtyState.get());
        if (editor.skillsLabel != null) {
            skillsChipEditText.setHintText(editor.skillsLabel);
        }
        updateRegistration(18, editor.facebookState);
        updateRegistration(19, editor.twitterState);
        updateRegistration(20, editor.linkedinState);
        updateRegistration(21, editor.telegramState);
        updateRegistration(22, editor.mediumState);
        updateRegistration(23, editor.editState);
        setLink(editor.facebookState, socialProfileEditText.getFacebook(), 0);
        setLink(editor.twitterState, socialProfileEditText.getTwitter(), 1);
        setLink(editor.linkedinState, socialProfileEditText.getLinkedIn(), 2);
        setLink(editor.telegramState, socialProfileEditText.getTelegram(), 3);
        setLink(editor.mediumState, socialProfileEditText.getMedium(), 4);
        avatarImage.setImageDrawable((Drawable) editor.editState.get());
    }

    // Shows the state's link as its chip in the social link field, unless the field already holds it.
    private void setLink(ObservableField state, String shown, int platform) {
        String value = (String) state.get();
        if (value == null ? shown == null : value.equals(shown)) {
            return;
        }
        switch (platform) {
            case 0:
                socialProfileEditText.setFacebook(value);
                break;
            case 1:
                socialProfileEditText.setTwitter(value);
                break;
            case 2:
                socialProfileEditText.setLinkedIn(value);
                break;
            case 3:
                socialProfileEditText.setTelegram(value);
                break;
            default:
                socialProfileEditText.setMedium(value);
        }
    }
}
