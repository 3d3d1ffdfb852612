package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout item_chat: one chat message.
 */
public final class ItemChatBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_chat_sender_tv, 1);
        sViewsWithIds.put(R.id.item_chat_message_tv, 2);
        sViewsWithIds.put(R.id.item_chat_time_tv, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView senderText;
    public final TextView messageText;
    public final TextView timeText;
    public long mDirtyFlags = -1L;

    public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat, root, attachToRoot);
    }

    public static ItemChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ItemChatBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemChatBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        senderText = (TextView) bindings[1];
        messageText = (TextView) bindings[2];
        timeText = (TextView) bindings[3];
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
