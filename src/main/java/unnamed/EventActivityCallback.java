package unnamed;

import android.view.View;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.view.ZProgressBar;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One class serves several callbacks chosen by kind. 0 retries, 1 and 3 report errors, 2 fetches
 * site data, 4 handles page load state, and any other kind takes a Boolean.
 */
public final class EventActivityCallback implements Function1 {
    public final int kind;
    public final EventActivity activity;
    public EventActivityCallback(EventActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EventActivity activity = this.activity;

        switch (kind) {
            case 0:
                String seasonId = (String) value;
                int i = EventActivity.NO_FLAGS;
                activity.retryWhenReady(0);
                return unit;
            case 1:
                Throwable th = (Throwable) value;
                Intrinsics.checkNotNull(th);
                Throwable th2 = ComposeFlowUtils.findFirstRootCause(th);
                // Only unexpected errors reach the user. Errors with no root cause, cancellations,
                // errors handled by FeatureFlags, and NetworkError stay silent.
                if (th2 != null && !(th2 instanceof CancellationException) && !FeatureFlags.handlesError(activity, th2) && !(th2 instanceof NetworkError)) {
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ComposeFlowUtils.logFirstCause(th);
                    ComposeFlowUtils.writeErrorDetails(th, th2);
                }

                return unit;
            case 2:
                String list = (String) value;
                activity.fetchSiteData();
                return unit;
            case 3:
                Throwable th3 = (Throwable) value;
                Intrinsics.checkNotNull(th3);
                Throwable th4 = ComposeFlowUtils.findFirstRootCause(th3);
                // Same rule as kind 1. Keep the two branches in step.
                if (th4 != null && !(th4 instanceof CancellationException) && !FeatureFlags.handlesError(activity, th4) && !(th4 instanceof NetworkError)) {
                    AppUtilsKt.showToastResId(R.string.something_went_wrong);
                    ComposeFlowUtils.logFirstCause(th3);
                    ComposeFlowUtils.writeErrorDetails(th3, th4);
                }

                return unit;
            case 4:
                PageLoadState preFetchPageLoadState = (PageLoadState) value;
                int i2 = EventActivity.NO_FLAGS;
                EventActivityBinding binding = activity.getBinding();
                ZProgressBar eventActivityProgressBar = binding.baseProgressBar;
                Intrinsics.checkNotNullExpressionValue(eventActivityProgressBar, "baseProgressBar");
                // The progress bar shows only while LOADING. The content is opaque only when
                // LOADED, and transparent in every other state.
                if (preFetchPageLoadState == PageLoadState.LOADING) {
                    ViewConstraintUtils.show(eventActivityProgressBar);
                } else {
                    ViewConstraintUtils.hide(eventActivityProgressBar);
                }
                View contentView = binding.contentView;
                contentView.setAlpha(preFetchPageLoadState == PageLoadState.LOADED ? 1.0f : 0.0f);
                // Each LOADED value adds a new kind 5 subscription to the ready state. It goes
                // into activity.disposables and is released with them.
                if (preFetchPageLoadState == PageLoadState.LOADED) {
                    Analytics.onLoaded(activity);
                    activity.loadState = PageLoadState.LOADED;
                    CompositeDisposable destroyableComposite = activity.disposables;
                    BroadcastFlow stateFlow = ComposeFlowUtils.toBroadcastFlow(activity.getReadyState());
                    EventActivityCallback eventActivityCallback = new EventActivityCallback(activity, 5);
                    TypedHolder nextHolder = new TypedHolder(19, eventActivityCallback);
                    ConsumerHolder consumerHolder = ConsumerHolder.STATE_ERROR;
                    TypedHolder errorTypedHolder = new TypedHolder(19, consumerHolder);

                    FlowObserver consumerSubscriber = new FlowObserver(nextHolder, errorTypedHolder);
                    stateFlow.subscribe(consumerSubscriber);
                    DisposableUtils.add(destroyableComposite, consumerSubscriber);
                }
                return unit;
            default:
                // Unboxing means a null value throws. Only true starts the cache fetch for the
                // current user name.
                if (((Boolean) value).booleanValue()) {
                    ConfigStore configStore = AppConfig.config;
                    String key = configStore.getUserName();
                    UserLoadCallback callback = new UserLoadCallback(key, activity);
                    configStore.getCacheStore().fetch(activity, callback);
                }

                return unit;
        }
    }
}
