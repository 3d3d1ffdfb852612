/*
 * Data-binding base that exposes the views of a tab screen as final fields: an image, a nested
 * ImageTextViewBinding, a list, a title and a tab layout. The constructor passes the component and
 * root view to ViewDataBinding with 2 as its local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstage.view.ZTextView;

public abstract class SlidingTabBinding extends ViewDataBinding {
    public static final int NO_TYPE = 0;
    public final ImageView imageView;
    public final ImageTextViewBinding listBinding;
    public final RecyclerView recyclerView;
    public final ZTextView titleView;
    public final CustomTablayout tabLayout;

    public SlidingTabBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageTextViewBinding imageTextViewBinding, RecyclerView recyclerView, ZTextView zTextView, CustomTablayout customTablayout) {
        super(dataBindingComponent, view, 2);
        this.imageView = imageView;
        this.listBinding = imageTextViewBinding;
        this.recyclerView = recyclerView;
        this.titleView = zTextView;
        this.tabLayout = customTablayout;
    }
}
