package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Binding of layout activity_edit_profile: the avatar with its photo actions, the name,
 * designation and company fields with their labels, and the update button.
 */
public final class EditProfileBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_edit_profile_back_iv, 1);
        sViewsWithIds.put(R.id.activity_edit_profile_close_iv, 2);
        sViewsWithIds.put(R.id.activity_edit_profile_avatar_view, 3);
        sViewsWithIds.put(R.id.activity_edit_profile_camera_tv, 4);
        sViewsWithIds.put(R.id.activity_edit_profile_dot_tv, 5);
        sViewsWithIds.put(R.id.activity_edit_profile_delete_tv, 6);
        sViewsWithIds.put(R.id.activity_edit_profile_first_name_label, 7);
        sViewsWithIds.put(R.id.activity_edit_profile_first_name_et, 8);
        sViewsWithIds.put(R.id.activity_edit_profile_last_name_label, 9);
        sViewsWithIds.put(R.id.activity_edit_profile_last_name_et, 10);
        sViewsWithIds.put(R.id.activity_edit_profile_designation_label, 11);
        sViewsWithIds.put(R.id.activity_edit_profile_designation_et, 12);
        sViewsWithIds.put(R.id.activity_edit_profile_organization_label, 13);
        sViewsWithIds.put(R.id.activity_edit_profile_company_et, 14);
        sViewsWithIds.put(R.id.activity_edit_profile_update_btn, 15);
    }

    public final LinearLayout rootLayout;
    public final ImageView backButton;
    /**
     * The close button at the top; like the back button it leaves without saving.
     */
    public final ImageView editAvatarButton;
    public final AvatarView avatarView;
    public final ZTextView cameraButton;
    public final ZTextView dotTv;
    /**
     * Removes the uploaded photo; shown only while the profile has one.
     */
    public final ZTextView deleteTv;
    public final TextView firstNameLabel;
    public final EditText firstNameText;
    public final TextView lastNameLabel;
    public final EditText lastNameText;
    public final TextView designationLabel;
    public final EditText designationText;
    public final TextView organizationLabel;
    public final EditText companyText;
    public final Button updateButton;
    public long mDirtyFlags = -1L;

    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new EditProfileBinding(inflater.inflate(R.layout.activity_edit_profile, root, attachToRoot));
    }

    public static EditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public EditProfileBinding(View root) {
        this(root, mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private EditProfileBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        backButton = (ImageView) bindings[1];
        editAvatarButton = (ImageView) bindings[2];
        avatarView = (AvatarView) bindings[3];
        cameraButton = (ZTextView) bindings[4];
        dotTv = (ZTextView) bindings[5];
        deleteTv = (ZTextView) bindings[6];
        firstNameLabel = (TextView) bindings[7];
        firstNameText = (EditText) bindings[8];
        lastNameLabel = (TextView) bindings[9];
        lastNameText = (EditText) bindings[10];
        designationLabel = (TextView) bindings[11];
        designationText = (EditText) bindings[12];
        organizationLabel = (TextView) bindings[13];
        companyText = (EditText) bindings[14];
        updateButton = (Button) bindings[15];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
