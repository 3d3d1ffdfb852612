package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zoho.backstage.R;

/**
 * Views of layout compress_progress: a spinner with the text of the step under way.
 */
public final class CompressProgressBinding {
    public final View root;
    public final TextView progressText;

    public CompressProgressBinding(View root) {
        this.root = root;
        this.progressText = root.findViewById(R.id.compress_progress_text);
    }

    public static CompressProgressBinding inflate(LayoutInflater inflater) {
        return new CompressProgressBinding(inflater.inflate(R.layout.compress_progress, null, false));
    }

    public View getRoot() {
        return this.root;
    }
}
