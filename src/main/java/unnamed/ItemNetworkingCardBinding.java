package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;
import com.zoho.backstage.view.ZTextView;
import com.zoho.backstage.view.imageView.AvatarView;

/**
 * Binding of layout item_networking_card, one network table of the list, for the item (a
 * NetworkTablesHolder): the table's name and its join button; the adapter fills the member
 * avatars and the count.
 */
public final class ItemNetworkingCardBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_networking_card_name_tv, 1);
        sViewsWithIds.put(R.id.item_networking_card_member1_av, 2);
        sViewsWithIds.put(R.id.item_networking_card_member2_av, 3);
        sViewsWithIds.put(R.id.item_networking_card_member3_av, 4);
        sViewsWithIds.put(R.id.item_networking_card_member4_av, 5);
        sViewsWithIds.put(R.id.item_networking_card_member_count_tv, 6);
        sViewsWithIds.put(R.id.item_networking_card_join_tv, 7);
    }

    public final ZTextView nameView;
    public final AvatarView itemNetworkingCardMember1Av;
    public final AvatarView itemNetworkingCardMember2Av;
    public final AvatarView itemNetworkingCardMember3Av;
    public final AvatarView itemNetworkingCardMember4Av;
    public final ZTextView itemNetworkingCardMemberCountTv;
    public final ZTextView joinView;
    public NetworkTablesHolder item;
    private boolean dirty = true;

    public static ItemNetworkingCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ItemNetworkingCardBinding(inflater.inflate(R.layout.item_networking_card, root, attachToRoot));
    }

    public ItemNetworkingCardBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ItemNetworkingCardBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        nameView = (ZTextView) bindings[1];
        itemNetworkingCardMember1Av = (AvatarView) bindings[2];
        itemNetworkingCardMember2Av = (AvatarView) bindings[3];
        itemNetworkingCardMember3Av = (AvatarView) bindings[4];
        itemNetworkingCardMember4Av = (AvatarView) bindings[5];
        itemNetworkingCardMemberCountTv = (ZTextView) bindings[6];
        joinView = (ZTextView) bindings[7];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the item (BR.viewModel).
        if (3 == variableId) {
            this.item = (NetworkTablesHolder) variable;
            invalidateAll();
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
        dirty = false;
        nameView.setText(item != null ? item.getNetworkTables().getName() : null);
        joinView.setText(item != null ? item.getJoinLabel() : null);
        joinView.setOnClickListener(item != null ? new DispatchClickListener(9, item) : null);
    }
}
