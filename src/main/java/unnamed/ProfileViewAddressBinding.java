package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * The binding data binding makes for layouts profile_view_address and profile_view_description:
 * the label of the bound AddressItem or AboutItem, and its text or the not-added message.
 */
public final class ProfileViewAddressBinding extends ViewDataBinding {
    public final ZTextView textView;
    public final ZTextView textView2;
    public LevelProvider mItem;
    public long mDirtyFlags = -1L;

    public ProfileViewAddressBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ProfileViewAddressBinding(View root, Object[] bindings) {
        super(null, root, 0);
        textView = (ZTextView) bindings[1];
        textView2 = (ZTextView) bindings[2];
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
        String label = null;
        CharSequence text = null;
        if (mItem instanceof AddressItem) {
            AddressItem address = (AddressItem) mItem;
            label = address.label;
            text = address.hasAddress ? address.address : address.notAddedMessage;
        } else if (mItem instanceof AboutItem) {
            AboutItem about = (AboutItem) mItem;
            label = about.label;
            text = about.about != null ? about.about : about.notAddedMessage;
        }
        ThemeUtilsKt.applyTextColor(textView, "secondaryTextColor", 0.72F, null);
        ViewUtilsKt2.setTextIfChanged(textView, label);
        textView2.setText(text);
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
        mItem = (LevelProvider) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
