/*
 * Holds direct references to the views of a data-bound layout: a container, a form widget and
 * title and subtitle text views. The references are set once in the constructor and are then
 * reachable through the binding.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;

public abstract class CustomFormItemBinding extends ViewDataBinding {
   public final ZTextView titleView;
   public final CustomFormWidget formWidget;
   public final ConstraintLayout container;
   public final ZTextView subtitleView;
   /**
    * Always 0; the static block is its only assignment.
    */
   public static final int layoutType;

   static {
      layoutType = 0;
   }

   public CustomFormItemBinding(DataBindingComponent bindingComponent, View root, ZTextView titleView, CustomFormWidget formWidget, ConstraintLayout container, ZTextView subtitleView) {
      // The third argument is the number of local fields the binding observes; 0 means none.
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.formWidget = formWidget;
      this.container = container;
      this.subtitleView = subtitleView;
   }
}
