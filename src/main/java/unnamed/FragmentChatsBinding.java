package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.zoho.backstage.view.CustomTablayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.backstage.R;

/**
 * Binding of layout fragment_chats: the chat tabs of a room (the module chat and the direct chats) with the button that starts a new chat.
 */
public final class FragmentChatsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_chats_tl, 1);
        sViewsWithIds.put(R.id.fragment_chats_one_on_one_view, 2);
        sViewsWithIds.put(R.id.fragment_chats_start_btn, 3);
        sViewsWithIds.put(R.id.fragment_chats_vp, 4);
    }

    public final LinearLayout rootLayout;
    public final CustomTablayout tabLayout;
    public final LinearLayout oneOnOneView;
    public final ImageView startButton;
    public final ViewPager viewPager;

    public static FragmentChatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_chats, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentChatsBinding(view);
    }

    public static FragmentChatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public FragmentChatsBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FragmentChatsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        tabLayout = (CustomTablayout) bindings[1];
        oneOnOneView = (LinearLayout) bindings[2];
        startButton = (ImageView) bindings[3];
        viewPager = (ViewPager) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
