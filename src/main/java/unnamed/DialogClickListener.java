/*
 * Dismisses a dialog on any button press, then reports to the callback according to variant: 0
 * reports confirmation, and any other value reports a MessageError.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int variant;
    public final DialogCallback callback;

    public DialogClickListener(DialogCallback dialogCallback, int i) {
        this.variant = i;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button index is ignored. Only the variant fixed at construction decides the
        // outcome.
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                this.callback.onConfirmed();
                return;
            default:
                dialogInterface.dismiss();
                MessageError error = new MessageError("Alert dialog cancelled");
                this.callback.onError(error);
                return;
        }
    }
}
