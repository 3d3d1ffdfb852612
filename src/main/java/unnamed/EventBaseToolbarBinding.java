package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout event_base_toolbar, the toolbar the event screen includes; ToolbarBinding
 * binds it.
 */
public abstract class EventBaseToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected EventBaseToolbarBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }
}
