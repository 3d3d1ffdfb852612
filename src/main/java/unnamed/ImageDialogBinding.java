package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zoho.backstage.R;

/**
 * Views of layout image_dialog: the full-screen image, its loading spinner and the close button.
 */
public final class ImageDialogBinding {
    public final View root;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final ImageView close;

    public ImageDialogBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.close = root.findViewById(R.id.close);
    }

    public static ImageDialogBinding inflate(LayoutInflater inflater) {
        return new ImageDialogBinding(inflater.inflate(R.layout.image_dialog, null, false));
    }

    public View getRoot() {
        return this.root;
    }
}
