package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * The binding data binding makes for layout profile_view_email: the label and the address of the
 * bound EmailHolder; a tap on the address opens a mail app (DispatchClickListener 21).
 */
public final class ProfileViewEmailBinding extends ViewDataBinding {
    public final ZTextView textView;
    public final ZTextView textView2;
    public EmailHolder mItem;
    public final DispatchClickListener mClickListener = new DispatchClickListener(21);
    public long mDirtyFlags = -1L;

    public ProfileViewEmailBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ProfileViewEmailBinding(View root, Object[] bindings) {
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
        EmailHolder item = mItem;
        mClickListener.target = item;
        textView2.setOnClickListener(mClickListener);
        ThemeUtilsKt.applyTextColor(textView, "secondaryTextColor", 0.72F, null);
        ViewUtilsKt2.setTextIfChanged(textView, item == null ? null : item.label);
        ViewUtilsKt2.setTextIfChanged(textView2, item == null ? null : item.email);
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
        mItem = (EmailHolder) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
