package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import com.zoho.backstage.activity.EventActivity;

import java.util.Iterator;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Flowable;

/**
 * The helpers of ComposeFlowUtils that nothing calls yet, left out of the build: Compose drawing,
 * connectivity gating of singles and in the current activity, thread switching and the signal
 * wrapping of other stream types (the completable ones, toSharedFlow and whenConnected, are built).
 */
public abstract class ComposeFlowUtilsRest {
    /**
     * Restartable composable that draws through onDraw on top of modifier and can be skipped when
     * neither argument changed.
     */
    public static final void drawDecorated(UiModifier modifier, Function1 onDraw, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-932836462);
        // Bit 4 marks a changed modifier and 2 an unchanged one; 32 and 16 do the same for onDraw.
        // Masked with 0x13, the value equals 18 only when both are unchanged (2 | 16) and the low
        // bit of changed is clear, and only then may a skipping composer skip the body.
        if ((((composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(onDraw) ? 32 : 16)) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposableKt.composeContent(composerImpl, androidx.compose.ui.draw.a.a(modifier, onDraw));
        }
        // A null result means the group cannot restart, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the same modifier, onDraw and changed, so a
            // recomposition re-runs this call with identical inputs.
            endRestartGroup.updateScope(new ComposableLambda(modifier, onDraw, changed, 6));
        }
    }

    public static final FlowableTransform withFlowableSignalHandling(Flowable flowable) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        SignalException signalException = new SignalException();
        ErrorRethrowAction errorRethrowAction = new ErrorRethrowAction(signalException, 3);
        ActionWrapper actionWrapper = new ActionWrapper(17, errorRethrowAction);
        return new FlowableTransform(flowable, actionWrapper, 3);
    }

    public static final SingleTransform withSingleSignalHandling(Single single) {
        SignalException signalException = new SignalException();
        ErrorRethrowAction errorRethrowAction = new ErrorRethrowAction(signalException, 0);
        ActionWrapper actionWrapper = new ActionWrapper(4, errorRethrowAction);
        return new SingleTransform(single, actionWrapper, 3);
    }

    public static final CompletableFromSource toCompletable(RxSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        ActionWrapper actionWrapper = new ActionWrapper(8, source);
        return new CompletableFromSource(1, actionWrapper);
    }

    public static final void findAppException(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        if (error instanceof AppException) {
            AppException appException = (AppException) error;
            return;
        }
        if (error instanceof CompositeError) {
            Iterable iterable = ((CompositeError) error).exceptions;
            Intrinsics.checkNotNullExpressionValue(iterable, "getExceptions(...)");
            Iterator iterator = iterable.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!((Throwable) next instanceof AppException));
            Throwable found = (Throwable) next;
            if (found != null) {
                AppException appException = (AppException) found;
            }
            return;
        }
    }

    public static final ReactiveSubscribeOperator subscribeOnMain(FlowOperator flowOperator) {
        // observeOn is applied last, so everything chained after this call receives results on the
        // main thread, while upstream work is subscribed on the io scheduler.
        return flowOperator.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static final SingleObserveOn subscribeSingleOnMain(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single counterpart of whenConnected; activity is only dereferenced on the offline path, so a
     * null activity fails only there.
     */
    public static final Single singleWhenConnected(Single single, EventActivity activity) {
        if (AppUtilsKt.isNetworkConnected(null)) {
            return single;
        }
        LifecycleObservable loadingObservable = activity.getLoadingObservable();
        IndexedLambda indexedLambda = new IndexedLambda(23);
        ActionWrapper actionWrapper = new ActionWrapper(11, indexedLambda);
        ScopedMapper scopedMapper = new ScopedMapper(loadingObservable, actionWrapper, 0);
        ScopedWrapper scopedWrapper = new ScopedWrapper(scopedMapper);
        SingleContinuation continuation = new SingleContinuation(single, 1);
        ActionWrapper continuationWrapper = new ActionWrapper(13, continuation);
        return new SingleTransform(scopedWrapper, continuationWrapper, 0);
    }

    /**
     * Like whenConnected, but it takes the loading source from whatever activity is current
     * instead of from a parameter.
     */
    public static Completable whenConnectedInCurrentActivity(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        BaseEventActivity eventActivity = null;
        if (AppUtilsKt.isNetworkConnected(null)) {
            return completable;
        }
        Activity activity = ActivityUtils.getCurrentActivity(null);
        if (activity instanceof BaseEventActivity) {
            eventActivity = (BaseEventActivity) activity;
        }
        LifecycleObservable loadingObservable;
        if (eventActivity != null) {
            loadingObservable = eventActivity.getLoadingObservable();
        } else {
            boolean initialized = MainApplication.isInitialized;
            // With no current activity, or one that is not a BaseEventActivity, the application
            // repository serves as the loading source.
            loadingObservable = RepositoryProvider.getRepository();
        }
        IndexedLambda indexedLambda = new IndexedLambda(21);
        ActionWrapper actionWrapper = new ActionWrapper(10, indexedLambda);
        ScopedMapper scopedMapper = new ScopedMapper(loadingObservable, actionWrapper, 0);
        ScopedWrapper scopedWrapper = new ScopedWrapper(scopedMapper);
        DispatchFunction dispatchFunction = new DispatchFunction(26, completable);
        DispatchOperator dispatchOperator = new DispatchOperator(dispatchFunction, 1);
        return new CompletableTransform(scopedWrapper, 5, dispatchOperator);
    }

    public static Single singleWhenConnectedInCurrentActivity(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        BaseEventActivity eventActivity = null;
        if (AppUtilsKt.isNetworkConnected(null)) {
            return single;
        }
        Activity activity = ActivityUtils.getCurrentActivity(null);
        if (activity instanceof BaseEventActivity) {
            eventActivity = (BaseEventActivity) activity;
        }
        LifecycleObservable loadingObservable;
        if (eventActivity != null) {
            loadingObservable = eventActivity.getLoadingObservable();
        } else {
            boolean initialized = MainApplication.isInitialized;
            // Same fallback as the completable variant: without a BaseEventActivity, the
            // repository is used.
            loadingObservable = RepositoryProvider.getRepository();
        }
        IndexedLambda indexedLambda = new IndexedLambda(19);
        ActionWrapper actionWrapper = new ActionWrapper(3, indexedLambda);
        ScopedMapper scopedMapper = new ScopedMapper(loadingObservable, actionWrapper, 0);
        ScopedWrapper scopedWrapper = new ScopedWrapper(scopedMapper);
        SingleContinuation continuation = new SingleContinuation(single, 0);
        ActionWrapper continuationWrapper = new ActionWrapper(5, continuation);
        return new SingleTransform(scopedWrapper, continuationWrapper, 0);
    }

    public static final SingleTransform mapWithDefault(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        IndexedLambda indexedLambda = new IndexedLambda(24);
        ActionWrapper actionWrapper = new ActionWrapper(14, indexedLambda);
        return new SingleTransform(single, actionWrapper, 0);
    }

    /**
     * Wraps a single fixed value as a Single.
     */
    public static final SingleFromCallable singleOf(Object value) {
        ValueSupplier valueSupplier = new ValueSupplier(0, value);
        return new SingleFromCallable(valueSupplier, 0);
    }

    public static final SingleTransform toSingle(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        DefaultValueSupplier defaultValueSupplier = new DefaultValueSupplier(2);
        CompletableToSingle completableToSingle = new CompletableToSingle(completable, 0, defaultValueSupplier);
        IndexedMapper indexedMapper = new IndexedMapper(8);
        return new SingleTransform(completableToSingle, indexedMapper, 2);
    }
}
