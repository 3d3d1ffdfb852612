/*
 * Combines settle requests for a bottom or side sheet into a single callback posted on the next
 * animation frame. scheduleState records the latest state and posts the mode's runnable on the
 * sheet's view only when no post is pending. Mode 0 pairs a BottomSheetBehavior with a SettleTask
 * and mode 1 pairs a SideSheetBehavior with a TaskRunner. The no-argument constructor sets mode 2,
 * in which build treats behavior as a Feature array and runnable as a RemoteOperation. Nothing in
 * this class clears postPending; while it stays set, later calls only overwrite settleState.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetSettleRunner {
    public final int mode;
    /**
     * Set once a callback is posted, so that repeated requests do not post again.
     */
    public boolean postPending;
    /**
     * The most recent requested state; a later request made before the callback runs overwrites
     * it.
     */
    public int settleState;
    /**
     * Their types depend on mode: a sheet behavior and its posted task in modes 0 and 1, a feature
     * array and an operation in mode 2.
     */
    public Object behavior, runnable;

    public SheetSettleRunner() {
        this.mode = 2;
    }

    public SettleResult build() {
        // The no-argument constructor leaves runnable null, so it has to be assigned before build
        // is called or this check fails.
        Checks.checkArgument("execute parameter required", (RemoteOperation) runnable != null);
        return new SettleResult(this, (Feature[]) behavior, postPending, settleState);
    }

    public SheetSettleRunner(BottomSheetBehavior<?> behavior) {
        this.mode = 0;
        this.behavior = behavior;
        this.runnable = new SettleTask(5, this);
    }

    public SheetSettleRunner(SideSheetBehavior behavior) {
        this.mode = 1;
        this.behavior = behavior;
        this.runnable = new TaskRunner(1, this);
    }

    public void scheduleState(final int state) {
        switch (this.mode) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.behavior;
                Reference reference = behavior.viewRef;
                // A missing or cleared weak view reference makes the call do nothing; the
                // requested state is not even recorded.
                if (reference != null && reference.get() != null) {
                    this.settleState = state;
                    // Only the first request while a post is pending reaches the view. Example:
                    // scheduleState(3) followed by scheduleState(4) before the frame posts once
                    // and leaves settleState at 4 for the task.
                    if (!this.postPending) {
                        View view = (View) behavior.viewRef.get();
                        SettleTask task = (SettleTask) this.runnable;
                        WeakHashMap map = ViewCompat.sViewPropertyAnimatorMap;
                        view.postOnAnimation(task);
                        this.postPending = true;
                    }
                }
                return;
            }
            // Every mode other than 0 is handled here as a side sheet.
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.behavior;
                Reference reference = behavior.viewRef;
                if (reference != null && reference.get() != null) {
                    this.settleState = state;
                    if (!this.postPending) {
                        View view = (View) behavior.viewRef.get();
                        TaskRunner task = (TaskRunner) this.runnable;
                        WeakHashMap map = ViewCompat.sViewPropertyAnimatorMap;
                        view.postOnAnimation(task);
                        this.postPending = true;
                    }
                }
                return;
            }
        }
    }
}
