package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's button. Kind 5 (the cancel button of the meeting cancel question) closes the dialog.
 */
public final class DialogClickDispatcher implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickDispatcher(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
