package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views and the view model of layout visited_event_item (one visited-event row); the bindings
 * themselves are in VisitedEventItemBinding.
 */
public abstract class VisitedEventItemBindingBase extends ViewDataBinding {
    public final LinearLayout bottomWrapper;
    public final View primaryColorView;
    public final FloatingActionButton agendaButton;
    public final CardView eventCard;
    public final TextView eventName;
    public final TextView titleText;
    public final TextView venueText;
    public final FloatingActionButton venueButton;
    public final FloatingActionButton removeButton;
    public final FloatingActionButton shareButton;
    public final SwipeLayout swipeLayout;
    public VisitedEventViewModel viewModel;

    protected VisitedEventItemBindingBase(Object bindingComponent, View root, LinearLayout bottomWrapper, View primaryColorView,
            FloatingActionButton agendaButton, CardView eventCard, TextView eventName, TextView titleText, TextView venueText,
            FloatingActionButton venueButton, FloatingActionButton removeButton, FloatingActionButton shareButton, SwipeLayout swipeLayout) {
        // Two observed fields: the view model's eventFlow (0) and the view model (1).
        super(bindingComponent, root, 2);
        this.bottomWrapper = bottomWrapper;
        this.primaryColorView = primaryColorView;
        this.agendaButton = agendaButton;
        this.eventCard = eventCard;
        this.eventName = eventName;
        this.titleText = titleText;
        this.venueText = venueText;
        this.venueButton = venueButton;
        this.removeButton = removeButton;
        this.shareButton = shareButton;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setViewModel(VisitedEventViewModel viewModel);

    public static VisitedEventItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.zoho.backstage.R.layout.visited_event_item, root, attachToRoot);
    }
}
