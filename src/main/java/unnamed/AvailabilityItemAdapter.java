/*
 * A RecyclerView adapter with two modes that share untyped fields. Mode 0 lists event search
 * results: onAttach combines an event stream with a filter subject, filters by status, diffs
 * against the rows already shown, and publishes both on the main thread. Mode 1 lists
 * meeting-availability slots for one date. updateAvailability replaces an edited slot, checks that
 * its time range does not overlap the others, posts the outcome to the active fragment's UI
 * thread, and refreshes the row. The item count, layout and per-row view model all switch on mode.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;
import com.zoho.backstage.room.entities.portalEventMeta.PortalEventMetaEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AvailabilityItemAdapter extends BaseBindingAdapter {

    /**
     * 0 selects event search results; any other value selects availability slots.
     */
    public final int mode;
    public final Context context;
    public final Object date;
    public final Object source;
    public final Object listener;
    public final Object eventId;
    /**
     * Mode 0 keeps the current filtered rows here, and mode 1 keeps the database.
     */
    public Object data;

    /**
     * Mode 0. The fields are reused: date holds the event stream, source the filter, listener the
     * lazy value and eventId the block. data starts as an empty list until a result list replaces it.
     */
    public AvailabilityItemAdapter(Context context, Observable source, BehaviorSubject<EventFilter> filter, Function0 lazy, Function1 block) {
        super();
        this.mode = 0;
        this.context = context;
        this.date = source;
        this.source = filter;
        this.listener = lazy;
        this.eventId = block;
        this.data = CollectionsKt.emptyList();
    }

    /**
     * Mode 1 mapping: date holds the day, source the mutable slot list, listener the
     * add-availability callback, eventId the current event's id from EventData, and data the
     * database used to look up the event's start date.
     */
    public AvailabilityItemAdapter(Context context, int mode, DateTime date, ArrayList items, AddAvailabilityItem listener) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        this.context = context;
        this.date = date;
        this.source = items;
        this.listener = listener;
        EventData eventData = EventData.getInstance();
        this.eventId = eventData.getEventId();
        Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
        BackstageDatabase database = DatabaseProvider.getDatabase();
        this.data = database;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // Mode 0 counts the filtered rows last published. Other modes count the slot list.
                return ((List) data).size();
            default:
                return ((ArrayList) source).size();
        }
    }

    @Override
    public final int getLayoutIdForPosition(int position) {
        switch (mode) {
            case 0:
                return com.zoho.backstage.R.layout.event_search_item;
            default:
                return com.zoho.backstage.R.layout.item_add_time;
        }
    }

    @Override
    public final Object getViewModel(int index) {
        switch (mode) {
            case 0:
                List events = (List) this.data;
                Object event = events.get(index);
                Context eventContext = this.context;
                return new PortalEventHolder(eventContext, ((PortalEventMetaEntity) event));
            default:
                Object item = ((ArrayList) this.source).get(index);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                // A view model is built for each slot, sharing the adapter's date and listener.
                return new TimeSlotPickerDialog(this.context, ((DateTime) this.date), ((UserMeetingAvailabilityEntity) item), ((AddAvailabilityItem) this.listener));
        }
    }

    @Override
    public void onAttach() {
        switch (mode) {
            case 0:
                // latestQuery records the filter seen at the last publish, so the listener fires
                // only when the filter actually changes and not on every event update.
                Ref.ObjectRef latestQuery = new Ref.ObjectRef();
                BehaviorSubject<EventFilter> filter = (BehaviorSubject<EventFilter>) source;
                latestQuery.element = filter.getValue();
                // lastRows is the old list for the next diff. The combiner updates it on the IO
                // thread, separately from data.
                Ref.ObjectRef lastRows = new Ref.ObjectRef();
                lastRows.element = data;
                // The subscription is added to this composite so that disposing the composite ends
                // it.
                CompositeDisposable scope = (CompositeDisposable) this.disposables.getValue();
                // Combine the events with the filter changes: the events of the filter and the
                // difference from the rows shown, computed on the IO scheduler and published on
                // the main thread.
                Observable<List> events = ((Observable<List>) date).observeOn(Schedulers.io());
                Observable<kotlin.Pair> combined = Observable.combineLatest(events, filter, (found, selected) -> {
                    // For example, the LIVE filter keeps only rows with status 0, while ALL keeps
                    // every row.
                    List rows = new ArrayList();
                    for (Object event : found) {
                        // Status codes of PortalEventMetaEntity: 0 live, 1 upcoming, 2 completed.
                        int status = ((PortalEventMetaEntity) event).getStatus();
                        if (selected == EventFilter.ALL || (selected == EventFilter.LIVE && status == 0)
                                || (selected == EventFilter.UPCOMING && status == 1) || (selected == EventFilter.COMPLETED && status == 2)) {
                            rows.add(event);
                        }
                    }
                    List shown = (List) lastRows.element;
                    // Rows match by eventId and count as unchanged only when equals holds, so an
                    // edited event with the same id is reported as a change rather than a removal
                    // followed by an insertion.
                    DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        public int getOldListSize() { return shown.size(); }
                        public int getNewListSize() { return rows.size(); }
                        public boolean areItemsTheSame(int oldPosition, int newPosition) {
                            return ((PortalEventMetaEntity) shown.get(oldPosition)).getEventId().equals(((PortalEventMetaEntity) rows.get(newPosition)).getEventId());
                        }
                        public boolean areContentsTheSame(int oldPosition, int newPosition) {
                            return shown.get(oldPosition).equals(rows.get(newPosition));
                        }
                    });
                    // The next emission is diffed against these rows even before this pair reaches
                    // the main thread.
                    lastRows.element = rows;
                    return new kotlin.Pair(diff, rows);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The rows are stored, the difference dispatched, and the listener called only
                // when the filter changed.
                Disposable observer = combined.subscribe(pair -> {
                    // data is replaced before the diff is dispatched, so counts and view models
                    // requested during dispatch already reflect the new rows.
                    this.data = (List) pair.getSecond();
                    ((DiffUtil.DiffResult) pair.getFirst()).dispatchUpdatesTo(this);
                    EventFilter selected = filter.getValue();
                    if (latestQuery.element != selected) {
                        ((Function0) listener).invoke();
                        latestQuery.element = selected;
                    }
                }, error -> RuntimeLog.captureException(error, null));
                DisposableKt.plusAssign(scope, observer);
                return;
            default:
                return;
        }
    }

    /**
     * Mode 0: a tapped result row goes to the block, which opens the event.
     */
    @Override
    public void bindViewHolder(BindingViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        if (mode == 0) {
            Object event = ((List) data).get(position);
            holder.binding.getRoot().setOnClickListener(view -> ((Function1) eventId).invoke(event));
        }
    }

    /**
     * Mode 1 only, since it casts source to the slot list and data to the database.
     */
    public final void updateAvailability(UserMeetingAvailabilityEntity userMeetingAvailabilityEntity) {
        Intrinsics.checkNotNullParameter(userMeetingAvailabilityEntity, "userMeetingAvailabilityEntity");
        ArrayList items = (ArrayList) source;
        // Finds the first slot with the same id by iterating over a copy. If no slot matches, the
        // list stays unchanged.
        Iterator iterator = new ArrayList(items).iterator();
        Object next;
        while (true) {
            boolean z = iterator.hasNext();
            if (!z) {
                next = null;
                break;
            }
            next = iterator.next();
            if (Intrinsics.areEqual(((UserMeetingAvailabilityEntity) next).getId(), userMeetingAvailabilityEntity.getId())) {
                break;
            }
        }
        Object o = (UserMeetingAvailabilityEntity) next;
        if (o != null) {
            items.set(items.indexOf(o), userMeetingAvailabilityEntity);
        }
        BackstageDatabase db = (BackstageDatabase) data;
        EventDao dao = db.eventDao();
        String eventId = (String) this.eventId;
        Intrinsics.checkNotNullExpressionValue(eventId, "eventId");
        String utc = dao.getStartDate(eventId);
        DateTime parsed = DateTimeUtils.fromUtcString(utc, null);
        DateTime adjustedDate = DateTimeUtils.getSessionStart(parsed, userMeetingAvailabilityEntity.getDayIndex(), userMeetingAvailabilityEntity.getStartTime());
        // Adding one minute makes a slot that starts exactly when another ends count as
        // non-overlapping. For example, another slot ends at 10:00 and this one starts at 10:00,
        // so 10:01 is after 10:00 and there is no clash.
        DateTime combined1 = DateTimeUtils.plusMinutes(adjustedDate, 1);

        String utc2 = db.eventDao().getStartDate(eventId);
        DateTime parsed2 = DateTimeUtils.fromUtcString(utc2, null);
        DateTime adjustedDate2 = DateTimeUtils.getSessionStart(parsed2, userMeetingAvailabilityEntity.getDayIndex(), userMeetingAvailabilityEntity.getEndTime());
        DateTime combined2 = DateTimeUtils.adjustForCurrentTime(adjustedDate2);

        Iterator it2 = new ArrayList(items).iterator();

        // The other slots, with every entry that has the edited slot's id removed.
        ArrayList filteredList = new ArrayList();
        while (it2.hasNext()) {
        Object item = it2.next();
        boolean matches = Intrinsics.areEqual(((UserMeetingAvailabilityEntity) item).getId(), userMeetingAvailabilityEntity.getId());
        if (matches) {
            continue;
        } else {
            filteredList.add(item);
        }
        }

        boolean isValidSlot = false;

        // When the start and end resolve to the same instant, the slot stays invalid.
        if (!adjustedDate.equals(adjustedDate2)) {
            isValidSlot = true;
            Iterator it3 = new ArrayList(filteredList).iterator();
            while (it3.hasNext()) {
                Object nextItem = it3.next();
                UserMeetingAvailabilityEntity entity = (UserMeetingAvailabilityEntity) nextItem;
                DateTime otherStart = DateTimeUtils.getSessionStart(DateTimeUtils.fromUtcString(db.eventDao().getStartDate(eventId), null), entity.getDayIndex(), entity.getStartTime());
                DateTime otherEnd = DateTimeUtils.getSessionStart(DateTimeUtils.fromUtcString(db.eventDao().getStartDate(eventId), null), entity.getDayIndex(), entity.getEndTime());

                // the slot stays valid only while it lies wholly before or after every other slot
                if (otherStart.compareTo(combined2) > 0 || combined1.compareTo(otherEnd) > 0) {
                    continue;
                }

                // An overlap makes the slot invalid. For example, 10:00–12:00 against 9:00–11:00:
                // the other start 9:00 is not after 12:00, and 10:01 is not after 11:00, so the
                // slot is rejected.
                isValidSlot = false;
                break;
            }
        }

        // The outcome reaches the UI only when a fragment with an attached activity is registered.
        // Otherwise it is dropped.
        Fragment currentFragment = ActivityRegistry.activeFragment;
        if (currentFragment != null) {
            Activity activity = currentFragment.getActivity();
            if (activity != null) {
                DispatchRunnable3 runnable = new DispatchRunnable3(isValidSlot, currentFragment, 0);
                activity.runOnUiThread(runnable);
            }
        }
        // Refreshes the row that now holds the edited slot. If no slot had matched, indexOf
        // returns -1.
        notifyItemChanged(items.indexOf(userMeetingAvailabilityEntity));
    }
}
