package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * The binding data binding makes for layout profile_view_social_links: the label of the bound
 * SocialLinksItem, an icon for each link it has, and the not-added message when it has none.
 */
public final class ProfileViewSocialLinksBinding extends ViewDataBinding {
    public final ZTextView textView;
    public final ImageView[] icons = new ImageView[6];
    public final ZTextView textView2;
    public SocialLinksItem mItem;
    public long mDirtyFlags = -1L;

    public ProfileViewSocialLinksBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, null));
    }

    private ProfileViewSocialLinksBinding(View root, Object[] bindings) {
        super(null, root, 0);
        textView = (ZTextView) bindings[1];
        textView2 = (ZTextView) bindings[8];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = (ImageView) bindings[i + 2];
            icons[i].setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        textView.setTag(null);
        textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SocialLinksItem item = mItem;
        String[] links = item == null ? new String[6]
                : new String[] { item.facebook, item.twitter, item.linkedin, item.showTime, item.telegram, item.medium };
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(ViewUtilsKt2.visibilityOf(SocialLinksItem.isSet(links[i])));
        }
        ViewUtilsKt2.setTextIfChanged(textView, item == null ? null : item.label);
        ViewUtilsKt2.setTextIfChanged(textView2, item == null ? null : item.notAddedMessage);
        textView2.setVisibility(ViewUtilsKt2.visibilityOf(item == null || !item.hasAny()));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 3 is the item.
        if (3 != variableId) {
            return false;
        }
        mItem = (SocialLinksItem) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
