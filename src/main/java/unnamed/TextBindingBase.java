/*
 * Abstract data binding for a layout that exposes one ZTextView. It passes zero to the superclass
 * as its count of observed local fields, so it registers no field observers of its own.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zoho.backstage.view.ZTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ZTextView textView;

    public TextBindingBase(DataBindingComponent bindingComponent, View root, ZTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
