package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout fragment_book_meeting: the profile to meet, the day picker with its previous
 * and next buttons, the day's slots with their empty state, and the submit button.
 */
public final class FragmentBookMeetingBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ZTextView nameText;
    public final ZTextView designationText;
    public final ImageView previousDateButton;
    public final Spinner fragmentBookMeetingDateDataSpinner;
    public final ImageView nextDateButton;
    public final ImageTextViewBinding emptyStateLayout;
    public final RecyclerView slotsRecyclerView;
    public final ZTextView submitButton;

    public FragmentBookMeetingBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        backButton = root.findViewById(R.id.fragment_book_meeting_back_iv);
        nameText = root.findViewById(R.id.fragment_book_meeting_name_tv);
        designationText = root.findViewById(R.id.fragment_book_meeting_designation_tv);
        previousDateButton = root.findViewById(R.id.fragment_book_meeting_previous_iv);
        fragmentBookMeetingDateDataSpinner = root.findViewById(R.id.fragment_book_meeting_date_data_spinner);
        nextDateButton = root.findViewById(R.id.fragment_book_meeting_next_iv);
        emptyStateLayout = new ImageTextViewBinding(root.findViewById(R.id.fragment_book_meeting_empty));
        slotsRecyclerView = root.findViewById(R.id.fragment_book_meeting_rv);
        submitButton = root.findViewById(R.id.fragment_book_meeting_submit_tv);
        setRootTag(root);
    }

    /** The layout's profileSummary variable: the name and designation of the profile to meet. */
    public void setProfileSummary(ProfileSummaryView profileSummary) {
        nameText.setText(profileSummary.metas.getName());
        designationText.setText(profileSummary.metas.getDesignation());
        designationText.setVisibility(Boolean.TRUE.equals(profileSummary.hasDesignation) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
