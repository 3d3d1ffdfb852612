/*
 * Abstract data binding for one layout, holding a typed field for each of its child views plus a
 * nested ImageTextViewBinding for the header. The constructor only stores the views and passes the
 * root view to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.CustomTablayout;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final ImageTextViewBinding headerLayout;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final ZRecyclerView recyclerView;
    public final EditText searchField;
    public final CustomTablayout tabLayout;
    public final ImageView thumbnail;
    public final Toolbar toolbar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemBinding(DataBindingComponent dataBindingComponent, View view, CheckBox checkBox, ImageView imageView, ImageTextViewBinding imageTextViewBinding, ZRecyclerView recyclerView, ConstraintLayout constraintLayout, ImageView imageView2, ProgressBar progressBar, Toolbar toolbar, EditText editText, CustomTablayout customTablayout) {
        // The third argument, 1, is ViewDataBinding's count of observed local fields.
        super(dataBindingComponent, view, 1);
        this.checkBox = checkBox;
        // Parameter order differs from field order: the first ImageView becomes thumbnail and the
        // second, imageView2, becomes icon, so callers must pass them in that order.
        this.thumbnail = imageView;
        this.headerLayout = imageTextViewBinding;
        this.recyclerView = recyclerView;
        this.container = constraintLayout;
        this.icon = imageView2;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.searchField = editText;
        this.tabLayout = customTablayout;
    }
}
