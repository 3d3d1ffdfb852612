package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that hold one action button. The 0 is passed through to ViewDataBinding.
 */
public abstract class BaseActionButtonHolder extends ViewDataBinding {

   public static final int defaultFlag = 0;
   public final Button actionButton;

   public BaseActionButtonHolder(DataBindingComponent bindingComponent, View rootView, Button actionButton) {
      super(bindingComponent, rootView, 0);
      this.actionButton = actionButton;
   }
}
