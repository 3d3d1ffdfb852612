package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.backstage.R;

/**
 * Binding of layout activity_chat: the chat of the joined room.
 */
public final class ActivityChatBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    static {
        sIncludes.setIncludes(0, new String[]{"onair_empty_state"}, new int[]{7}, new int[]{R.layout.onair_empty_state});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_chat_tb, 1);
        sViewsWithIds.put(R.id.activity_chat_list_rv, 2);
        sViewsWithIds.put(R.id.activity_chat_send_msg_pb, 3);
        sViewsWithIds.put(R.id.activity_chat_message_et, 4);
        sViewsWithIds.put(R.id.activity_chat_attach_iv, 5);
        sViewsWithIds.put(R.id.activity_chat_send_iv, 6);
    }

    public final LinearLayout rootLayout;
    public final Toolbar activityChatTb;
    public final RecyclerView activityChatListRv;
    public final ProgressBar activityChatSendMsgPb;
    public final EditText messageInput;
    public final ImageView attachButton;
    public final ImageView sendButton;
    public final ImageTextViewBinding emptyStateBinding;
    public long mDirtyFlags = -1L;

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ActivityChatBinding(View root) {
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChatBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        activityChatTb = (Toolbar) bindings[1];
        activityChatListRv = (RecyclerView) bindings[2];
        activityChatSendMsgPb = (ProgressBar) bindings[3];
        messageInput = (EditText) bindings[4];
        attachButton = (ImageView) bindings[5];
        sendButton = (ImageView) bindings[6];
        emptyStateBinding = (ImageTextViewBinding) bindings[7];
        rootLayout.setTag(null);
        setContainedBinding(emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return emptyStateBinding.hasPendingBindings();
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
        executeBindingsOn(emptyStateBinding);
    }
}
