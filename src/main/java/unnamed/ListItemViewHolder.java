/*
 * Abstract data-binding class for a layout with a progress bar, two ConstraintLayouts, a nested
 * ImageTextViewBinding, a RecyclerView, an ImageView and an EditText. Its constructor keeps each
 * of these in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemViewHolder extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final ConstraintLayout rootLayout;
   /**
    * Unlike the other fields, controller is typed as ImageTextViewBinding rather than as a View
    * subclass.
    */
   public final ImageTextViewBinding controller;
   public final RecyclerView recyclerView;
   public final ImageView imageView;
   public final EditText searchInput;
   public final ConstraintLayout secondaryLayout;
   public static final int ITEM_TYPE = 0;

   public ListItemViewHolder(DataBindingComponent component,
                             View root,
                             ProgressBar progressBar,
                             ConstraintLayout rootLayout,
                             ImageTextViewBinding controller,
                             RecyclerView recyclerView,
                             ImageView imageView,
                             EditText searchInput,
                             ConstraintLayout secondaryLayout) {
      // The component and root go to ViewDataBinding with a fixed third argument of 1. The remaining views are
      // only stored here.
      super(component, root, 1);
      // Each field is assigned exactly once here, so adding or removing a view in the layout needs
      // a matching parameter and field.
      this.progressBar = progressBar;
      this.rootLayout = rootLayout;
      this.controller = controller;
      this.recyclerView = recyclerView;
      this.imageView = imageView;
      this.searchInput = searchInput;
      this.secondaryLayout = secondaryLayout;
   }
}
