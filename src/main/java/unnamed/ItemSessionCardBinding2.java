/*
 * Binds a session card layout to a SessionItemViewModel with a dirty-flag scheme. setVariable or a
 * model field change sets bit 1 of mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags under the object's lock and pushes the model's text, colour, icon,
 * visibility, adapter and click handlers onto the views. The constructor maps 13 view slots and
 * ends with invalidateAll, so the first pass binds everything.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

public final class ItemSessionCardBinding2 extends ItemSessionCardBinding {
    /**
     * Gives slots 11 and 12 to two views that mapBindings finds by resource id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ClickHandler sessionClickHandler;
    public ClickHandler actionClickHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    public long mDirtyFlags = -1L;
    public final ZTextView addMySessionTv;

    static {
        sViewsWithIds.put(com.zoho.backstage.R.id.item_sessions_add_my_session_tv, 11);
        sViewsWithIds.put(com.zoho.backstage.R.id.item_sessions_card_div_1, 12);
    }

    public ItemSessionCardBinding2(View view) {
        // mapBindings walks the view tree into a 13-slot array (indices 0–12).
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private ItemSessionCardBinding2(View view, Object[] objArrMapBindings) {
        // Slots 1 to 9 go to the superclass's view fields. Slot 0 is the root layout, slot 10 is
        // the add-my-session text, and slots 11 and 12 are the id-only views.
        super(null, view, (ZRecyclerView) objArrMapBindings[7], (View) objArrMapBindings[8], (ZTextView) objArrMapBindings[3], (ZTextView) objArrMapBindings[9], (ZTextView) objArrMapBindings[4], (ZTextView) objArrMapBindings[2], (ZTextView) objArrMapBindings[1], (ZTextView) objArrMapBindings[6], (ConstraintLayout) objArrMapBindings[5]);
        ZRecyclerView recyclerView = (ZRecyclerView) objArrMapBindings[7];
        ZTextView addMySessionView = (ZTextView) objArrMapBindings[11];
        View cardDivider = (View) objArrMapBindings[12];
        ((ZRecyclerView) this.attendeeRecyclerView).setTag(null);
        // Clears the tags used for mapping from each bound view.
        this.attendeeDivider.setTag(null);
        ((ZTextView) this.timeRangeText).setTag(null);
        ((ZTextView) this.joinButton).setTag(null);
        ((ZTextView) this.joinHintText).setTag(null);
        ((ZTextView) this.trackNameText).setTag(null);
        ((ZTextView) this.startTimeText).setTag(null);
        ((ZTextView) this.attendeesLabel).setTag(null);
        ((ConstraintLayout) this.attendeesLayout).setTag(null);
        ((ConstraintLayout) objArrMapBindings[0]).setTag(null);
        this.addMySessionTv = (ZTextView) objArrMapBindings[10];
        this.addMySessionTv.setTag(null);
        setRootTag(view);
        // Sets a dirty bit and requests a rebind, so the card is filled on the next pass even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and resets the flags in one locked step, so a change arriving during binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SessionItemViewModel sessionItemViewModel = (SessionItemViewModel) this.sessionItem;
        // Bit 1 (model set or changed) and bit 2 (invalidateAll) both lead to the same full
        // rebind. For example, after construction the flags are 2, and 2 & 3 = 2.
        long dirty = j & 3L;
        String joinLabel;
        String timeRange;
        ClickHandler clickHandler;
        boolean hasAttendees;
        int joinColor;
        SpeakerAdapter speakerAdapter;
        String trackName;
        ClickHandler clickHandler2;
        Drawable joinIcon;
        String startTime;
        boolean isJoinEnabled;
        // With no model, every view receives null text, a null icon, adapter and listeners, false
        // for its visibility flag, and text colour 0.
        if (dirty != 0L && sessionItemViewModel != null) {
            joinLabel = sessionItemViewModel.joinLabel;
            timeRange = sessionItemViewModel.timeRange;
            clickHandler = this.sessionClickHandler;
            // Each handler is created once and then reused; a pass only points its item at the
            // current model.
            if (clickHandler == null) {
                clickHandler = new ClickHandler(1);
                this.sessionClickHandler = clickHandler;
            }
            clickHandler.item = sessionItemViewModel;
            hasAttendees = sessionItemViewModel.hasAttendees;
            joinColor = sessionItemViewModel.joinColor;
            speakerAdapter = sessionItemViewModel.attendeeAdapter;
            trackName = sessionItemViewModel.trackName;
            clickHandler2 = this.actionClickHandler;
            if (clickHandler2 == null) {
                clickHandler2 = new ClickHandler(0);
                this.actionClickHandler = clickHandler2;
            }
            clickHandler2.item = sessionItemViewModel;
            joinIcon = sessionItemViewModel.joinIcon;
            startTime = sessionItemViewModel.startTime;
            isJoinEnabled = sessionItemViewModel.isJoinEnabled;
        } else {
            hasAttendees = false;
            joinLabel = null;
            timeRange = null;
            clickHandler = null;
            speakerAdapter = null;
            trackName = null;
            clickHandler2 = null;
            joinIcon = null;
            startTime = null;
            isJoinEnabled = false;
            joinColor = 0;
        }
        // Any dirty bit rewrites every view. The recycler, divider, label and layout all follow
        // hasAttendees, and the join button and its hint both follow isJoinEnabled.
        if (dirty != 0L) {
            ((ZRecyclerView) this.attendeeRecyclerView).setAdapter(speakerAdapter);
            ((ZRecyclerView) this.attendeeRecyclerView).setVisibility(ViewBindingUtils.toVisibility(hasAttendees));
            this.attendeeDivider.setVisibility(ViewBindingUtils.toVisibility(hasAttendees));
            ViewBindingUtils.setTextIfChanged((ZTextView) this.timeRangeText, timeRange);
            // The join button gets the action handler (kind 0), while the add-my-session text gets
            // the session handler (kind 1).
            DrawableBindingUtils.applyDrawable((ZTextView) this.joinButton, joinIcon);
            ((ZTextView) this.joinButton).setOnClickListener(clickHandler2);
            ViewBindingUtils.setTextIfChanged((ZTextView) this.joinButton, joinLabel);
            ((ZTextView) this.joinButton).setTextColor(joinColor);
            ((ZTextView) this.joinButton).setVisibility(ViewBindingUtils.toVisibility(isJoinEnabled));
            ((ZTextView) this.joinHintText).setVisibility(ViewBindingUtils.toVisibility(isJoinEnabled));
            ViewBindingUtils.setTextIfChanged((ZTextView) this.trackNameText, trackName);
            ViewBindingUtils.setTextIfChanged((ZTextView) this.startTimeText, startTime);
            ((ZTextView) this.attendeesLabel).setVisibility(ViewBindingUtils.toVisibility(hasAttendees));
            ((ConstraintLayout) this.attendeesLayout).setVisibility(ViewBindingUtils.toVisibility(hasAttendees));
            this.addMySessionTv.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any non-zero flag, including the initial value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, which drops bit 1; this is harmless because
            // either bit triggers the same pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 (the model registered in setVariable) with property id 0 marks the
        // card dirty. Any other pair returns false.
        if (i != 0) {
            return false;
        }
        SessionItemViewModel sessionItemViewModel = (SessionItemViewModel) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts only variable id 3 and returns false for any other id without storing anything.
        if (3 != i) {
            return false;
        }
        SessionItemViewModel sessionItemViewModel = (SessionItemViewModel) obj;
        // Registers the new model under local id 0, which onFieldChange checks, before storing it.
        updateRegistration(0, sessionItemViewModel);
        this.sessionItem = sessionItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Publishes the change for id 3 and then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }
}
