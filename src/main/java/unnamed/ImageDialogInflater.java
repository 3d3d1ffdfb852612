/*
 * Lazy initializer for an ImageDialog. Mode 0 inflates a new ImageDialogBinding with the dialog's
 * inflater; any other mode returns the root view of the binding held in the dialog's headerView.
 */
package unnamed;

import android.view.LayoutInflater;

import com.zoho.backstage.activity.ImageDialog;
import kotlin.jvm.functions.Function0;

public final class ImageDialogInflater implements Function0 {
    public final int mode;
    public final ImageDialog dialog;

    public ImageDialogInflater(ImageDialog imageDialog, int i) {
        this.mode = i;
        this.dialog = imageDialog;
    }

    @Override
    public final Object invoke() {
        final int i = this.mode;
        ImageDialog imageDialog = this.dialog;
        switch (i) {
            case 0:
                // inflate the dialog's binding
                int flags = ImageDialog.NO_FLAGS4;
                LayoutInflater inflater = UiUtils.getInflater(imageDialog);
                return ImageDialogBinding.inflate(inflater);
            default:
                // Reading headerView here resolves that lazy value, which must yield an
                // ImageDialogBinding.
                return ((ImageDialogBinding) imageDialog.headerView.getValue()).getRoot();
        }
    }
}
