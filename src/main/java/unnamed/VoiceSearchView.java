package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;

import com.zoho.backstage.R;

import java.util.Collection;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.databinding.ObservableField;

/**
 * Search bar state: query text, voice input, four event filters with count labels, and the result
 * stream behind the list.
 */
public final class VoiceSearchView extends ContextualComponent {
    public final SearchCallbacks callbacks;
    public final ObservableField completedCountText;
    public final LiveDataValue searchCombiner;
    public final LazyInit holder;
    public final ObservableEventFilter initialTrigger;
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
    public final boolean flag;
    public final ObservableDrawable queryCombiner;
    public final ObservableField myFilterDrawable;
    public final ObservableEventFilter filterTrigger;
    public final AvailabilityItemAdapter indicator;
    public final ObservableField searchText;

    public VoiceSearchView(Context context, LazyInit holder, SearchCallbacks callbacks) {
        super(context);

        this.holder = holder;
        this.callbacks = callbacks;
        queryText = new ObservableField("");
        expanded = new ObservableBoolean(false);
        drawable2 = ThemeUtilsKt.getTintedDrawable(R.drawable.ic_mic_24dp, R.color.search_color);

        lazyState = LazyKt.lazy(new SwitchProvider(27));
        // Voice search is offered only if some activity handles RECOGNIZE_SPEECH; availability is
        // logged on every construction.
        PackageManager pm = context.getPackageManager();
        Collection qa = pm.queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0);
        flag = qa != null && !qa.isEmpty();
        if (flag) {
            Analytics.logEvent("EVENT VOICE SEARCH", "AVAILABLE", null);
        } else {
            Analytics.logEvent("EVENT VOICE SEARCH", "UNAVAILABLE", null);
        }
        PropertyChangeSource[] deps = {queryText};
        queryCombiner = new ObservableDrawable(queryText, deps, this, 1);
        myFilterDrawable = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.left_rounded_rect));
        allFilterState = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.filter_disabled_state));
        liveFilterState = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.filter_disabled_state));
        upcomingFilterState = new ObservableField(ThemeUtilsKt.getThemedDrawable(R.drawable.filter_disabled_state));
        // Initial labels use count 0 and strip it, so each filter shows only its name until real
        // counts arrive.
        allCountText = new ObservableField(countLabel(EventFilter.ALL, 0, true));
        liveCountText = new ObservableField(countLabel(EventFilter.LIVE, 0, true));
        upcomingCountText = new ObservableField(countLabel(EventFilter.UPCOMING, 0, true));
        completedCountText = new ObservableField(countLabel(EventFilter.COMPLETED, 0, true));
        searchText = new ObservableField("");
        PropertyChangeSource[] jls1 = {searchText};
        searchCombiner = new LiveDataValue(searchText, jls1, 7);
        // Emitting Unit at start gives combineLatest a value on this side, so the first query can
        // emit without waiting for a trigger.
        initialTrigger = ObservableEventFilter.withInitial(UnitResult.INSTANCE);

        FieldStream queryStream = FieldStreams.fromField(queryText);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        TaskScheduler background = SchedulerPool.background;
        Requires.notNull(unit, "unit is null");
        Requires.notNull(background, "scheduler is null");
        // Query changes go through the background scheduler before being combined with the
        // trigger.
        ScheduledStream scheduledQuery = new ScheduledStream(queryStream, background);
        StreamStage queryStage = new StreamStage(scheduledQuery, 3);
        QueryCombiner combiner = new QueryCombiner(1);
        // Combined query and trigger values are delivered on the main thread to the query
        // callback.
        BufferedOperator combined = StreamSource.combineLatest(queryStage, initialTrigger, new FunctionAdapter(23, combiner))
                .observeOn(MainThread.scheduler());
        ViewCallback onQuery = new ViewCallback(1, this);
        CallbackAdapter queryCallback = new CallbackAdapter(26, onQuery);
        NoOpAction emptyAction;
        SideEffectStream queried = new SideEffectStream(combined, queryCallback, emptyAction = FunctionDefaults.EMPTY_ACTION);
        ViewCallback onSearch = new ViewCallback(2, this);
        CallbackAdapter searchMapper = new CallbackAdapter(27, onSearch);
        int bufferSize = BufferedStream.BUFFER_SIZE;
        Requires.positive(bufferSize, "bufferSize");
        StreamSource searched;
        // A scalar source is mapped directly, and a null scalar becomes an empty stream; anything
        // else goes through a buffered operator.
        if ((Object) queried instanceof ScalarSource) {
            Object value = ((ScalarSource) (Object) queried).call();
            searched = value == null ? EmptyStream.INSTANCE : new ScalarMappedStream(value, searchMapper);
        } else {
            searched = new BufferedOperator(queried, searchMapper, bufferSize, 1);
        }
        ContextCallback resultHandler = new ContextCallback(this, context, 1);
        FunctionConsumer resultCallback = new FunctionConsumer(resultHandler);
        SideEffectStream handled = new SideEffectStream(searched, resultCallback, emptyAction);
        StageCallback mapper = new StageCallback(26);
        CallbackAdapter mapperAdapter = new CallbackAdapter(20, mapper);
        // Mapping runs on the background scheduler; labeling then switches back to the main thread
        // before the final mapping.
        BufferedOperator mapped = new MappingStream(handled, mapperAdapter, 0).observeOn(background);
        StageCallback labeler = new StageCallback(this);
        CallbackAdapter labelerAdapter = new CallbackAdapter(23, labeler);
        BufferedOperator transformed = new TransformStream(mapped, labelerAdapter, 0).observeOn(MainThread.scheduler());
        ViewCallback onResult = new ViewCallback(0, this);
        CallbackAdapter resultAdapter = new CallbackAdapter(25, onResult);
        BufferedStream results = new MappingStream(transformed, resultAdapter, 1).toBuffered();
        // The filter starts at ALL, so the adapter first shows every event.
        filterTrigger = ObservableEventFilter.withInitial(EventFilter.ALL);
        indicator = new AvailabilityItemAdapter(context, results, filterTrigger, holder, new ContextCallback(this, context, 0));
    }

    /**
     * A KnownException only posts a main-thread runnable; any other error is reported first and
     * then posts a different one.
     */
    public static void onError(Throwable th) {
        if (th instanceof KnownException) {
            new Handler(Looper.getMainLooper()).post(new SalesIqRunnable(5));
        } else {
            DisposableManager.report(th, null);
            new Handler(Looper.getMainLooper()).post(new SalesIqRunnable(6));
        }
    }

    /**
     * Ordinals 0 to 3 pick the all, live, upcoming and completed labels; any other ordinal throws.
     */
    public final String countLabel(EventFilter eventFilter, int count, boolean stripCount) {
        int ordinal = eventFilter.ordinal();
        int labelRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new UnreachableBranchException(13);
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
        // count is the only format argument; with stripCount its decimal text, such as "0" for 0,
        // is removed wherever it appears, not only where it was inserted.
        Object[] objArr = {Integer.valueOf(count)};
        String string = context.getString(labelRes, objArr);
        if (stripCount) {
            // The number is removed from the label and the rest is trimmed.
            Intrinsics.checkNotNull(string);
            return TextFunctions.trim(TextReplacements.replace(string, String.valueOf(count), "", false)).toString();
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

}
