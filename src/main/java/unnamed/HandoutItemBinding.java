package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

/**
 * Binding of layout item_handout, one handout of a session (HandoutItemBindingImpl binds it): the
 * document's icon, name and extension, for the item (a HandoutItemViewModel).
 */
public abstract class HandoutItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ZTextView titleView;
    public final ZTextView extensionView;
    public HandoutItemViewModel item;

    protected HandoutItemBinding(DataBindingComponent component, View root, ImageView iconView, ZTextView titleView, ZTextView extensionView) {
        super(component, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.extensionView = extensionView;
    }
}
