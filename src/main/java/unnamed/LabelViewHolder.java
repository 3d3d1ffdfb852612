/*
 * A data-binding base class that exposes one TextView as label.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class LabelViewHolder extends ViewDataBinding {
    /**
     * Passed as ViewDataBinding's local field count, so no observable fields are tracked.
     */
    public static final int DEFAULT_FLAG = 0;
    public final TextView label;

    public LabelViewHolder(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.label = textView;
    }
}
