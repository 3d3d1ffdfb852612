package unnamed;

import android.view.View;

import com.zoho.backstage.customForm.CustomFormDataManager;

/**
 * The buttons of the session feedback dialog (SessionFeedbackDialog), by kind: 0 submits the
 * forms with the values entered so far, 1 and 2 close the dialog without sending anything. A
 * failed submit keeps the dialog open.
 */
public final class SessionFeedbackClickListener implements View.OnClickListener {
    public final SessionFeedbackDialog dialog;
    public final int kind;

    public SessionFeedbackClickListener(SessionFeedbackDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            CustomFormDataManager.INSTANCE.onSubmitSessionFeedback(dialog.adapter.getUpdatedForms(), dialog.requireContext(),
                    dialog.getDialog(), error -> { });
        } else {
            dialog.dismissAllowingStateLoss();
        }
    }
}
