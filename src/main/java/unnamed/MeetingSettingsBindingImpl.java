/*
 * A data binding for a meeting settings layout that shows an ActivityObserver's title and
 * description in two text views. Changes are tracked as bits in mDirtyFlags. Bit 0x1 is set when
 * the observer variable is replaced or reports field 0, and bit 0x2 is set by invalidateAll.
 * executeBindings takes the flags under the object's lock, clears them, and rewrites both texts if
 * either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;

public final class MeetingSettingsBindingImpl extends MeetingSettingsBinding {

    /**
     * Maps each view ID to its slot in the 9-slot array that mapBindings fills. The slots used
     * here are 3 to 8, and slots 0 to 2 are filled from tags rather than from this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zoho.backstage.R.id.fragmentMeetingSettingsAvailabilitySwitch, 3);
        sViewsWithIds.put(com.zoho.backstage.R.id.fragmentMeetingSettingsSpinner, 4);
        sViewsWithIds.put(com.zoho.backstage.R.id.fragmentMeetingSettingsMeetingDurationTv, 5);
        sViewsWithIds.put(com.zoho.backstage.R.id.fragmentMeetingSettingsDurationDescriptionTv, 6);
        sViewsWithIds.put(com.zoho.backstage.R.id.fragmentMeetingSettingsUpdateLayout, 7);
        sViewsWithIds.put(com.zoho.backstage.R.id.fragmentMeetingSettingsUpdateTv, 8);
    }
    public long mDirtyFlags;

    public MeetingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, ZTextView firstTextView,
            SwitchCompat availabilitySwitch, ZTextView secondTextView, Spinner spinner, ZTextView thirdTextView) {
        super(bindingComponent, root, firstTextView, availabilitySwitch, secondTextView, spinner, thirdTextView);
    }

    /** Made by the app's binding mapper from the layout's tag. */
    public MeetingSettingsBindingImpl(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private MeetingSettingsBindingImpl(View root, Object[] bindings) {
        // Slot order matters here: bindings[2], [3], [1], [4] and [8] go to the superclass fields
        // in the order its constructor expects.
        this(null, root, (ZTextView) bindings[2], (SwitchCompat) bindings[3], (ZTextView) bindings[1], (Spinner) bindings[4], (ZTextView) bindings[8]);
        // The flags start as all ones. invalidateAll then sets them to 0x2 and asks for the first
        // rebind.
        mDirtyFlags = -1L;
        headerView.setTag(null);
        detailView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. executeBindings masks with 0x3, so this bit alone is
                // enough to write both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 3 is accepted. Registering the observer under local field 0 is what
        // sends its later changes to onFieldChange.
        if (3 == variableId) {
            ActivityObserver activity = (ActivityObserver) variable;
            updateRegistration(0, activity);
            this.mActivity = activity;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ActivityObserver activity = (ActivityObserver) object;
        // Only fieldId 0 from local field 0 marks the binding dirty. Any other field id returns
        // false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock. Any change that arrives
            // during this pass sets a bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityObserver activity = mActivity;
        long changedFlags = dirtyFlags & 0x3L;
        String activityDetailText;
        String activityHeaderText;

        // If the observer is null, both texts are set to null, which clears the views.
        if (changedFlags != 0 && activity != null) {
            activityDetailText = activity.description;
            activityHeaderText = activity.title;
        } else {
            activityDetailText = null;
            activityHeaderText = null;
        }
        if (changedFlags != 0) {
            ViewUtilsKt2.setTextIfChanged(this.headerView, activityHeaderText);
            ViewUtilsKt2.setTextIfChanged(this.detailView, activityDetailText);
        }
    }
}
