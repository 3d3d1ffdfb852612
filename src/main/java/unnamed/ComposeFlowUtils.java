package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableField;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;

/**
 * Static helpers for Rx chains: signal wrapping, connectivity gating, error reporting and the
 * values of an ObservableField. The Compose drawing and thread switching helpers, which nothing
 * calls yet, are in ComposeFlowUtilsRest.
 */
public abstract class ComposeFlowUtils {
    /**
     * An error of the stream comes out together with a SignalException made here, whose stack trace
     * tells where the stream was set up.
     */
    public static final Observable toStateFlow(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        SignalException signalException = new SignalException();
        return observable.onErrorResumeNext((Function<Throwable, Observable>) error -> Observable.error(new CompositeException(error, signalException)));
    }

    /**
     * The completable counterpart of toStateFlow. Each call makes a new SignalException, so the
     * marker in one wrapped chain is never the same instance as in another.
     */
    public static final Completable toSharedFlow(Completable completable) {
        // A null receiver throws here, before any wrapper is built.
        Intrinsics.checkNotNullParameter(completable, "<this>");
        SignalException signalException = new SignalException();
        return completable.onErrorResumeNext(error -> Completable.error(new CompositeException(error, signalException)));
    }

    /** Runs the completable right away when connected, otherwise once the activity sees the network again. */
    public static final Completable whenConnected(Completable completable, EventActivity2 baseEventActivity) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(baseEventActivity, "baseEventActivity");
        // Connectivity is sampled when this method runs, not when the result is subscribed; if
        // connected, the completable comes back unchanged.
        if (AppUtilsKt.isNetworkConnected(null)) {
            return completable;
        }
        // Offline path: the first online state of the activity's network observable starts it.
        return baseEventActivity.networkStateObservable().filter(online -> online).firstElement().flatMapCompletable(online -> completable);
    }

    /** Returns the first exception of a composite that is not a SignalException, or the error itself. */
    public static final Throwable firstRealError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        if (error instanceof CompositeException) {
            Iterable iterable = ((CompositeException) error).getExceptions();
            Intrinsics.checkNotNullExpressionValue(iterable, "getExceptions(...)");
            Iterator iterator = iterable.iterator();
            while (true) {
                Object next;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    // SignalException entries are skipped, so the scan stops at the first entry of
                    // any other type.
                    if ((Throwable) next instanceof SignalException) {
                        continue;
                    }
                } else {
                    // If the composite is empty or holds only SignalExceptions, the result is
                    // null, not the composite itself.
                    next = null;
                }
                return (Throwable) next;
            }
        }
        // A non-composite error is returned as is, even when it is a SignalException.
        return error;
    }

    /**
     * Reports the stream's real error; its trace is the SignalException's (where the stream was set
     * up) when the error carries one, else the error's own.
     */
    public static final void reportFirstTimeoutCause(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        Throwable signal = null;
        if (error instanceof CompositeException) {
            Iterable iterable = ((CompositeException) error).getExceptions();
            Intrinsics.checkNotNullExpressionValue(iterable, "getExceptions(...)");
            Iterator iterator = iterable.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!((Throwable) next instanceof SignalException));
            signal = (Throwable) next;
        }
        Throwable realError = firstRealError(error);
        logException(signal != null ? signal : error, realError != null ? realError : error);
    }

    /**
     * error must not be null, because its class is read without a check. The details always carry
     * name and message.
     */
    public static final void logException(Throwable actualStackTrace, Throwable error) {
        Intrinsics.checkNotNullParameter(actualStackTrace, "actualStackTrace");
        Map<String, String> details;
        Pair[] pairs = new Pair[2];
        String simpleName = error.getClass().getSimpleName();
        pairs[0] = new Pair("name", simpleName);
        String message = error.getMessage();
        pairs[1] = new Pair("message", message);
        details = MapsKt.mapOf(pairs);
        // The report uses actualStackTrace as its trace, while the details describe error, so the
        // two can point at different places.
        RuntimeLog.captureException(actualStackTrace, details);
    }

    /**
     * Applies observable signal handling and subscribes at once. Errors go to a fixed handler, and
     * the subscriber is returned so the caller keeps a reference to the live subscription.
     */
    public static Disposable subscribeWithHandler(Observable observable, Function1 onNext) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable handled = toStateFlow(observable);
        return handled.subscribe(value -> onNext.invoke(value), error -> reportFirstTimeoutCause((Throwable) error));
    }

    /**
     * The values of an ObservableField: the present one, then each change, until disposed. A null
     * value is not emitted.
     */
    public static Observable toChannelFlow(ObservableField field) {
        return Observable.create(emitter -> {
            androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    if (field.get() != null) {
                        emitter.onNext(field.get());
                    }
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
            callback.onPropertyChanged(field, 0);
        });
    }

}
