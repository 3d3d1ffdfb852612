package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zoho.backstage.R;

/**
 * View binding of layout progress_dialog: a spinner, its message and a close icon.
 */
public final class ProgressDialogBinding {
    public final View root;
    public final TextView message;
    public final ImageView closeIcon;

    private ProgressDialogBinding(View root) {
        this.root = root;
        this.message = root.findViewById(R.id.message);
        this.closeIcon = root.findViewById(R.id.close_icon);
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return new ProgressDialogBinding(inflater.inflate(R.layout.progress_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
