/*
 * A Runnable that runs one of fifteen unrelated tasks, chosen by kind. Three untyped slots
 * (target, owner, payload) are cast by each case to what that case needs. The constructors fill
 * the slots in different orders: the (root, activity, label) form fixes kind 3 and the (host,
 * helper, tag) form fixes kind 13. The others take kind as an argument. The tasks include decoding
 * a drawable from a URI, toggling work-constraint proxy receivers, scheduling a transport event,
 * handling a deep link, fling animation, worker start and finish, locale-aware metadata building,
 * and a bundle RPC. Kinds outside 0 to 13 all run the default RPC case.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.view.View;
import android.widget.OverScroller;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.appbar.AppBarLayout;
import com.zoho.backstage.activity.EventActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Logger;
import io.reactivex.internal.disposables.DisposableHelper;

public final class TaskRunnable3 implements Runnable {
    /**
     * Chooses the switch case in run(). It cannot change, whereas the three slots below are
     * mutable.
     */
    public final int kind;
    /**
     * The meaning of target, owner and payload depends on kind. Each case casts them without
     * checks, so a wrong type fails with ClassCastException.
     */
    public Object target;
    public Object owner;
    public Object payload;
    /**
     * Leaves all three slots null. They must be assigned before run(), or the chosen case fails.
     */
    public TaskRunnable3(int kind) { this.kind = kind; }
    /**
     * Here the scheduler lands in owner and the job string lands in payload.
     */
    public TaskRunnable3(int kind, Object target, Object scheduler, String job) { this.kind = kind; this.target = target; this.owner = scheduler; this.payload = job; }
    /**
     * Puts the layout in owner and the activity in target, matching what case 3 reads.
     */
    public TaskRunnable3(ConstraintLayout root, EventActivity activity, String label) { kind = 3; this.owner = root; this.target = activity; this.payload = label; }
    /**
     * Stores the arguments in the order target, payload, owner.
     */
    public TaskRunnable3(Object target, Object payload, Object owner, int kind) { this.kind = kind; this.target = target; this.payload = payload; this.owner = owner; }
    /**
     * Stores the arguments in the order payload, owner, target. The flag is not stored.
     */
    public TaskRunnable3(Object payload, Object owner, Object target, int kind, boolean flag) { this.kind = kind; this.payload = payload; this.owner = owner; this.target = target; }
    /**
     * Puts the host in owner and the helper in target, matching what case 13 reads.
     */
    public TaskRunnable3(DetectorHost host, MultiRoleHelper2 helper, String tag) { kind = 13; this.owner = host; this.target = helper; this.payload = tag; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The payload address is parsed, and its scheme picks the factory from
                // hub.cameraSets. If there is no factory, no source or no stream, nothing is
                // posted, but the address is still removed from pendingLoads.
                String address = (String) this.payload;
                Uri parsed = Uri.parse(address);
                SharedHub hub = (SharedHub) this.target;
                ArrayList decoders = (ArrayList) hub.stack;
                ResourceFactory factory = (ResourceFactory) ((HashMap) hub.cameraSets).get(parsed.getScheme());
                TrackingEntry mediaSource = factory != null ? factory.create(parsed, address) : null;
                InputStream inputStream = mediaSource != null ? (InputStream) mediaSource.stream : null;
                Drawable drawable = null;
                if (inputStream != null) {
                    try {
                        String mimeType = (String) mediaSource.mimeType;
                        DrawableDecoder decoder = null;
                        if (mimeType != null) {
                            // first decoder that accepts the reported MIME type
                            int size = decoders.size();
                            for (int k = 0; k < size; k++) {
                                DrawableDecoder candidate = (DrawableDecoder) decoders.get(k);
                                if (candidate.matchesMimeType(mimeType)) {
                                    decoder = candidate;
                                    break;
                                }
                            }
                        } else {
                            // without a MIME type, fall back to matching the path
                            String path = (String) mediaSource.path;
                            int size = decoders.size();
                            for (int k = 0; k < size; k++) {
                                DrawableDecoder candidate = (DrawableDecoder) decoders.get(k);
                                if (candidate.matchesExtension(path)) {
                                    decoder = candidate;
                                    break;
                                }
                            }
                        }
                        // If no decoder matches, the stream is closed without decoding and no
                        // drawable is produced.
                        if (decoder != null) {
                            drawable = decoder.decode(inputStream);
                        }
                    } finally {
                        // The stream is closed whether decoding succeeds or throws. A decode
                        // exception still leaves run() after the close, which skips the
                        // pendingLoads removal below.
                        try {
                            inputStream.close();
                        } catch (IOException iOException) {
                            // closing failures are ignored
                        }
                    }
                }
                // A decoded drawable is handed to the hub.cameras handler inside a
                // DispatchRunnable of kind 2 that also carries this runnable. The address then
                // leaves pendingLoads on every path that does not throw.
                if (drawable != null) {
                    ((Handler) hub.cameras).post(new DispatchRunnable(2, this, drawable, false));
                }
                ((HashMap) hub.pendingLoads).remove(address);
                return;
            }
            case 1: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                Context context = (Context) this.owner;
                Intent intent = (Intent) this.payload;
                try {
                    // Each extra defaults to false, so a missing key disables the matching proxy
                    // receiver.
                    boolean bl = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean bl2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean bl3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean bl4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Format.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + bl + "), BatteryChargingProxy enabled (" + bl2 + "), StorageNotLowProxy (" + bl3 + "), NetworkStateProxy enabled (" + bl4 + ")");
                    ProxyUpdater.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, bl);
                    ProxyUpdater.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, bl2);
                    ProxyUpdater.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, bl3);
                    ProxyUpdater.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, bl4);
                } finally {
                    // Runs in finally so the goAsync pending result is always finished, even if
                    // enabling a component throws.
                    pendingResult.finish();
                }
                return;
            }
            case 2: {
                EventScheduler scheduler = (EventScheduler)this.payload;
                TransportContext transportContext = (TransportContext)this.owner;
                String backend = transportContext.backend;
                EventPayload eventPayload = (EventPayload)this.target;
                Logger logger = EventScheduler.logger;
                try {
                    // The backend name from the transport context selects the transport from the
                    // scheduler's registry.
                    Transport transport = scheduler.registry.get(backend);
                    // An unregistered backend only logs a warning, and the event is not scheduled.
                    if (transport == null) {
                        String string = "Transport backend '" + backend + "' is not registered";
                        logger.warning(string);
                        new IllegalArgumentException(string);
                    } else {
                        // The transport decorates the payload first. The decorated payload is then
                        // wrapped in a TrackingEntry of kind 16 and handed to the scheduler's
                        // executor.
                        EventPayload eventPayload2 = ((TransportBackend)transport).decorate(eventPayload);
                        Executor executor = scheduler.executor;
                        TrackingEntry cacheConfig = new TrackingEntry(scheduler, transportContext, eventPayload2, 16);
                        ((SchedulerImpl)executor).execute(cacheConfig);
                    }
                } catch (Exception exception) {
                    // Any exception from the lookup, decoration or hand-off is logged and not
                    // rethrown.
                    logger.warning("Error scheduling event " + exception.getMessage());
                }
                return;
            }
            case 3: {
                ConstraintLayout constraintLayout = (ConstraintLayout)(View)this.owner;
                EventActivity eventActivity = (EventActivity)this.target;
                // The site template is copied from the SiteDataHolder singleton only when the
                // activity has none yet.
                if (eventActivity.siteTemplate == null) {
                    eventActivity.siteTemplate = SiteDataHolder.getInstance().siteTemplate;
                }
                Analytics.logEvent("DEEP LINK", (String)this.payload, null);
                // After the deep link label is logged, the link router is set to LOADED.
                DeepLinks.linkRouter.setState(PageLoadState.LOADED);
                return;
            }
            case 4: {
                Holder holder = (Holder)this.payload;
                // The owner runnable is submitted to the target scheduler. holder.getClass() only
                // forces a NullPointerException if holder is null.
                CancellableTask cancellableTask = ((Scheduler)this.target).submit((Runnable)this.owner);
                holder.getClass();
                // RxJava's DisposableHelper.replace swaps the holder's disposable for the new task
                // without disposing the previous one.
                DisposableHelper.replace(holder, cancellableTask);
                return;
            }
            case 5: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.payload;
                HeaderBehavior headerBehavior = (HeaderBehavior)this.target;
                View view = (View)this.owner;
                // The owner slot is the header view. If the view or the behavior's scroller is
                // null, the animation stops and nothing is reposted.
                if (view != null) {
                    OverScroller scroller = headerBehavior.scroller;
                    if (scroller != null) {
                        // While the fling is still running, the header offset follows the
                        // scroller's current Y, and this runnable reposts itself for the next
                        // animation frame.
                        if (scroller.computeScrollOffset()) {
                            headerBehavior.setHeaderTopBottomOffset(coordinatorLayout, view, headerBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                        } else {
                            // Once the scroller has finished, the behavior and view are treated as
                            // AppBarLayout types for the final steps. A different type throws
                            // ClassCastException.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)headerBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout)view;
                            baseBehavior.E(coordinatorLayout, appBarLayout);
                            if (appBarLayout.b0) {
                                appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.B(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            }
            case 6: {
                // a failed or interrupted lookup counts as true
                boolean completed = true;
                try {
                    // Blocks this thread until the target future completes.
                    completed = (Boolean)((ResultFuture)this.target).get();
                }
                catch (InterruptedException | ExecutionException throwable) {
                }
                WorkStore workStore = (WorkStore)this.owner;
                String string = (String)this.payload;
                // The flag is stored under the payload key in the owner WorkStore.
                workStore.setFlag(string, completed);
                return;
            }
            case 7: {
                Object result = null;
                try {
                    // The Callable runs on the current thread. The handler then carries the result
                    // to the dispatcher inside a DispatchRunnable of kind 28.
                    result = ((Callable)this.payload).call();
                }
                catch (Exception exception) {
                    // a failed call posts a null result
                }
                CallbackDispatcher callbackDispatcher2 = (CallbackDispatcher)this.owner;
                Handler handler = (Handler)this.target;
                handler.post(new DispatchRunnable(callbackDispatcher2, 28, result));
                return;
            }
            case 8: {
                Registry registry = (Registry)this.owner;
                String string = (String)this.payload;
                // The target listener is registered under the payload name.
                registry.listeners.putListener(string, (Listener)this.target);
                return;
            }
            case 9: {
                // The work spec is looked up by the id in payload. If there is no spec or it has
                // no constraints, nothing is tracked.
                WorkSpec workSpec = ((WorkDatabase)this.owner).w().H((String)this.payload);
                if (workSpec != null && workSpec.hasConstraints()) {
                    Object object = ((ConstraintTracker)this.target).lock;
                    // The map entry, the pending addition and the notification all happen under
                    // the tracker's lock, so the controller sees pending and specs in step.
                    synchronized (object) {
                        ((ConstraintTracker)this.target).specs.put((String)this.payload, workSpec);
                        ((ConstraintTracker)this.target).pending.add(workSpec);
                        ConstraintTracker constraintTracker = (ConstraintTracker)this.target;
                        // The whole pending collection is passed, not just the newly added spec.
                        constraintTracker.controller.onConstraintsChanged(constraintTracker.pending);
                    }
                }
                return;
            }
            case 10: {
                ResultFuture resultFuture = (ResultFuture)this.owner;
                WorkerWrapper workerWrapper = (WorkerWrapper)this.target;
                // The payload future must complete first. If it fails, its exception goes to
                // resultFuture and startWork is never called.
                try {
                    ((InnerFuture)this.payload).get();
                    Format.get().debug(WorkerWrapper.TAG, "Starting work for " + workerWrapper.workSpec.workerClassName);
                    // The startWork result is kept on the wrapper and also completes resultFuture.
                    // Any throwable, including one from startWork, goes to setException.
                    resultFuture.set(workerWrapper.workResult = workerWrapper.worker.startWork());
                }
                catch (Throwable throwable) {
                    resultFuture.setException(throwable);
                }
                return;
            }
            case 11: {
                String name = (String)this.payload;
                WorkerWrapper workerWrapper = (WorkerWrapper)this.target;
                try {
                    // Blocks on the owner future. A null outcome is logged as a failure and leaves
                    // workerWrapper.outcome unchanged.
                    WorkResult outcome = (WorkResult)((ResultFuture)this.owner).get();
                    if (outcome == null) {
                        Format.get().warning(WorkerWrapper.TAG, workerWrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        Format.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", workerWrapper.workSpec.workerClassName, outcome));
                        workerWrapper.outcome = outcome;
                    }
                }
                catch (CancellationException cancellationException) {
                    // Cancellation is logged as an error, while interruption or an execution
                    // failure is logged as a warning.
                    Format.get().error(WorkerWrapper.TAG, name + " was cancelled", cancellationException);
                }
                catch (InterruptedException | ExecutionException throwable) {
                    Format.get().warning(WorkerWrapper.TAG, name + " failed because it threw an exception/error", throwable);
                }
                finally {
                    // onWorkFinished runs on every path, including cancellation and the caught
                    // exceptions.
                    workerWrapper.onWorkFinished();
                }
                return;
            }
            case 12: {
                Consumer consumer = (Consumer)this.payload;
                Intent intent = (Intent)this.owner;
                Presenter presenter = (Presenter)this.target;
                try {
                    // The intent in owner goes to the consumer held in payload.
                    consumer.accept(intent);
                }
                finally {
                    // Runs in finally, so the presenter gets onSuccess(null) even when the
                    // consumer throws, and that exception then propagates.
                    presenter.onSuccess(null);
                }
                return;
            }
            case 13: {
                DetectorHost host = (DetectorHost) this.owner;
                MultiRoleHelper2 helper = (MultiRoleHelper2) this.target;
                Modality modality = Modality.INPUT_IMAGE_CONSTRUCTION;
                String tag = (String) this.payload;
                ValueResolver resolver = (ValueResolver) helper.second;
                // The resolver's mode is set before its source is read.
                resolver.mode = modality;
                Metadata metadata = (Metadata) resolver.source;
                String label;
                // Both a missing metadata object and a null or empty label give "NA".
                if (metadata != null) {
                    label = metadata.label;
                    int ignored = Constants.value;
                    if (label == null || label.isEmpty()) {
                        label = "NA";
                    }
                } else {
                    label = "NA";
                }
                Builder builder = new Builder();
                builder.packageName = host.packageName;
                builder.appVersion = host.appVersion;
                StringCollection localeTags;
                // The locale tags are built once and cached in the static
                // DetectorHost.cachedLocales. The class lock means concurrent runs build the cache
                // only once.
                synchronized (DetectorHost.class) {
                    localeTags = DetectorHost.cachedLocales;
                    if (localeTags == null) {
                        // Reads the system configuration's locales, not the app's.
                        LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                        LocaleSequence localeSequence = new LocaleSequence(new LocaleListWrapper(localeList));
                        Object[] tags = new Object[4];
                        int count = 0;
                        int index = 0;
                        while (index < localeSequence.size()) {
                            Locale locale = localeSequence.get(index);
                            CollectionSupport support = CollectionChecks.INSTANCE;
                            String tag2 = locale.toLanguageTag();
                            // getClass() only throws a NullPointerException if toLanguageTag
                            // returned null.
                            tag2.getClass();
                            int newSize = count + 1;
                            int currentSize = tags.length;
                            // Example: with 4 slots full, newSize is 5 and the capacity grows to 4
                            // + 2 + 1 = 7.
                            if (currentSize < newSize) {
                                // grow by about half, as a list builder would
                                int extra = currentSize + (currentSize >> 1) + 1;
                                if (extra < newSize) {
                                    int highest = Integer.highestOneBit(count);
                                    extra = highest + highest;
                                }
                                // If the growth overflows to a negative value, it is clamped to
                                // Integer.MAX_VALUE.
                                if (extra < 0) {
                                    extra = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, extra);
                            }
                            tags[count] = tag2;
                            index++;
                            count = newSize;
                        }
                        StringListCursor cursor = StringLists.EMPTY_CURSOR;
                        // With no locales the shared EMPTY collection is used. Otherwise the
                        // collection keeps the first count slots of tags.
                        localeTags = count == 0 ? StringCollection.EMPTY : new StringCollection(tags, count);
                        DetectorHost.cachedLocales = localeTags;
                    }
                }
                builder.languages = localeTags;
                builder.enabled = Boolean.TRUE;
                builder.label = label;
                builder.tag = tag;
                // A present version override wins. Otherwise the version comes from the version
                // provider.
                builder.resolvedVersion = host.versionOverride.isPresent() ? (String) host.versionOverride.get() : host.versionProvider.getVersion();
                builder.level = 10;
                builder.instanceId = host.instanceId;
                helper.result = builder;
                // The finished builder is attached to the helper, and the helper is submitted to
                // the host's sink.
                host.sink.submit(helper);
                return;
            }
            default: {
                TaggedRequest request = (TaggedRequest)this.payload;
                Bundle bundle = (Bundle)this.owner;
                Presenter presenter = (Presenter)this.target;
                try {
                    // Reached for kinds 0 to 13 not matched above and every other value. The
                    // bundle goes through the request's RpcClient, and the response is passed to
                    // onSuccess.
                    presenter.onSuccess(((RpcClient)request.deviceInfo).sendBundle(bundle));
                }
                catch (IOException iOException) {
                    // Only an IOException reaches onFailure. Any other exception propagates out of
                    // run().
                    presenter.onFailure(iOException);
                }
                return;
            }
        }
    }
}
