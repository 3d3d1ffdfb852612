/*
 * Runs one of three actions for a SocialProfileEditText, chosen by `which`. Value 0 inflates the
 * social-profile layout into the view itself, and 1 looks up the social_profiles input inside it.
 * Any other value builds a SocialProfilePicker bound to the view's context with a callback
 * wrapping the view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.view.ZTextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SocialProfileEditTextInitializer implements Function0 {
    public final int which;
    public final SocialProfileEditText view;

    public SocialProfileEditTextInitializer(SocialProfileEditText socialProfileEditText, int which) {
        this.which = which;
        this.view = socialProfileEditText;
    }

    @Override
    public final Object invoke() {
        final int which = this.which;
        SocialProfileEditText socialProfileEditText = this.view;
        switch (which) {
            case 0:
                int viewStable = SocialProfileEditText.$stable;
                LayoutInflater viewInflater = UiUtils.getViewInflater(socialProfileEditText);
                int bindingStable = FormFieldBinding.NO_ID;
                // Passing the view as parent with attach set to true makes the inflated views its
                // children.
                return (FormFieldBinding) DataBindingUtil.inflate(viewInflater, R.layout.social_profile_edit_text, socialProfileEditText, true, null);
            case 1:
                int editTextStable = SocialProfileEditText.$stable;
                // Returns null when no view with that id exists inside this view.
                return (ZTextInputEditText) socialProfileEditText.findViewById(R.id.social_profiles);
            default:
                int pickerStable = SocialProfileEditText.$stable;
                Context context = socialProfileEditText.getContext();
                // Throws NullPointerException if the view has no context.
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new SocialProfilePicker(context, new DispatchFunction(28, socialProfileEditText));
        }
    }
}
