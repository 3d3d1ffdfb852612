/*
 * Binds a `SubLinkDropdownController` to a navigation row: title text and colour, row background,
 * the dropdown arrow's image and visibility, the sub-link list's adapter and visibility, and the
 * two click listeners. Each observable the controller exposes is registered under a slot index,
 * and `onFieldChange` turns that slot's change into a bit in `mDirtyFlags`. `setVariable` installs
 * the controller, and `invalidateAll` forces a full pass. `executeBindings` then snapshots the
 * flags and updates only the views whose masks intersect them.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.ZTextView;

public final class DividerNavBinding extends DividerNavBindingBase {

    /**
     * Holds the `divider_nav` view id under 4; the static block below is its only entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a controller and then reused. `host` is reset to the current
     * controller on each such bind.
     */
    public NavItemClickListener mCallback1;
    public NavItemClickListener mCallback2;
    /**
     * Dirty bits: 1 `textColorValue`, 2 `hasSubLinks`, 4 `arrowDrawable`, 8 `dropdownOpen`, 16
     * `titleText`, 32 controller replaced, 64 `arrowTint`, 128 everything.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.zoho.backstage.R.id.divider_nav, 4);
    }

    public DividerNavBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, ZTextView zTextView, RecyclerView recyclerView) {
        super(dataBindingComponent, view, constraintLayout, imageView, zTextView, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long j;
        int i4;
        int i2;
        int i3;
        NavItemClickListener navItemClickListener2;
        NavItemClickListener navItemClickListener3;
        ListAdapter2 listAdapter2;
        Drawable drawable;
        CharSequence charSequence;
        Integer num;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubLinkDropdownController subLinkDropdownController = this.mController;
        // 255 covers bits 0–7. When it is zero, every local below keeps its empty default.
        long j2 = j & 255;
        if (j2 != 0) {
            // 161 is 128|32|1: a full rebind, a new controller or a text colour change.
            long j3 = j & 161;
            if (j3 != 0) {
                ObservableField observableField = null;
                if (subLinkDropdownController != null) {
                    observableField = subLinkDropdownController.textColorValue;
                }
                // Registering slot 0 makes later changes to this field come back through
                // `onFieldChange` case 0. Passing null drops the previous registration.
                updateRegistration(0, observableField);
                // `safeUnbox` turns a null `Integer` into 0, so a missing controller or empty
                // field gives colour 0.
                i4 = ViewDataBinding.safeUnbox(observableField != null ? (Integer) observableField.get() : null);
            } else {
                i4 = 0;
            }
            long j4 = j & 162;
            if (j4 != 0) {
                ObservableBoolean observableBoolean = null;
                if (subLinkDropdownController != null) {
                    observableBoolean = subLinkDropdownController.hasSubLinks;
                }
                updateRegistration(1, observableBoolean);
                boolean z = false;
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                }
                if (j4 != 0) {
                    if (z) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // The arrow uses `VISIBLE` (0) only when `hasSubLinks` is true, and `GONE` (8)
                // otherwise, including when there is no controller.
                if (z) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
            // Listeners and adapter are refreshed only on a full rebind or a controller change
            // (mask 160). Without a controller all three become null, which clears them on the
            // views.
            if ((j & 160) == 0 || subLinkDropdownController == null) {
                listAdapter2 = null;
                navItemClickListener2 = null;
                navItemClickListener3 = null;
            } else {
                listAdapter2 = subLinkDropdownController.adapter;
                navItemClickListener2 = this.mCallback1;
                if (navItemClickListener2 == null) {
                    navItemClickListener2 = new NavItemClickListener(1);
                    this.mCallback1 = navItemClickListener2;
                }
                // The listener object outlives controllers, so its `host` must be pointed at the
                // current one every time.
                navItemClickListener2.host = subLinkDropdownController;
                navItemClickListener3 = this.mCallback2;
                if (navItemClickListener3 == null) {
                    navItemClickListener3 = new NavItemClickListener(0);
                    this.mCallback2 = navItemClickListener3;
                }
                navItemClickListener3.host = subLinkDropdownController;
            }
            long j5 = j & 164;
            if (j5 != 0) {
                ObservableField observableField2 = null;
                if (subLinkDropdownController != null) {
                    observableField2 = subLinkDropdownController.arrowDrawable;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    drawable = (Drawable) observableField2.get();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            long j6 = j & 168;
            if (j6 != 0) {
                ObservableBoolean observableBoolean2 = null;
                if (subLinkDropdownController != null) {
                    observableBoolean2 = subLinkDropdownController.dropdownOpen;
                }
                updateRegistration(3, observableBoolean2);
                boolean z2 = false;
                if (observableBoolean2 != null) {
                    z2 = observableBoolean2.get();
                }
                if (j6 != 0) {
                    if (z2) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                // The sub-link list is shown only while `dropdownOpen` is true.
                if (!z2) {
                    i3 = 8;
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            if ((j & 176) != 0) {
                ObservableField observableField3 = null;
                if (subLinkDropdownController != null) {
                    observableField3 = subLinkDropdownController.titleText;
                }
                updateRegistration(4, observableField3);
                if (observableField3 != null) {
                    charSequence = (CharSequence) observableField3.get();
                } else {
                    charSequence = null;
                }
            } else {
                charSequence = null;
            }
            // 224 is 128|64|32: a full rebind, a controller change or an `arrowTint` change.
            if ((j & 224) != 0) {
                ObservableField observableField4 = null;
                if (subLinkDropdownController != null) {
                    observableField4 = subLinkDropdownController.arrowTint;
                }
                // Slot 6 is used because slot 5 belongs to the controller itself (see
                // `setVariable`).
                updateRegistration(6, observableField4);
                if (observableField4 != null) {
                    num = (Integer) observableField4.get();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
        } else {
            i3 = 0;
            i2 = 0;
            navItemClickListener2 = null;
            i4 = 0;
            listAdapter2 = null;
            navItemClickListener3 = null;
            drawable = null;
            charSequence = null;
            num = null;
        }
        // Each view setter below runs only when its mask shares a bit with the snapshot, so an
        // unrelated field change touches no other view.
        if ((j & 160) != 0) {
            this.navItemLayout.setOnClickListener(navItemClickListener2);
            this.dropdownArrow.setOnClickListener(navItemClickListener3);
            this.subLinksRecyclerView.setAdapter(listAdapter2);
        }
        // `View.setBackground` exists from API 16. A null tint unboxes to 0, which as ARGB is a
        // fully transparent colour.
        if ((j & 224) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {
            this.navItemLayout.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(num)));
        }
        if ((j & 164) != 0) {
            this.dropdownArrow.setImageDrawable(drawable);
        }
        if ((j & 162) != 0) {
            this.dropdownArrow.setVisibility(i2);
        }
        // Runs on mask 176 (128|32|16).
        if ((j & 176) != 0) {
            // The title goes through TextViewBindingAdapter.setText rather than a direct setText.
            TextViewBindingAdapter.setText(this.titleView, charSequence);
        }
        if ((j & 161) != 0) {
            this.titleView.setTextColor(i4);
        }
        if ((j & 168) != 0) {
            this.subLinksRecyclerView.setVisibility(i3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 128 is enough, because every mask tested in `executeBindings` includes
            // 128.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0: {
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            }
            // Slot 5 is the controller object registered in `setVariable`.
            case 5: {
                SubLinkDropdownController subLinkDropdownController = (SubLinkDropdownController) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                        return true;
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 3 is the only one this binding accepts; any other id is refused with false.
        if (3 != i) {
            return false;
        }
        SubLinkDropdownController subLinkDropdownController = (SubLinkDropdownController) obj;
        // Moves the slot-5 registration from the old controller to the new one before storing it.
        updateRegistration(5, subLinkDropdownController);
        this.mController = subLinkDropdownController;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        // Bit 32 was set first, so the scheduled rebind refreshes every view that depends on the
        // controller.
        super.requestRebind();
        return true;
    }
}
