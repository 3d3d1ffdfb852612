/*
 * Data-binding base class that keeps one container view. The text-view constructor tells
 * ViewDataBinding to track one observable local field, and the ViewGroup constructor tracks none.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;

public abstract class ContainerHolder extends ViewDataBinding {
    public final View container;

    public ContainerHolder(DataBindingComponent bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public ContainerHolder(DataBindingComponent bindingComponent, View root, ZTextView container) {
        super(bindingComponent, root, 1);
        this.container = container;
    }
}
