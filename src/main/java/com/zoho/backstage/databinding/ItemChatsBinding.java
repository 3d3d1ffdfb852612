package com.zoho.backstage.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

import unnamed.ActivityRegistry;
import unnamed.ChatTabsListener;
import unnamed.DirectChatSetup;

/**
 * Binding of layout item_chats, one direct chat of the chat list, for the item (a DirectChatSetup):
 * the other person's name and role in the role's colour; a click on the row opens the chat from
 * the chat tabs.
 */
public final class ItemChatsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_chats_name_tv, 1);
        sViewsWithIds.put(R.id.item_chats_role_tv, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView roleView;
    public DirectChatSetup item;
    public long mDirtyFlags = -1L;

    public static ItemChatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_chats, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ItemChatsBinding(view);
    }

    public ItemChatsBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemChatsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        nameView = (TextView) bindings[1];
        roleView = (TextView) bindings[2];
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
        // Variable id 3 is the item (BR.viewModel).
        if (3 == variableId) {
            this.item = (DirectChatSetup) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            requestRebind();
            return true;
        }
        return false;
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
        DirectChatSetup setup = item;
        nameView.setText(setup != null && setup.profile != null ? setup.profile.getName() : null);
        roleView.setText(setup != null ? setup.role : null);
        if (setup != null) {
            roleView.setTextColor(setup.roleIcon);
        }
        rootLayout.setOnClickListener(setup == null ? null
                : v -> ((ChatTabsListener) ActivityRegistry.chatTabsFragment).openChat(setup.chats.getUserProfile()));
    }
}
