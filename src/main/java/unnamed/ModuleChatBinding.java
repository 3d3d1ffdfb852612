package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_module_chat: the chat of the current room, its empty state, and the
 * send bar with its progress indicator.
 */
public final class ModuleChatBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageTextViewBinding controller;
    public final RecyclerView recyclerView;
    public final ProgressBar fragmentChatsSendMsgPb;
    public final LinearLayout fragmentModuleChatsSendCl;
    public final EditText searchInput;
    public final ImageView sendButton;

    public static ModuleChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_module_chat, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ModuleChatBinding(view);
    }

    public ModuleChatBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) root;
        controller = new ImageTextViewBinding(root.findViewById(R.id.fragment_module_chat_empty));
        recyclerView = root.findViewById(R.id.fragment_module_chat_rv);
        fragmentChatsSendMsgPb = root.findViewById(R.id.fragment_module_chat_send_msg_pb);
        fragmentModuleChatsSendCl = root.findViewById(R.id.fragment_module_chat_send_cl);
        searchInput = root.findViewById(R.id.fragment_module_chat_message_et);
        sendButton = root.findViewById(R.id.fragment_module_chat_send_iv);
        setRootTag(root);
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
