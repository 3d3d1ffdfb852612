package unnamed;

import android.app.Dialog;

import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
// import com.zoho.backstage.customForm.CustomFormDataManager;  // Not in the build yet: used only by kinds 0-2 below (their marker says why)

import io.reactivex.functions.Action;

/**
 * Dismisses a dialog in a way chosen by the action code fixed at construction.
 */
public final class DialogDismisser implements Action {
    public final int action;
    public final Dialog dialog;

    @Override
    public final void run() {
        Dialog dialog2 = this.dialog;
        // Codes 0 to 2 hand the dialog to CustomFormDataManager, each to a different helper. Every
        // other code dismisses the dialog directly.
        switch (this.action) {
            /* Not in the build yet: dismissFeedbackDialog, dismissSessionDialog, dismissNetworkingDialog are in no file of the tree (CustomFormDataManager has none): kinds 0-2 are the compiled form of CustomFormDataManager's own doFinally lambdas, which close the loader of a session-feedback submit (onSubmitSessionFeedback) and of a session's or table's poll-form submit (onSubmitClick) inline in the built file; nothing creates kinds 0-2.
            case 0:
                CustomFormDataManager.dismissFeedbackDialog(dialog2);
                return;
            case 1:
                CustomFormDataManager.dismissSessionDialog(dialog2);
                return;
            case 2:
                CustomFormDataManager.dismissNetworkingDialog(dialog2);
                return;
            */
            case 3:
                int noFlags2 = EditProfileActivity.NO_FLAGS2;
                dialog2.dismiss();
                return;
            case 4:
                int noFlags22 = EditProfileActivity.NO_FLAGS2;
                dialog2.dismiss();
                return;
            case 5:
                dialog2.dismiss();
                return;
            case 6:
                dialog2.dismiss();
                return;
            case 7:
                dialog2.dismiss();
                return;
            case 8:
                int noFlags23 = PollSubmitActivity.NO_FLAGS;
                dialog2.dismiss();
                return;
            case 9:
                int noFlags24 = PollSubmitActivity.NO_FLAGS;
                dialog2.dismiss();
                return;
            case 10:
                int defaultValue = ProfileEditActivity.defaultValue;
                dialog2.dismiss();
                return;
            case 11:
                int defaultValue2 = ProfileEditActivity.defaultValue;
                dialog2.dismiss();
                return;
            case 12:
                dialog2.dismiss();
                return;
            case 13:
                int defaultState = SessionJoinActivity.DEFAULT_STATE;
                dialog2.dismiss();
                return;
            case 14:
                int defaultState2 = SessionJoinActivity.DEFAULT_STATE;
                dialog2.dismiss();
                return;
            case 15:
                int defaultFlag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog2.dismiss();
                return;
            // The default branch also catches codes above 15 and negative codes, so any value
            // still ends in a plain dismiss.
            default:
                int defaultFlag2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog2.dismiss();
                return;
        }
    }

    /**
     * The dialog comes first and the action code second, the reverse of the field order.
     */
    public DialogDismisser(Dialog dialog2, int i) {
        this.action = i;
        this.dialog = dialog2;
    }
}
