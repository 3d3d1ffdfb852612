/*
 * Moves a side sheet to a requested state for SideSheetBehavior and rejects the dragging and
 * settling states. It sets the state directly when no sheet view exists, and otherwise runs or
 * posts a SettleRunnable.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class StateSettler implements SettleCallback {
    public StateSettler(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean settle(View view) {
        int targetState = this.state;
        // States 1 and 2 throw IllegalArgumentException, with a message naming DRAGGING or
        // SETTLING.
        if (targetState == 1 || targetState == 2) {
            throw new IllegalArgumentException(StringHelper.appendTo(targetState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally.", new StringBuilder("STATE_")));
        }
        SideSheetBehavior sideSheetBehavior = this.behavior;
        Reference viewRef = sideSheetBehavior.viewRef;
        // With no view, or one already collected, the state is set through setStateInternal
        // without any settling.
        if (viewRef == null || viewRef.get() == null) {
            sideSheetBehavior.setStateInternal(targetState);
            return true;
        }
        View sheetView = (View) sideSheetBehavior.viewRef.get();
        SettleRunnable runnable = new SettleRunnable(targetState, 12, sideSheetBehavior);
        // Wait for a pending layout before settling.
        ViewParent parent = sheetView.getParent();
        if (parent != null && parent.isLayoutRequested()) {
            if (sheetView.isAttachedToWindow()) {
                sheetView.post(runnable);
                return true;
            }
        }
        // The runnable runs at once when the parent has no pending layout or the view is detached;
        // every path returns true.
        runnable.run();
        return true;
    }

    public final SideSheetBehavior behavior;
    public final int state;
}
