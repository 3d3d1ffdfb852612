package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.view.ZRecyclerView;
import com.zoho.backstage.view.ZTextView;

/**
 * The binding data binding makes of layout search_timezone, as its generated base: the toolbar's
 * back icon and text, the title, the search field with its action icon, the time zone list and
 * the label of the chosen time zone; its variable is the SearchTimezoneViewModel.
 */
public abstract class BaseSearchTimezoneBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView actionIcon;
    public final ZTextView backText;
    public final ZTextView titleView;
    public final ConstraintLayout searchContainer;
    public final EditText searchIcon;
    public final ZRecyclerView timezoneList;
    public final ZTextView timezoneLabel;
    public SearchTimezoneViewModel viewModel;

    protected BaseSearchTimezoneBinding(DataBindingComponent bindingComponent, View root, ImageView backIcon, ImageView actionIcon,
            ZTextView backText, ZTextView titleView, ConstraintLayout searchContainer, EditText searchIcon, ZRecyclerView timezoneList,
            ZTextView timezoneLabel) {
        super(bindingComponent, root, 6);
        this.backIcon = backIcon;
        this.actionIcon = actionIcon;
        this.backText = backText;
        this.titleView = titleView;
        this.searchContainer = searchContainer;
        this.searchIcon = searchIcon;
        this.timezoneList = timezoneList;
        this.timezoneLabel = timezoneLabel;
    }

    public abstract void setViewModel(SearchTimezoneViewModel viewModel);
}
