package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_direct_chat: the list of direct chats, with its empty state.
 */
public final class FragmentDirectChatBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageTextViewBinding emptyState;
    public final RecyclerView recyclerView;

    public static FragmentDirectChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_direct_chat, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentDirectChatBinding(view);
    }

    public FragmentDirectChatBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) root;
        emptyState = new ImageTextViewBinding(root.findViewById(R.id.fragment_direct_chat_empty));
        recyclerView = root.findViewById(R.id.fragment_direct_chat_rv);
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
