package unnamed;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.ImageDialog;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;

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
                int bindingFlags = ImageDialogBinding.FLAGS;
                // Inflated with no parent view and not attached to one.
                return (ImageDialogBinding) DataBindingUtil.inflate(inflater, R.layout.image_dialog, null, false, null);
            default:
                return ((ImageDialogBinding) imageDialog.bindingDelegate.getValue()).getRoot();
        }
    }
}
