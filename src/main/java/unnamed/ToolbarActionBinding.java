/*
 * Data binding for a phone entry that fills primary and alternate number and label texts, shows or
 * hides each by the item's flags, and wires taps to dial. setVariable and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits under
 * the object's lock and updates only the views each bit covers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.backstage.generated.callback.OnClickListener;
import com.zoho.backstage.view.ZTextView;
import androidx.databinding.ViewDataBinding;

public final class ToolbarActionBinding extends BindingBase implements OnClickListener.Listener {

    /**
     * Puts the icon and divider views in slots 7 and 8 of the nine-entry array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.backstage.R.id.icon, 7);
        sViewsWithIds.put(com.zoho.backstage.R.id.divider, 8);
    }

    public final OnClickListener mClickListener1;
    public final OnClickListener mClickListener2;
    public final OnClickListener mClickListener3;
    public final OnClickListener mClickListener4;
    /**
     * Bit 1 marks a new item from setVariable and bit 2 a full invalidation; the starting -1 sets
     * every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ToolbarActionBinding(View root) {
        // Slot 0 is the root layout, slots 1 to 6 the bound text views and space, and slots 7 and
        // 8 the views from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ToolbarActionBinding(View root, Object[] bindings) {
        super(null, root, (ZTextView) bindings[5], (ZTextView) bindings[6], (ZTextView) bindings[3], (ZTextView) bindings[1],
                (ZTextView) bindings[2], (Space) bindings[4]);
        // Tags are cleared only after mapBindings has found the views, since that call reads them.
        alternatePhoneText.setTag(null);
        alternateLabelText.setTag(null);
        phoneLabelText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        notAddedText.setTag(null);
        phoneText.setTag(null);
        separatorSpace.setTag(null);
        setRootTag(root);
        // The second argument is the click id passed to _internalCallbackOnClick. Ids 1 and 2 dial
        // the primary phone, and ids 3 and 4 dial the alternate phone.
        mClickListener1 = new OnClickListener(this, 3);
        // Traced through executeBindings: id 3 goes on alternatePhoneText, id 4 on
        // alternateLabelText, id 2 on phoneLabelText and id 1 on phoneText, so tapping a number or
        // its label dials the same phone.
        mClickListener2 = new OnClickListener(this, 1);
        mClickListener3 = new OnClickListener(this, 4);
        mClickListener4 = new OnClickListener(this, 2);
        // Leaves the flags at 2, so the first executeBindings both attaches listeners and fills
        // the texts.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int clickId, View ct) {
        switch (clickId) {
            case 1: {
                // The item is read at tap time, so listeners follow later setVariable calls; with
                // no item set the tap does nothing.
                PhoneItem phoneItem1 = mItem;
                if (phoneItem1 != null) {
                    PhoneItem.dial(ct, phoneItem1.phone);
                }
                break;
            }
            case 2: {
                PhoneItem phoneItem = mItem;
                if (phoneItem != null) {
                    PhoneItem.dial(ct, phoneItem.phone);
                }
                break;
            }
            case 3: {
                PhoneItem phoneItem = mItem;
                if (phoneItem != null) {
                    PhoneItem.dial(ct, phoneItem.alternatePhone);
                }
                break;
            }
            case 4: {
                PhoneItem phoneItem = mItem;
                if (phoneItem != null) {
                    PhoneItem.dial(ct, phoneItem.alternatePhone);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long DirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next one
            // instead of losing them.
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneItem phoneItem = mItem;
        String alternatePhone = null;
        String alternateLabel = null;
        String phoneLabel = null;
        String phone = null;
        String notAddedMessage = null;
        boolean bothSetOrUnset = false;
        boolean hasAlternatePhone = false;
        boolean hasPhone = false;
        boolean noPhone = false;
        // With a null item every string stays null and every flag false, so noPhone becomes true.
        if ((DirtyFlags & 3L) != 0L) {
            boolean hasAnyPhone = false;
            if (phoneItem != null) {
                alternatePhone = phoneItem.alternatePhone;
                bothSetOrUnset = phoneItem.bothSetOrUnset;
                hasAlternatePhone = phoneItem.hasAlternatePhone;
                hasPhone = phoneItem.hasPhone;
                alternateLabel = phoneItem.alternateLabel;
                phone = phoneItem.phone;
                hasAnyPhone = phoneItem.hasAnyPhone;
                notAddedMessage = phoneItem.notAddedMessage;
                phoneLabel = phoneItem.phoneLabel;
            }
            noPhone = !hasAnyPhone;
        }
        // Only a full invalidation reattaches listeners and reapplies text colors; flags 2 runs
        // both blocks, while flags 1 from setVariable runs only the text block.
        if ((DirtyFlags & 2L) != 0L) {
            alternatePhoneText.setOnClickListener(mClickListener1);
            alternateLabelText.setOnClickListener(mClickListener3);
            ThemeUtilsKt.applyTextColor(alternateLabelText, "secondaryTextColor", 0.54F, null);
            phoneLabelText.setOnClickListener(mClickListener4);
            ThemeUtilsKt.applyTextColor(phoneLabelText, "secondaryTextColor", 0.72F, null);
            ThemeUtilsKt.applyTextColor(notAddedText, "secondaryTextColor", 0.54F, null);
            phoneText.setOnClickListener(mClickListener2);
        }
        if ((DirtyFlags & 3L) != 0L) {
            ViewUtilsKt2.setTextIfChanged(alternatePhoneText, alternatePhone);
            alternatePhoneText.setVisibility(ViewUtilsKt2.visibilityOf(hasAlternatePhone));
            ViewUtilsKt2.setTextIfChanged(alternateLabelText, alternateLabel);
            alternateLabelText.setVisibility(ViewUtilsKt2.visibilityOf(hasAlternatePhone));
            ViewUtilsKt2.setTextIfChanged(phoneLabelText, phoneLabel);
            phoneLabelText.setVisibility(ViewUtilsKt2.visibilityOf(hasPhone));
            ViewUtilsKt2.setTextIfChanged(notAddedText, notAddedMessage);
            notAddedText.setVisibility(ViewUtilsKt2.visibilityOf(noPhone));
            ViewUtilsKt2.setTextIfChanged(phoneText, phone);
            phoneText.setVisibility(ViewUtilsKt2.visibilityOf(hasPhone));
            separatorSpace.setVisibility(ViewUtilsKt2.visibilityOf(bothSetOrUnset));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1 without losing work, since 2 also passes the
            // mask-3 check and refreshes the item values.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (3 == variableId) {
            mItem = (PhoneItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
