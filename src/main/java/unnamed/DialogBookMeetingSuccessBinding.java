package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Binding of layout dialog_book_meeting_success, the dialog a booked 1:1 meeting shows
 * (RunnableDispatcher case 8): the person's avatar, name and designation, the meeting's date and
 * time, and the close and calendar buttons. It binds no variables.
 */
public final class DialogBookMeetingSuccessBinding extends ViewDataBinding {
    public static final int layoutId = R.layout.dialog_book_meeting_success;
    public final ImageView closeButton;
    public final AvatarView profileView;
    public final ZTextView nameText;
    public final ZTextView designationText;
    public final ZTextView dateText;
    public final ZTextView timeText;
    public final ZTextView calendarButton;

    public DialogBookMeetingSuccessBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        closeButton = root.findViewById(R.id.dialog_book_meeting_success_close_iv);
        profileView = root.findViewById(R.id.dialog_book_meeting_success_avatar);
        nameText = root.findViewById(R.id.dialog_book_meeting_success_name_tv);
        designationText = root.findViewById(R.id.dialog_book_meeting_success_designation_tv);
        dateText = root.findViewById(R.id.dialog_book_meeting_success_date_tv);
        timeText = root.findViewById(R.id.dialog_book_meeting_success_time_tv);
        calendarButton = root.findViewById(R.id.dialog_book_meeting_success_calendar_tv);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
