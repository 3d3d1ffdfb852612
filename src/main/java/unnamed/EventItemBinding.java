/*
 * Data binding for an event list row that copies a PainterState's observable title, subtitle, row
 * visibility flag, status text and status colour into the row's views. Each observable and the
 * view model itself own one bit in dirtyFlags. onFieldChange and setVariable set bits under the
 * object's monitor, and executeBindings takes and clears them in one step, then updates only the
 * views whose bits are set. Bit 64, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public final class EventItemBinding extends ViewDataBinding {
    /**
     * Bits: 1 title, 2 subtitle, 4 root visibility, 8 status colour, 16 status text, 32 view model
     * replaced, 64 full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ZTextView titleView;
    public final ZTextView statusView;
    public final ZTextView subtitleView;

    public PainterState viewModel;
    /**
     * The listener is created once and retargeted at each new view model, so the same instance is
     * reused.
     */
    public DispatchClickListener listener;

    public EventItemBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ImageView iconView, ZTextView titleView, ZTextView statusView, ZTextView subtitleView) {
        super(component, root, 5);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // rebind set fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PainterState painterState = this.viewModel;
        String title = null;
        CharSequence subtitle = null;
        boolean rootVisible = false;
        boolean statusVisible = false;
        Drawable drawable = null;
        DispatchClickListener dispatchClickListener = null;
        int statusColor = 0;
        String status = null;
        // 127 covers all seven bits. Each mask below is its own bit plus 32 and 64; for example 97
        // = 1 + 32 + 64, so a title change alone refreshes only the title.
        if ((dirty & 127) != 0) {
            if ((dirty & 97) != 0) {
                ObservableField pendingField = painterState != null ? painterState.pending : null;
                // Registering under local id 0 ties this field's changes to onFieldChange's id 0
                // branch; a null field unregisters the previous one when the model is gone.
                updateRegistration(0, pendingField);
                if (pendingField != null) {
                    title = (String) pendingField.get();
                }
            }
            if ((dirty & 98) != 0) {
                ObservableField runningField = painterState != null ? painterState.running : null;
                updateRegistration(1, runningField);
                if (runningField != null) {
                    subtitle = (CharSequence) runningField.get();
                }
            }
            if ((dirty & 100) != 0) {
                ObservableBoolean signalsFlag = painterState != null ? painterState.signals : null;
                updateRegistration(2, signalsFlag);
                if (signalsFlag != null) {
                    rootVisible = signalsFlag.get();
                }
            }
            // The icon and click listener depend only on the model itself (mask 96), so they
            // update when the model is replaced or everything is invalidated.
            if ((dirty & 96) != 0 && painterState != null) {
                dispatchClickListener = this.listener;
                if (dispatchClickListener == null) {
                    dispatchClickListener = new DispatchClickListener(4);
                    this.listener = dispatchClickListener;
                }
                dispatchClickListener.target = painterState;
                drawable = painterState.drawable;
            }
            if ((dirty & 104) != 0) {
                yM0 stateValue = painterState != null ? painterState.state : null;
                updateRegistration(3, stateValue);
                if (stateValue != null) {
                    statusColor = stateValue.N;
                }
            }
            if ((dirty & 112) != 0) {
                ObservableField completedField = painterState != null ? painterState.completed : null;
                updateRegistration(4, completedField);
                if (completedField != null) {
                    status = (String) completedField.get();
                }
                // The status view is shown only while the completed field holds a non-null string.
                statusVisible = status != null;
            }
        }
        if ((dirty & 100) != 0) {
            this.rootLayout.setVisibility(ViewUtilsKt2.visibilityOf(rootVisible));
        }
        if ((dirty & 96) != 0) {
            this.iconView.setImageDrawable(drawable);
            this.statusView.setOnClickListener(dispatchClickListener);
        }
        if ((dirty & 97) != 0) {
            ViewUtilsKt2.setTextIfChanged(this.titleView, title);
        }
        if ((dirty & 112) != 0) {
            ViewUtilsKt2.setTextIfChanged(this.statusView, status);
            this.statusView.setVisibility(ViewUtilsKt2.visibilityOf(statusVisible));
        }
        if ((dirty & 104) != 0) {
            this.statusView.setTextColor(statusColor);
        }
        if ((dirty & 98) != 0) {
            ViewUtilsKt2.setTextIfChanged(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone satisfies every mask, so each view is reset on the next
            // executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableField observableField = (ObservableField) object;
            // Field id 0 means the whole observable changed; other ids are not tracked and return
            // false without touching dirtyFlags.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ObservableField observableField2 = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            yM0 observableInt = (yM0) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId != 4) {
            return false;
        } else {
            ObservableField observableField3 = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 3, the view model, is accepted; any other id is rejected with false.
        if (3 != variableId) {
            return false;
        }
        this.viewModel = (PainterState) value;
        synchronized (this) {
            // Bit 32 marks the model as replaced, which makes the next rebind re-read every
            // observable from it.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
