/*
 * Binds one attachment object to a row layout and tracks which of its values still need drawing in
 * a bitmask guarded by the instance lock. setAttachment, observed property changes and
 * invalidateAll each set bits and ask for a rebind. executeBindings later takes and clears the
 * mask in one locked step, then updates only the text views whose bits are set. While binding, the
 * description is turned from a byte count into a kilobyte string and written back onto the
 * attachment itself.
 */
package com.zoho.zanalytics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for one attachment row: title in titleText, description (size) in attachButton.
 */
public class SingleAttachmentBindingImpl extends SingleAttachmentBinding  {

    /**
     * Gives the two image views fixed slots 3 and 4 in the array that mapBindings fills; the other
     * three views reach slots 0 to 2 through the layout's binding tags, which the constructor then
     * clears.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the bit values follow the flag mapping at the end of the class.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(com.zoho.backstage.R.id.attachment, 3);
        viewIdIndexMap.put(com.zoho.backstage.R.id.remove_attachment, 4);
    }

    public SingleAttachmentBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Five slots are filled: 0 is the root layout, 1 and 2 the two text views, 3 and 4 the two
        // image views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexMap));
    }

    private SingleAttachmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (TextView) bindings[1],
        (TextView) bindings[2], (ImageView) bindings[3]
        , (RelativeLayout) bindings[0], (ImageView) bindings[4]
        );
        // The binding tags were needed only by mapBindings to place these views, so they are
        // dropped here.
        this.titleText.setTag(null);
        this.attachButton.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        view.setTag(com.zoho.backstage.R.id.dataBinding, this);
        // Schedules a first full bind, so both text views are set (to null) even before any
        // attachment is given.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone falls inside both the 0xb and 0xd masks,
                // so the next pass refreshes title and description.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the attachment registered by setAttachment; a change from any other
        // registration returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAttachment((Attachment) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the data binding framework schedule a rebind. Field id 0 means the
     * whole object changed, while 17 and 10 are the title and description properties from the flag
     * mapping; any other property returns false and sets no bit.
     */
    private boolean onChangeAttachment(Attachment Attachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the attachment; any other id returns false so the caller knows the
        // value was not applied.
        if (2 == variableId) {
            setAttachment((com.zoho.zanalytics.Attachment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(com.zoho.zanalytics.Attachment Attachment) {
        // Moves the change listener from the previous attachment to this one, or removes it when
        // the new value is null, before the field is replaced.
        updateRegistration(0, Attachment);
        this.attachment = Attachment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property 2 is the attachment variable itself; the rebind that follows runs
        // executeBindings with bit 0x1, which refreshes both views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask under the lock, so bits set while this pass runs stay for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringAttachmentDescription = null;
        java.lang.String stringAttachmentTitle = null;
        com.zoho.zanalytics.Attachment attachment = this.attachment;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xb covers the attachment, its title or a full invalidation; a description-only
                // change (0x4) skips reading the title.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (attachment != null) {
                            // read attachment.title
                            stringAttachmentTitle = attachment.title;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (attachment != null) {
                            // read attachment.description
                            stringAttachmentDescription = attachment.description;
                            // A converted description ends in " KB", so later passes show it
                            // unchanged instead of converting it again.
                            if (stringAttachmentDescription.contains("KB")) {
                                stringAttachmentDescription = attachment.description;
                            } else {
                                float size;
                                try {
                                    // Treats the description as a byte count: "2048" becomes 2.048
                                    // and is stored as "2.048 KB"; text that does not parse, such
                                    // as "abc", is logged and stored as "-".
                                    size = Float.parseFloat(attachment.description) / 1000f;
                                } catch (Exception e) {
                                    Utils.logDebug(e);
                                    size = -0.1f;
                                }
                                if (size == -0.1f) {
                                    attachment.description = "-";
                                } else {
                                    attachment.description = size + " KB";
                                }

                                stringAttachmentDescription = attachment.description;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Views are written under the same masks used for reading, so a view whose bits are
            // clear keeps its current text.
            TextViewBindingAdapter.setText(this.titleText, stringAttachmentTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.attachButton, stringAttachmentDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): attachment.title
        flag 2 (0x4L): attachment.description
        flag 3 (0x8L): null
    flag mapping end*/
}
