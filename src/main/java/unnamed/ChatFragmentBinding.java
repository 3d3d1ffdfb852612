package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_participant_chat: a direct chat with one person (their name from the
 * profile summary), its messages and empty state, and the send bar with its progress indicator.
 */
public final class ChatFragmentBinding extends ViewDataBinding {
    public final TextView chatType;
    public final TextView nameText;
    public final ImageView chatClose;
    public final ImageTextViewBinding onAirChatEmptyLayout;
    public final RecyclerView appointmentChatList;
    public final ProgressBar fragmentParticipantChatSendMsgPb;
    public final EditText appointmentChatMessage;
    public final ImageView postMessage;
    private ProfileSummaryView profileSummary;
    private boolean dirty = true;

    public static ChatFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_participant_chat, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ChatFragmentBinding(view);
    }

    public ChatFragmentBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        chatType = root.findViewById(R.id.fragment_participant_chat_back_todirect_tv);
        nameText = root.findViewById(R.id.fragment_participant_chat_name_tv);
        chatClose = root.findViewById(R.id.fragment_participant_chat_close_iv);
        onAirChatEmptyLayout = new ImageTextViewBinding(root.findViewById(R.id.fragment_participant_chat_empty));
        appointmentChatList = root.findViewById(R.id.fragment_participant_chat_rv);
        fragmentParticipantChatSendMsgPb = root.findViewById(R.id.fragment_participant_chat_send_msg_pb);
        appointmentChatMessage = root.findViewById(R.id.fragment_participant_chat_message_et);
        postMessage = root.findViewById(R.id.fragment_participant_chat_send_iv);
        setRootTag(root);
    }

    public ProfileSummaryView getProfileSummary() {
        return profileSummary;
    }

    public void setProfileSummary(ProfileSummaryView profileSummary) {
        this.profileSummary = profileSummary;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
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
        synchronized (this) {
            dirty = false;
        }
        nameText.setText(profileSummary == null ? null : profileSummary.metas.getName());
    }
}
