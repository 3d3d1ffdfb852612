/*
 * Backs an event search bar and its filter chips. It creates the observable fields the layout
 * binds to and checks and logs whether speech recognition is available. It also wires an Rx
 * pipeline from the query text to an item adapter. Typed queries are debounced and combined with a
 * trigger subject, then searched, with the newest query replacing older ones. The results are
 * mapped, labeled and replayed to the adapter along with a filter subject that starts at ALL.
 * Count labels start out with their numbers stripped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.zoho.backstage.R;

import java.util.Collection;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.databinding.ObservableField;

public final class VoiceSearchView extends ContextualComponent {
    public final Function0<Unit> callbacks;
    public final ObservableField completedCountText;
    public final LiveDataValue searchCombiner;
    public final Function0<Unit> holder;
    /**
     * Starts out holding Unit, so combineLatest can emit as soon as the first debounced query
     * arrives; each later Unit reruns the pipeline with the latest query.
     */
    public final BehaviorSubject<Unit> initialTrigger;
    public final Lazy lazyState;
    public final ObservableField allCountText;
    public final ObservableField allFilterState;
    public final ObservableField liveCountText;
    public final ObservableField liveFilterState;
    public final ObservableField queryText;
    public final ObservableBoolean expanded;
    public final ObservableField upcomingCountText;
    public final ObservableField upcomingFilterState;
    public final Drawable drawable2;
    /**
     * True only when at least one activity answers the speech recognition intent.
     */
    public final boolean flag;
    public final ObservableDrawable queryCombiner;
    public final ObservableField leftBackground;
    /**
     * Starts at ALL; the adapter receives it together with the shared results.
     */
    public final BehaviorSubject<EventFilter> filterTrigger;
    public final AvailabilityItemAdapter indicator;
    public final ObservableField searchText;

    public VoiceSearchView(Context context, Function0<Unit> holder, Function0<Unit> callbacks) {
        super(context);

        this.holder = holder;
        this.callbacks = callbacks;
        queryText = new ObservableField("");
        expanded = new ObservableBoolean(false);
        drawable2 = ThemeUtilsKt.getTintedDrawable(R.drawable.ic_mic_24dp, R.color.search_color);

        lazyState = LazyKt.lazy(new SwitchProvider(27));
        PackageManager pm = context.getPackageManager();
        // Flags 0 lists every activity able to handle the recognize-speech action; a null or empty
        // list means voice search is unavailable.
        Collection qa = pm.queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0);
        flag = qa != null && !qa.isEmpty();
        if (flag) {
            // Availability is logged on every construction, either way.
            Analytics.logEvent("EVENT VOICE SEARCH", "AVAILABLE", null);
        } else {
            Analytics.logEvent("EVENT VOICE SEARCH", "UNAVAILABLE", null);
        }
        Observable[] deps = {queryText};
        queryCombiner = new ObservableDrawable(queryText, deps, this, 1);
        leftBackground = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.left_rounded_rect));
        // All three filter chips start with the disabled-state drawable.
        allFilterState = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.filter_disabled_state));
        liveFilterState = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.filter_disabled_state));
        upcomingFilterState = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.filter_disabled_state));
        // With a count of 0 and stripCount true, each label starts as the bare filter name; for
        // example, a format giving "Live 0" becomes "Live".
        allCountText = new ObservableField(countLabel(EventFilter.ALL, 0, true));
        liveCountText = new ObservableField(countLabel(EventFilter.LIVE, 0, true));
        upcomingCountText = new ObservableField(countLabel(EventFilter.UPCOMING, 0, true));
        completedCountText = new ObservableField(countLabel(EventFilter.COMPLETED, 0, true));
        searchText = new ObservableField("");
        Observable[] jls1 = {searchText};
        searchCombiner = new LiveDataValue(searchText, jls1, 7);
        initialTrigger = BehaviorSubject.createDefault(Unit.INSTANCE);

        // Each change to the query field becomes an item in this stream.
        io.reactivex.Observable<String> queryStream = FieldStreams.fromField(queryText);
        Scheduler background = AppSchedulers.background;
        // Query changes wait for a pause in typing on the background scheduler before being
        // combined with the trigger.
        io.reactivex.Observable<String> queryStage = queryStream.debounce(300, TimeUnit.MILLISECONDS, background).distinctUntilChanged();
        QueryCombiner combiner = new QueryCombiner(1);
        // combineLatest emits nothing until both sources have a value, then emits on every change
        // of either; QueryCombiner merges the pair, and later steps run on the main thread.
        io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(queryStage, initialTrigger, new FunctionAdapter(23, combiner))
                .observeOn(AndroidSchedulers.mainThread());
        EventsSearchFunction onQuery = new EventsSearchFunction(1, this);
        // This side step runs on the main thread for each combined value, before any search
        // starts.
        io.reactivex.Observable queried = combined.doOnNext(new FunctionAdapter(26, onQuery));
        EventsSearchFunction onSearch = new EventsSearchFunction(2, this);
        // Each query switches to its own search, so a slower earlier answer is dropped.
        io.reactivex.Observable searched = queried.switchMap(new FunctionAdapter(27, onSearch));
        ContextCallback resultHandler = new ContextCallback(this, context, 1);
        // The handler receives each search result while it is still on the search's own thread.
        io.reactivex.Observable handled = searched.doOnNext(new FunctionAdapter(28, resultHandler));
        StageCallback mapper = new StageCallback(26);
        // Mapping runs on the background scheduler; labeling then switches back to the main thread
        // before the results are shared.
        io.reactivex.Observable mapped = handled.map(new FunctionAdapter(20, mapper)).observeOn(background);
        StageCallback labeler = new StageCallback(this);
        // The labeler runs on the background scheduler because of the observeOn just before it;
        // its output is then delivered on the main thread.
        io.reactivex.Observable transformed = mapped.map(new FunctionAdapter(23, labeler)).observeOn(AndroidSchedulers.mainThread());
        EventsSearchFunction onError = new EventsSearchFunction(0, this);
        // doOnError only observes an error, which still ends the stream. replay(1).refCount()
        // shares one upstream among subscribers, hands a late subscriber the latest result, and
        // disposes upstream when the last subscriber leaves.
        io.reactivex.Observable results = transformed.doOnError(new FunctionAdapter(25, onError)).replay(1).refCount();
        filterTrigger = BehaviorSubject.createDefault(EventFilter.ALL);
        indicator = new AvailabilityItemAdapter(context, results, filterTrigger, holder, new ContextCallback(this, context, 0));
    }

    /**
     * A network failure only shows the no-internet toast on the main thread; any other error is
     * reported first and then shows the generic error toast.
     */
    public static void onError(Throwable th) {
        if (th instanceof java.io.IOException) {
            // Posting to the main looper lets this run safely when called from a background
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> AppUtilsKt.showToastResId(R.string.no_internet));
        } else {
            RuntimeLog.captureException(th, null);
            new Handler(Looper.getMainLooper()).post(() -> AppUtilsKt.showToastResId(R.string.something_went_wrong));
        }
    }

    /**
     * Picks the label resource by the filter's ordinal: 0 gives all, 1 live, 2 upcoming and 3
     * completed; any other ordinal throws NoWhenBranchMatchedException.
     */
    public final String countLabel(EventFilter eventFilter, int count, boolean stripCount) {
        int ordinal = eventFilter.ordinal();
        int labelRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    labelRes = R.string.completed_with_count;
                } else {
                    labelRes = R.string.upcoming_with_count;
                }
            } else {
                labelRes = R.string.live_with_count;
            }
        } else {
            labelRes = R.string.all_with_count;
        }
        Object[] objArr = {Integer.valueOf(count)};
        // The count is formatted into the chosen resource string.
        String string = context.getString(labelRes, objArr);
        if (stripCount) {
            // The number is removed from the label and the rest is trimmed.
            Intrinsics.checkNotNull(string);
            // Every occurrence of the count's digits is removed, not only the formatted count, so
            // with count 0 any other 0 in the label also disappears.
            return StringsKt.trim((CharSequence) StringsKt.replace(string, String.valueOf(count), "", false)).toString();
        }
        Intrinsics.checkNotNull(string);
        // Without stripping, the formatted label is returned unchanged.
        return string;
    }

}
