/*
 * Holds direct references to the views of a data-bound layout: a progress bar, a list, and title,
 * subtitle and footer text views. All of them are set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZTextView;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
   public final ProgressBar progressBar;
   public final ZTextView titleView;
   public final ZTextView subtitleView;
   public final ZRecyclerView recyclerView;
   public final ZTextView footerView;
   /**
    * Always 0; the static block is its only assignment.
    */
   public static final int layoutType;

   static {
      layoutType = 0;
   }

   public ProgressListBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, ZTextView titleView, ZTextView subtitleView, ZRecyclerView recyclerView, ZTextView footerView) {
      // The third argument is the number of local fields the binding observes; 0 means none.
      super(bindingComponent, root, 0);
      this.progressBar = progressBar;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.recyclerView = recyclerView;
      this.footerView = footerView;
   }
}
