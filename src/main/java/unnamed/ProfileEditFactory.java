package unnamed;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import kotlin.jvm.functions.Function0;

public final class ProfileEditFactory implements Function0 {
    public final int selector;
    public final ProfileEditActivity activity;

    public ProfileEditFactory(ProfileEditActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    public final Object invoke() {
        int i = this.selector;
        ProfileEditActivity activity = this.activity;
        switch (i) {
            case 0: {
                int defaultValue = ProfileEditActivity.defaultValue;
                return new ProfileEditor(activity, new ProfileEditorAction(activity, 0));
            }
            case 1: {
                int defaultValue = ProfileEditActivity.defaultValue;
                LayoutInflater inflater = UiUtils.layoutInflater(activity);
                int defaultFlags = ActivityProfileEditBinding.defaultFlags;
                ActivityProfileEditBinding binding = (ActivityProfileEditBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, null, false, null);
                BindingUtils.attach(binding, activity.getViewModel());
                ProfileEditContentBinding content = binding.content;
                BindingUtils.attach(content, activity.getViewModel());
                return binding;
            }
            default: {
                int defaultValue = ProfileEditActivity.defaultValue;
                return activity.getBinding2().getRoot();
            }
        }
    }
}
