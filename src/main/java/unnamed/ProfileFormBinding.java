/*
 * Data binding base for a profile edit form. It holds eight edit text and input layout pairs
 * (first and last name, phone, alternate phone, designation, organization, address and
 * description), plus a header text, a skills chip field, an avatar image and a social profile
 * field. The constructor stores each view reference, and a UserProfileEditor is kept as the bound
 * view model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.accountSettings.edit.SocialProfileEditText;
import com.zoho.backstage.view.ZTextInputEditText;
import com.zoho.backstage.view.ZTextInputLayout;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.chip.ChipEditText;

public abstract class ProfileFormBinding extends ViewDataBinding {

    public final ZTextInputEditText addressEditText;

    public final ZTextInputLayout addressLayout;

    public final ImageView avatarImage;

    public final ZTextInputEditText descriptionEditText;

    public final ZTextInputLayout descriptionLayout;

    public final ZTextInputEditText designationEditText;

    public final ZTextInputLayout designationLayout;

    public final ZTextInputEditText firstNameEditText;

    public final ZTextInputLayout firstNameLayout;

    /**
     * The only plain text view among the bound fields, with no input layout beside it.
     */
    public final ZTextView headerText;

    public final ZTextInputEditText lastNameEditText;

    public final ZTextInputLayout lastNameLayout;

    public final ZTextInputEditText organizationEditText;

    public final ZTextInputLayout organizationLayout;

    public final ZTextInputEditText phoneEditText;

    public final ZTextInputLayout phoneLayout;

    /**
     * A second phone field with its own layout, separate from phoneEditText and phoneLayout.
     */
    public final ZTextInputEditText alternatePhoneEditText;

    public final ZTextInputLayout alternatePhoneLayout;

    /**
     * The social profile input uses its own edit text type and has no layout wrapper.
     */
    public final SocialProfileEditText socialProfileEditText;

    /**
     * Skills are entered as chips rather than as plain text, and no layout is paired with this
     * field.
     */
    public final ChipEditText skillsChipEditText;

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public UserProfileEditor viewModel;

    /**
     * Arguments arrive in an order different from the field declarations: five edit text and
     * layout pairs, the header text, three more pairs, then chips, the avatar and the social
     * profile. Swapping two arguments of the same type compiles but binds the wrong view.
     */
    public ProfileFormBinding(DataBindingComponent bindingComponent, View view, ZTextInputEditText zTextInputEditText, ZTextInputLayout zTextInputLayout, ZTextInputEditText zTextInputEditText2, ZTextInputLayout zTextInputLayout2, ZTextInputEditText zTextInputEditText3, ZTextInputLayout zTextInputLayout3, ZTextInputEditText zTextInputEditText4, ZTextInputLayout zTextInputLayout4, ZTextInputEditText zTextInputEditText5, ZTextInputLayout zTextInputLayout5, ZTextView zTextView, ZTextInputEditText zTextInputEditText6, ZTextInputLayout zTextInputLayout6, ZTextInputEditText zTextInputEditText7, ZTextInputLayout zTextInputLayout7, ZTextInputEditText zTextInputEditText8, ZTextInputLayout zTextInputLayout8, ChipEditText chipEditText, ImageView imageView, SocialProfileEditText socialProfileEditText) {
        // 26 is passed to ViewDataBinding as its count of local observable fields.
        super(bindingComponent, view, 26);
        this.firstNameEditText = zTextInputEditText;
        this.firstNameLayout = zTextInputLayout;
        this.lastNameEditText = zTextInputEditText2;
        this.lastNameLayout = zTextInputLayout2;
        this.phoneEditText = zTextInputEditText3;
        this.phoneLayout = zTextInputLayout3;
        this.alternatePhoneEditText = zTextInputEditText4;
        this.alternatePhoneLayout = zTextInputLayout4;
        this.designationEditText = zTextInputEditText5;
        this.designationLayout = zTextInputLayout5;
        this.headerText = zTextView;
        this.organizationEditText = zTextInputEditText6;
        this.organizationLayout = zTextInputLayout6;
        this.addressEditText = zTextInputEditText7;
        this.addressLayout = zTextInputLayout7;
        this.descriptionEditText = zTextInputEditText8;
        this.descriptionLayout = zTextInputLayout8;
        this.skillsChipEditText = chipEditText;
        this.avatarImage = imageView;
        this.socialProfileEditText = socialProfileEditText;
    }
}
