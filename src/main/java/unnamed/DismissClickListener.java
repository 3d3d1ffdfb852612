/*
 * Closes an AlertDialog when a view is clicked, with the type code given at construction choosing
 * the branch. Type 1 also notifies the listener held in ActivityRegistry.currentListener after
 * dismissing. Every other code only dismisses the dialog, and that includes any value outside 0 to
 * 14.
 */
package unnamed;

import android.view.View;

import com.zoho.backstage.activity.BoothInfoActivity;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Branch selector, read on each click; values below 0 or above 14 take the default branch,
     * which only dismisses like most others.
     */
    public final int type;
    /**
     * Dialog closed by every branch; it is fixed at construction, so one listener serves exactly
     * one dialog.
     */
    public final AlertDialog dialog;

    public DismissClickListener(
            AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its work, so no case falls through into the next one.
        switch (type) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                // Dismissal comes first, so the dialog is already closing by the time the
                // completion callback runs.
                dialog.dismiss();
                // The shared static listener is cast to CompletionListener; when it is null, the
                // click only dismisses the dialog and nothing is notified.
                CompletionListener listener = (CompletionListener) ActivityRegistry.currentListener;
                if (listener != null) {
                    listener.onDone();
                }
                return;
            }
            case 2: {
                int companionId = BoothInfoActivity.CLASS_INIT;
                dialog.dismiss();
                return;
            }
            case 3: {
                int companionId = EventActivity.COMPANION_ID;
                dialog.dismiss();
                return;
            }
            case 4: {
                int companionId = EventActivity.COMPANION_ID;
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            case 6: {
                int companionId = SessionJoinActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 7: {
                int companionId = SessionJoinActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 8: {
                int companionId = SessionJoinActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 9: {
                int companionId = SessionJoinActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 10: {
                int companionId = SessionJoinActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 11: {
                int companionId = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 12: {
                int companionId = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 13: {
                int companionId = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 14: {
                int companionId = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            default: {
                int companionId = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
        }
    }
}
