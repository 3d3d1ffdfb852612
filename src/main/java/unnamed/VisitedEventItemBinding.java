/*
 * Data binding for one visited-event row: it maps the row's views, fills the title from the view
 * model's observable eventFlow field and the venue text, venue visibility and color strip from its
 * entity, and routes five click targets to actions. Changes are tracked in mDirtyFlags (bit 1
 * eventFlow changed, bit 2 view model changed, bit 4 full rebind), and executeBindings consumes
 * those bits and updates only the views that depend on them. Clicks come back through
 * _internalCallbackOnClick with the id each OnClickListener was created with.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.zoho.backstage.generated.callback.OnClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.activity.MultiEventActivity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.subjects.PublishSubject;

public final class VisitedEventItemBinding extends VisitedEventItemBindingBase implements OnClickListener.Listener {
    /**
     * Maps ids of views that carry no binding expressions to slots 9 to 13 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final OnClickListener agendaListener;
    public final OnClickListener removeListener;
    public final OnClickListener homeListener;
    public final OnClickListener venueListener;
    public final OnClickListener shareListener;
    /**
     * Pending-change bits, read and cleared under the instance lock; the initial value is replaced
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoho.backstage.R.id.vertical_strip_container, 9);
        sViewsWithIds.put(com.zoho.backstage.R.id.left_strip, 10);
        sViewsWithIds.put(com.zoho.backstage.R.id.swipe_layout, 11);
        sViewsWithIds.put(com.zoho.backstage.R.id.action_container, 12);
        sViewsWithIds.put(com.zoho.backstage.R.id.event_name, 13);
    }

    public VisitedEventItemBinding(View view) {
        // 14 is the number of view slots: slot 0 is the root ConstraintLayout, slots 1 to 8 are
        // views with bindings, and 9 to 13 come from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private VisitedEventItemBinding(View view, Object[] views) {
        // Each cast fixes the widget type expected at a slot; a layout that puts another view type
        // there fails here with ClassCastException.
        super(null, view, (LinearLayout) views[12], (View) views[8], (FloatingActionButton) views[3], (CardView) views[5], (TextView) views[13], (TextView) views[6], (TextView) views[7], (FloatingActionButton) views[4], (FloatingActionButton) views[1], (FloatingActionButton) views[2], (SwipeLayout) views[11]);
        // The bound views were located through their tags by mapBindings; the tags are cleared
        // once the views are held.
        this.primaryColorView.setTag(null);
        this.agendaButton.setTag(null);
        this.eventCard.setTag(null);
        this.titleText.setTag(null);
        this.venueText.setTag(null);
        this.venueButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.removeButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(view);
        // The ids given here are the cases handled by _internalCallbackOnClick: 1 remove, 2 share,
        // 3 agenda, 4 venue, 5 the card itself.
        this.agendaListener = new OnClickListener(this, 3);
        this.removeListener = new OnClickListener(this, 1);
        this.homeListener = new OnClickListener(this, 5);
        this.venueListener = new OnClickListener(this, 4);
        this.shareListener = new OnClickListener(this, 2);
        // Sets bit 4, so the first executeBindings attaches the click listeners and evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int outlineSpotShadowColor = 0;
        int venueVisibility;
        String eventName;
        String venue = null;
        // The flags are swapped out under the lock, so a change flagged while binding runs stays
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VisitedEventViewModel visitedEventItemViewModel = this.viewModel;
        // Mask 7 covers all bits because the title depends on eventFlow, the view model and full
        // rebind; for example dirty 1 re-reads only the title and skips the venue and color.
        long j = dirtyFlags & 7;
        if (j != 0) {
            ObservableField eventFlowField = visitedEventItemViewModel != null ? visitedEventItemViewModel.eventFlow : null;
            // Registers the observable in slot 0 so its changes reach onFieldChange with id 0,
            // which sets bit 1; a null field drops the previous registration.
            updateRegistration(0, eventFlowField);
            eventName = eventFlowField != null ? (String) eventFlowField.get() : null;
            // Mask 6 means view model changed or full rebind; venue and color depend only on the
            // entity, not on eventFlow.
            if ((dirtyFlags & 6) != 0) {
                VisitedEventEntity portalVisitedEvent;
                if (visitedEventItemViewModel != null) {
                    portalVisitedEvent = visitedEventItemViewModel.entity;
                    // 8 is View.GONE and 0 View.VISIBLE, so the venue line is hidden when the
                    // entity has no venue.
                    venueVisibility = portalVisitedEvent.getEventVenue() == null ? 8 : 0;
                } else {
                    // With no view model the venue line stays visible with null text and color 0.
                    venueVisibility = 0;
                    portalVisitedEvent = null;
                }
                if (portalVisitedEvent != null) {
                    venue = portalVisitedEvent.getEventVenue();
                    outlineSpotShadowColor = portalVisitedEvent.getPrimaryColor();
                }
            } else {
                venueVisibility = 0;
            }
        } else {
            venueVisibility = 0;
            eventName = null;
        }
        if ((dirtyFlags & 6) != 0) {
            View colorView = this.primaryColorView;
            // The tint is applied only when the strip has a background drawable; SRC_ATOP recolors
            // it with the event's primary color.
            if (colorView.getBackground() != null) {
                colorView.getBackground().setColorFilter(outlineSpotShadowColor, PorterDuff.Mode.SRC_ATOP);
            }
            TextViewBindingAdapter.setText(this.venueText, venue);
            this.venueText.setVisibility(venueVisibility);
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.agendaButton.setOnClickListener(this.agendaListener);
            this.eventCard.setOnClickListener(this.homeListener);
            this.venueButton.setOnClickListener(this.venueListener);
            this.removeButton.setOnClickListener(this.removeListener);
            this.shareButton.setOnClickListener(this.shareListener);
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.titleText, eventName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial full-rebind bit, is still unconsumed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the full-rebind bit replaces any pending bits, which it
            // covers because masks 7 and 6 both include 4.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the eventFlow observable and id 1 the view model, matching the slots
        // passed to updateRegistration.
        switch (i) {
            case 0:
                return onChangeEventFlow((ObservableField) obj, i2);
            case 1:
                return onChangeViewModel((VisitedEventViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeEventFlow(ObservableField eventFlow, int i) {
        // Only change id 0 marks the field dirty; any other id returns false and triggers no
        // rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModel(VisitedEventViewModel visitedEventItemViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setViewModel(VisitedEventViewModel visitedEventItemViewModel) {
        // Registering in slot 1 routes notifications from the view model to onFieldChange with id
        // 1.
        updateRegistration(1, visitedEventItemViewModel);
        this.viewModel = visitedEventItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 2 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (2 != i) {
            return false;
        }
        setViewModel((VisitedEventViewModel) obj);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        VisitedEventViewModel visitedEventItemViewModel;
        switch (i) {
            case 1:
                visitedEventItemViewModel = this.viewModel;
                if (visitedEventItemViewModel != null) {
                    // The row is expected to sit inside a MultiEventActivity; any other host fails
                    // this cast.
                    MultiEventActivity host = (MultiEventActivity) UiUtils.findActivity(getRoot().getContext());
                    VisitedEventEntity entity = visitedEventItemViewModel.entity;
                    FragmentActivity activity = host;
                    // The visited events list is found by fragment tag so its adapter can be
                    // reached from this row.
                    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("visited_events_fragment_tag");
                    Unit fragmentResult;
                    if (fragment != null) {
                        Fragment visitedEventsFragment = (VisitedEventsFragment) fragment;
                        String primaryKey = entity.getPrimaryKey();
                        // The dynamic shortcut keyed by the entity's primary key is removed before
                        // the removal event is emitted.
                        AppContextHolder.get().getSystemService(ShortcutManager.class).removeDynamicShortcuts(CollectionsKt.listOf(primaryKey));
                        View fragmentView = visitedEventsFragment.getView();
                        // fragmentResult marks that the fragment was found and bindingResult that
                        // the adapter was reached, so each failure is logged with its own reason:
                        // "BINDING NULL" when the view, binding, list or adapter is missing,
                        // "FRAGMENT NULL" when no fragment has the tag.
                        fragmentResult = Unit.INSTANCE;
                        Unit bindingResult = null;
                        if (fragmentView != null) {
                            FragmentVisitedEventsBinding binding = (FragmentVisitedEventsBinding) DataBindingUtil.getBinding(fragmentView);
                            if (binding != null) {
                                RecyclerView recyclerView = binding.recyclerView;
                                if (recyclerView != null) {
                                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                                    if (adapter != null) {
                                        VisitedEventsAdapter eventsAdapter = (VisitedEventsAdapter) adapter;
                                        // Close every open swipe item before the event is removed
                                        eventsAdapter.itemManager.closeAllItems();
                                        PublishSubject<RemovedVisitedEvent> removedEvents = eventsAdapter.removedEvents;
                                        String eventId = entity.getEventId();
                                        String portalId = entity.getPortalId();
                                        // This method only emits the event and portal ids; the
                                        // removal itself is left to observers of removedEvents.
                                        removedEvents.onNext(new RemovedVisitedEvent(eventId, portalId));
                                        bindingResult = fragmentResult;
                                    }
                                }
                            }
                        }
                        if (bindingResult == null) {
                            Analytics.logEvent("VISITED EVENT REMOVE", "BINDING NULL", null);
                        }
                    } else {
                        fragmentResult = null;
                    }
                    if (fragmentResult == null) {
                        Analytics.logEvent("VISITED EVENT REMOVE", "FRAGMENT NULL", null);
                    }
                    return;
                }
                return;
            case 2:
                visitedEventItemViewModel = this.viewModel;
                if (visitedEventItemViewModel != null) {
                    Context c = getRoot().getContext();
                    Analytics.logEvent("VISITED EVENT SWIPE SHARE", null);
                    VisitedEventEntity entity = visitedEventItemViewModel.entity;
                    String eventKey = entity.getEventKey();
                    String eventHost = entity.getEventHost();
                    String eventName = entity.getEventName();
                    Uri.Builder builder = new Uri.Builder();
                    // Builds an https link whose authority is the event host, inserted without
                    // escaping, and whose single path segment is the event key, encoded.
                    builder.scheme("https").encodedAuthority(eventHost).appendPath(eventKey);
                    String link = builder.build().toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // With a name the shared text is the formatted string holding name and link;
                    // without a name only the link is shared.
                    if (eventName != null) {
                        intent.putExtra("android.intent.extra.TEXT",
                                c.getString(com.zoho.backstage.R.string.event_share_text, eventName, link));
                    } else {
                        intent.putExtra("android.intent.extra.TEXT", link);
                    }
                    Analytics.logEvent("VISITED ITEM", "SHARE EVENT", null);
                    // A null chooser title shows the system chooser without a custom heading.
                    c.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
            case 3:
                visitedEventItemViewModel = this.viewModel;
                if (visitedEventItemViewModel != null) {
                    Context c2 = getRoot().getContext();
                    Analytics.logEvent("VISITED EVENT SWIPE AGENDA", null);
                    // Cases 3, 4 and 5 differ only in the logged event name and the section string
                    // passed to openEventDetail.
                    visitedEventItemViewModel.openEventDetail(UiUtils.findActivity(c2), "agenda");
                    return;
                }
                return;
            case 4:
                visitedEventItemViewModel = this.viewModel;
                if (visitedEventItemViewModel != null) {
                    Context c3 = getRoot().getContext();
                    Analytics.logEvent("VISITED EVENT SWIPE VENUE", null);
                    visitedEventItemViewModel.openEventDetail(UiUtils.findActivity(c3), "venue");
                    return;
                }
                return;
            case 5:
                visitedEventItemViewModel = this.viewModel;
                if (visitedEventItemViewModel != null) {
                    Context c4 = getRoot().getContext();
                    Analytics.logEvent("CLICKED", null);
                    visitedEventItemViewModel.openEventDetail(UiUtils.findActivity(c4), "home");
                    return;
                }
                return;
            // Ids outside 1 to 5 are ignored.
            default:
                return;
        }
    }
}
