package unnamed;

import android.app.Dialog;

import com.zoho.backstage.accountSettings.edit.ProfileEditActivity;
import com.zoho.backstage.activity.EditProfileActivity;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
// import com.zoho.backstage.customForm.CustomFormDataManager;  // Not in the build yet: used only by kinds 0-2 below (their marker says why)
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the action. Kinds 0–2 hand the dialog and task to CustomFormDataManager and return
 * its result. Every other kind, including unlisted values, shows the dialog and returns Unit.
 */
public final class DialogActionHandler implements Function1 {
    public final int kind;

    public final Dialog dialog;

    public DialogActionHandler(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Dialog dialog = this.dialog;
        // The cast runs before the switch, so the argument must be a CancellableTask or null for
        // every kind, including kinds that ignore it.
        Disposable task = (Disposable) obj;
        switch (kind) {
            /* Not in the build yet: showFeedbackDialog, showSessionDialog, showNetworkingDialog are in no file of the tree (CustomFormDataManager has none): kinds 0-2 are the compiled form of CustomFormDataManager's own doOnSubscribe lambdas, which show the loader of a session-feedback submit (onSubmitSessionFeedback) and of a session's or table's poll-form submit (onSubmitClick) inline in the built file; nothing creates kinds 0-2.
            case 0:
                return CustomFormDataManager.showFeedbackDialog(dialog, task);
            case 1:
                return CustomFormDataManager.showSessionDialog(dialog, task);
            case 2:
                return CustomFormDataManager.showNetworkingDialog(dialog, task);
            */
            case 3: {
                int flag = EditProfileActivity.NO_FLAGS2;
                dialog.show();
                return unit;
            }
            case 4: {
                int flag = EditProfileActivity.NO_FLAGS2;
                dialog.show();
                return unit;
            }
            case 5:
                dialog.show();
                return unit;
            case 6:
                dialog.show();
                return unit;
            case 7:
                dialog.show();
                return unit;
            case 8: {
                int flag = PollSubmitActivity.NO_FLAGS;
                dialog.show();
                return unit;
            }
            case 9: {
                int flag = PollSubmitActivity.NO_FLAGS;
                dialog.show();
                return unit;
            }
            case 10: {
                int flag = ProfileEditActivity.defaultValue;
                dialog.show();
                return unit;
            }
            case 11: {
                int flag = ProfileEditActivity.defaultValue;
                dialog.show();
                return unit;
            }
            case 12:
                dialog.show();
                return unit;
            case 13: {
                int flag = SessionJoinActivity.DEFAULT_STATE;
                dialog.show();
                return unit;
            }
            case 14: {
                int flag = SessionJoinActivity.DEFAULT_STATE;
                dialog.show();
                return unit;
            }
            case 15: {
                int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog.show();
                return unit;
            }
            // Negative kinds and kinds of 16 or more end up here.
            default: {
                int flag = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                dialog.show();
                return unit;
            }
        }
    }
}
