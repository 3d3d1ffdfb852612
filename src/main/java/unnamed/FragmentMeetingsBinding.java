package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zoho.backstage.R;
import com.zoho.backstage.view.CustomTablayout;

/**
 * Binding of layout fragment_meetings: the user's 1:1 meetings, its close button, its tabs and
 * their pages. Made by the app's binding mapper from the layout's tag.
 */
public final class FragmentMeetingsBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ViewPager viewPager;
    public final CustomTablayout tabLayout;

    public FragmentMeetingsBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        closeButton = root.findViewById(R.id.fragment_meetings_close_iv);
        viewPager = root.findViewById(R.id.fragment_meetings_vp);
        tabLayout = root.findViewById(R.id.fragment_meetings_tl);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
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
