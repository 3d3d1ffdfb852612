/*
 * Bundles many small deferred actions into one Runnable. The integer type chooses the action that
 * run performs, and the untyped target and payload slots carry the objects that action casts and
 * uses. The cases cover separate subsystems, for example delivering a finished future to a
 * callback, swapping a drawable, returning a scanned barcode from the capture screen, routing
 * network responses, scheduling work, loading emoji font metadata and draining a limited task
 * queue. Each type must be paired with target and payload objects of the classes its case casts
 * to, or run fails with ClassCastException. The two constructors take target and payload in
 * opposite argument order.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.site.Languages;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 through 28 have their own cases, and any other value
     * falls to the default case.
     */
    public final int type;
    public final Object target;
    /**
     * Not final because drainQueue overwrites it with each next task it takes from the queue, so a
     * re-dispatched runnable resumes from that task.
     */
    public Object payload;

    /**
     * Takes target before payload. The boolean argument is accepted but not stored.
     */
    public DispatchRunnable(int i, Object obj, Object obj2, boolean z) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Takes payload first and target last, the reverse of the other constructor.
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.type = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Worker loop for the LimitedQueueDispatcher held in target. It runs the task in payload, asks
     * nextTask for another, stores it in payload and repeats until the queue returns null.
     */
    private final void drainQueue() {
        try {
            int i = 0;
            while (true) {
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    // A failing task is reported to the coroutine failure handler with a blank
                    // context and the loop continues, so one bad task does not stop the tasks
                    // queued after it.
                    CoroutineFailures.handle(BlankContext.instance, th);
                }
                LimitedQueueDispatcher queueDispatcher = (LimitedQueueDispatcher) this.target;
                Runnable next = queueDispatcher.nextTask();
                // An empty queue ends the worker through this normal return, which leaves the
                // running-worker count unchanged.
                if (next == null) {
                    return;
                }
                this.payload = next;
                // The counter is never reset. After 16 tasks have run, the parent is asked after
                // every further task whether it needs to dispatch.
                i++;
                // After a batch of tasks, hand the worker back to the parent dispatcher if it wants to dispatch
                if (i >= 16) {
                    LimitedQueueDispatcher queueDispatcher2 = (LimitedQueueDispatcher) this.target;
                    Object parent = queueDispatcher2.parent;
                    if (DispatchedContinuations.needsDispatch(parent, queueDispatcher2)) {
                        LimitedQueueDispatcher queueDispatcher3 = (LimitedQueueDispatcher) this.target;
                        // Hands this same runnable back to the parent dispatcher and returns. The
                        // rest of the queue resumes later, starting from the task already stored
                        // in payload.
                        DispatchedContinuations.dispatch(queueDispatcher3.parent, queueDispatcher3, this);
                        return;
                    }
                }
            }
        } catch (Throwable th2) {
            // Only a throwable that escapes the loop reaches this point, such as one from
            // nextTask, the dispatch calls or the failure handler. It lowers the running-worker
            // count under the dispatcher's lock and is then rethrown.
            LimitedQueueDispatcher queueDispatcher4 = (LimitedQueueDispatcher) this.target;
            synchronized (queueDispatcher4.lock) {
                LimitedQueueDispatcher.runningWorkers.decrementAndGet(queueDispatcher4);
            }
            throw th2;
        }
    }

    @Override
    public final void run() {
        int noFlags = this.type;
        String result = null;
        int i = 0;
        switch (noFlags) {
            case 0:
                // Reads the Future's value through FutureValues.doneValue and sends it to
                // onResult. An ExecutionException is unwrapped to its cause when it has one and
                // otherwise passed as it is. Errors and RuntimeExceptions go straight to
                // onFailure.
                FutureResultCallback resultCallback7 = (FutureResultCallback) this.target;
                Object obj = this.payload;
                Object value;
                try {
                    value = FutureValues.doneValue((Future) obj);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        resultCallback7.onFailure(e);
                        return;
                    } else {
                        resultCallback7.onFailure(cause);
                        return;
                    }
                } catch (Error e2) {
                    resultCallback7.onFailure(e2);
                    return;
                } catch (RuntimeException e3) {
                    resultCallback7.onFailure(e3);
                    return;
                }
                // onResult sits outside the try, so an exception thrown by the callback itself is
                // not reported back to it as a failure.
                resultCallback7.onResult(value);
                return;
            case 1:
                // Completes a pending overflow-menu open. Any action mode callback is first told
                // the menu is destroyed, and the popup is considered only while the menu view is
                // still attached to a window.
                OverflowPopup popup = (OverflowPopup) this.payload;
                OverflowPresenter presenter = (OverflowPresenter) this.target;
                ActionMenu actionMenu = presenter.menu;
                if (actionMenu != null) {
                    ActionModeCallback actionModeCallback = actionMenu.callback;
                    if (actionModeCallback != null) {
                        actionModeCallback.onDestroyActionMode(actionMenu);
                    }
                }
                View view = (View) presenter.menuView;
                if (view != null && view.getWindowToken() != null) {
                    // A popup that is already showing is only recorded. Otherwise it is shown at
                    // offset 0,0 only when it has an anchor view, and a popup without an anchor is
                    // neither shown nor stored.
                    if (popup.isShowing()) {
                        presenter.overflowPopup = popup;
                    } else if (popup.anchorView != null) {
                        popup.showPopup(0, 0, false, false);
                        presenter.overflowPopup = popup;
                    }
                }
                // The pending open is cleared on every path, including a skipped show, so this
                // runnable never retries it.
                presenter.pendingOpen = null;
                return;
            case 2:
                // The owner is held through a weak reference. If it was collected or has no
                // callback, the new drawable in payload is dropped without being attached.
                AsyncDrawable asyncDrawable = (AsyncDrawable) ((WeakReference) ((TaskRunnable3) this.target).owner).get();
                if (asyncDrawable != null && asyncDrawable.getCallback() != null) {
                    Drawable drawable = (Drawable) this.payload;
                    Drawable drawable2 = asyncDrawable.drawable;
                    if (drawable2 != null) {
                        // Detaching the old drawable's callback stops it from invalidating the
                        // holder after it has been replaced.
                        drawable2.setCallback(null);
                    }
                    asyncDrawable.drawable = drawable;
                    drawable.setCallback(asyncDrawable.callback);
                    // Bounds are recomputed after the swap so that they are based on the new
                    // drawable.
                    asyncDrawable.updateBounds();
                    return;
                }
                return;
            case 3:
                ContextHolder2 contextHolder2 = (ContextHolder2) this.payload;
                Typeface typeface = (Typeface) this.target;
                // Hands the loaded typeface to the holder's font callback. With no callback set,
                // the typeface is dropped.
                FontCallback fontCallback = (FontCallback) contextHolder2.fontCallback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved(typeface);
                    return;
                }
                return;
            case 4:
                CameraController cameraController = (CameraController) this.target;
                // Only an open camera gets a preview request, queued on the camera thread as a
                // SwitchRunnable of type 6 that wraps this runnable. A closed camera is only
                // logged.
                if (cameraController.open) {
                    cameraController.cameraThread.enqueue(new SwitchRunnable(6, this));
                    return;
                } else {
                    Log.d("ju", "Camera is closed, not requesting preview");
                    return;
                }
            case 5:
                // Builds the scan result Intent for the capture activity, sets it as the result
                // and finishes the activity. When saveImage is set, the frame is also written as a
                // JPEG to the cache directory and its path is added.
                CaptureHandler captureHandler = (CaptureHandler) ((ClickCallbackRunnable) this.target).handler;
                NamedPair namedPair = (NamedPair) this.payload;
                CaptureActivity captureActivity = captureHandler.activity;
                String str = null;
                if (captureHandler.saveImage) {
                    FrameData frameData = namedPair.second;
                    Rect rect = frameData.cropRect;
                    int rotation = frameData.rotation;
                    // For a rotation of 90 or 270 the crop rectangle's axes are swapped. For
                    // example, left 10, top 20, right 110, bottom 220 becomes left 20, top 10,
                    // right 220, bottom 110.
                    if (rotation % 180 != 0) {
                        rect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
                    }
                    YuvImage yuvImage = new YuvImage(frameData.data, frameData.format, frameData.width, frameData.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The cropped region is encoded to JPEG at quality 90 and then decoded with
                    // inSampleSize 2, which halves both sides. For example, a 640 by 480 crop
                    // gives a 320 by 240 bitmap.
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // A non-zero rotation produces a new bitmap rotated by that many degrees about
                    // the origin before it is saved.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        // The bitmap is written at JPEG quality 100 to a uniquely named temp file
                        // with the prefix barcodeimage.
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        str = createTempFile.getAbsolutePath();
                    } catch (IOException e4) {
                        // If writing fails, str stays null. The scan result is still returned,
                        // just without an image path.
                        Log.w("wv", "Unable to create temporary file and store bitmap! " + e4);
                    }
                    result = str;
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", namedPair.first.text);
                intent.putExtra("SCAN_RESULT_FORMAT", namedPair.first.format.toString());
                DecodedBarcode decodedBarcode = namedPair.first;
                byte[] bArr = decodedBarcode.rawBytes;
                // Raw bytes are added only when they are present and non-empty.
                if (bArr != null && bArr.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", bArr);
                }
                // Each metadata extra is copied only when its key or value is present. Each byte
                // segment gets its own extra with an index suffix counting from 0 in iteration
                // order, so two segments become _0 and _1.
                Map map = namedPair.first.metadata;
                if (map != null) {
                    if (map.containsKey(MetadataKind.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(MetadataKind.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) map.get(MetadataKind.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String str2 = (String) map.get(MetadataKind.ERROR_CORRECTION_LEVEL);
                    if (str2 != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", str2);
                    }
                    Iterable iterable = (Iterable) map.get(MetadataKind.BYTE_SEGMENTS);
                    if (iterable != null) {
                        int index = 0;
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, (byte[]) it.next());
                            index++;
                        }
                    }
                }
                if (result != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", result);
                }
                // Result code -1 equals Activity.RESULT_OK.
                captureActivity.setResult(-1, intent);
                captureHandler.finishActivity();
                return;
            case 6:
                try {
                    // Moves the pending source's result into the chained future's completer. A
                    // value goes through deliver and an execution failure's cause through
                    // deliverError. A cancellation cancels the chained future with
                    // mayInterruptIfRunning false. The finally block clears source on every path,
                    // so the chained future drops its reference to the input.
                    CompleterFuture completerFuture = (ChainedFuture) this.target;
                    Object d2 = FutureValues.resultOf((PendingResult) this.payload);
                    ErrorHandler errorHandler = completerFuture.completer;
                    if (errorHandler != null) {
                        errorHandler.deliver(d2);
                    }
                } catch (CancellationException cancelled) {
                    ((ChainedFuture) this.target).cancel(false);
                } catch (ExecutionException e5) {
                    CompleterFuture completerFuture2 = (ChainedFuture) this.target;
                    Throwable cause2 = e5.getCause();
                    ErrorHandler errorHandler2 = completerFuture2.completer;
                    if (errorHandler2 != null) {
                        errorHandler2.deliverError(cause2);
                    }
                } finally {
                    ((ChainedFuture) this.target).source = null;
                }
                return;
            case 7:
                // Installs the provider into the lazy delegate once. A second call finds that
                // delegate no longer equals the empty marker and throws IllegalStateException.
                LazyDelegate lazyDelegate = (LazyDelegate) this.payload;
                ValueProvider provider = (ValueProvider) this.target;
                if (lazyDelegate.delegate != ProviderDefaults.empty) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                SharedHelper sharedHelper;
                // The initializer is taken and cleared and the delegate is set together under the
                // delegate's own lock.
                synchronized (lazyDelegate) {
                    sharedHelper = lazyDelegate.initializer;
                    lazyDelegate.initializer = null;
                    lazyDelegate.delegate = provider;
                }
                // getClass here only throws NullPointerException when no initializer was present.
                sharedHelper.getClass();
                return;
            case 8:
                // While the value set is still null, the provider is queued in pendingProviders
                // for later. Once the set exists, the provider's value is fetched and added at
                // once. Both paths run under the set owner's lock.
                LazyValueSet lazyValueSet = (LazyValueSet) this.payload;
                ValueProvider provider2 = (ValueProvider) this.target;
                synchronized (lazyValueSet) {
                    Set set = lazyValueSet.values;
                    if (set == null) {
                        lazyValueSet.pendingProviders.add(provider2);
                    } else {
                        set.add(provider2.get());
                    }
                }
                return;
            case 9:
                // Gives each watcher in the payload list the source's current state. The state is
                // stored as the watcher's current value and then passed to onValueChanged with the
                // watcher's listener, in list order.
                ArrayList arrayList = (ArrayList) this.payload;
                int size = arrayList.size();
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    ConstraintWatcher watcher = (ConstraintWatcher) obj2;
                    Object state = watcher.currentValue = ((ConstraintSource) this.target).state;
                    watcher.onValueChanged(watcher.listener, state);
                }
                return;
            case 10:
                // Under the T lock, a set U gives V a new RetryResult. Otherwise V takes its value
                // from the pending result in payload.
                synchronized (((ConstraintTrackingWorker) this.target).T) {
                    if (((ConstraintTrackingWorker) this.target).U) {
                        ((ConstraintTrackingWorker) this.target).V.setValue(new RetryResult());
                    } else {
                        ((ConstraintTrackingWorker) this.target).V.setFrom((PendingResult) this.payload);
                    }
                }
                return;
            case 11:
                // Delivers the response in payload to the callback. If the inner call was
                // cancelled by then, the callback gets an IOException with the message Canceled
                // instead.
                CallbackRelay relay = (CallbackRelay) this.target;
                ResponseCallback responseCallback = (ResponseCallback) relay.callback;
                ForwardingCall forwardingCall = (ForwardingCall) relay.call;
                Object obj3 = this.payload;
                if (forwardingCall.innerCall.isCanceled()) {
                    responseCallback.onCallFailure(forwardingCall, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onCallResponse(forwardingCall, (ApiResponse) obj3);
                    return;
                }
            case 12:
                // Forwards the payload throwable to the callback as a failure of the forwarding
                // call. Unlike the response case, there is no cancellation check.
                CallbackRelay relay2 = (CallbackRelay) this.target;
                ResponseCallback responseCallback2 = (ResponseCallback) relay2.callback;
                ForwardingCall forwardingCall2 = (ForwardingCall) relay2.call;
                Throwable th = (Throwable) this.payload;
                responseCallback2.onCallFailure(forwardingCall2, th);
                return;
            case 13:
                // Logs the id of the single WorkSpec in payload, then passes it to the scheduler
                // wrapped in a one-element array.
                WorkLogger logger = WorkLogger.get();
                String str3 = DelayedScheduler.tag;
                WorkSpec[] workSpecArr = {(WorkSpec) this.payload};
                logger.debug(str3, StringHelper.concat("Scheduling work ", workSpecArr[0].id));
                ((DelayedScheduler) this.target).scheduler.schedule(workSpecArr);
                return;
            case 14:
                ((InvalidatingView) this.target).invalidateDrawable((Drawable) this.payload);
                return;
            case 15:
                // Saves the current page id into the page state when there is one. It then asks
                // the web view to navigate to that page and posts an ActivityRunnable of type 1 on
                // the layout. A null id is still sent, concatenated into the script as the text
                // null.
                View view2 = (ConstraintLayout) this.payload;
                EventActivity eventActivity = (EventActivity) this.target;
                String str4 = eventActivity.currentPageId;
                if (str4 != null) {
                    eventActivity.pageState.update(str4);
                }
                eventActivity.getBinding8().webView.evaluateJavascript("javascript: AppUtil.navigateToPage(\"" + eventActivity.currentPageId + "\");", null);
                view2.post(new ActivityRunnable(eventActivity, 1));
                return;
            case 16:
                EventActivity eventActivity2 = (EventActivity) this.target;
                Activity eventActivity3 = (EventActivity) this.payload;
                // Stops when the payload activity is finishing or destroyed, so no views are
                // touched after it goes away.
                if (eventActivity3.isFinishing() || eventActivity3.isDestroyed()) {
                    return;
                }
                int i6 = EventActivity.NO_FLAGS3;
                EventActivityBinding binding8 = eventActivity2.getBinding8();
                eventActivity2.getBinding8().homeLayout.setModel(new HomeViewModel(eventActivity2.getDisplaySettings(), eventActivity2, eventActivity2.showAllItems));
                // Searches the site languages for the one whose id equals the stored language id.
                // With no match, found and code are null, and the script receives the text null.
                Iterable languages = SiteRepository.getInstance().siteList;
                Intrinsics.checkNotNullExpressionValue(languages, "getLanguages(...)");
                Iterator it2 = languages.iterator();
                Object found;
                String id;
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    id = ((Languages) found).getId();
                    Set entries = AppPreferenceStore.entries;
                } while (!Intrinsics.areEqual(id, AppPreferenceStore.getLanguageId()));
                Languages languages2 = (Languages) found;
                String code = languages2 != null ? languages2.getCode() : null;
                eventActivity2.getBinding8().webView.evaluateJavascript("javascript: AppUtil.changeLanguage(\"" + code + "\");", null);
                ConstraintLayout layout = binding8.content;
                // Layout setup is posted to a new Handler on the current thread, so it runs in a
                // later message rather than inside this one.
                new Handler().post(new LayoutSetupRunnable(layout, eventActivity2, binding8));
                return;
            case 17:
                // Submits the payload task to the scheduler and stores the returned handle in the
                // task's downstream slot with DisposableHelper.replace. That call swaps the slot's
                // value without disposing the previous one.
                DisposableRunnable disposableRunnable = (DisposableRunnable) this.payload;
                TaskSlot taskSlot = disposableRunnable.downstreamTask;
                CancellableTask task = ((TaskScheduler) this.target).submit(disposableRunnable);
                taskSlot.getClass();
                DisposableHelper.replace(taskSlot, task);
                return;
            case 18:
                // Sends the error downstream and disposes the task in finally, so the task is
                // released even when onError throws.
                ObserveTask observeTask = (ObserveTask) this.target;
                CancellableTask cancellableTask = observeTask.task;
                try {
                    observeTask.downstream.onError((Throwable) this.payload);
                    return;
                } finally {
                    cancellableTask.dispose();
                }
            case 19:
                ((ObserveTask) this.target).downstream.next(this.payload);
                return;
            case 20:
                // Stores the payload callback, fetches the font and checks the result code. On
                // success it builds a typeface, maps the font file and creates emoji metadata from
                // the two. Any throwable, including a failed check, goes to the registry's
                // onLoadFailed.
                FontLoadTask fontLoadTask = (FontLoadTask) this.target;
                fontLoadTask.loaderCallback = (TaggedDelegate) this.payload;
                try {
                    FetchedFont fetchedFont = fontLoadTask.fetchFont();
                    if (fetchedFont.resultCode == 2) {
                        synchronized (fontLoadTask.lock) {
                        }
                    }
                    // Any result code other than 0 is thrown, with the code in the message, and
                    // reported through onLoadFailed.
                    if (fetchedFont.resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + fetchedFont.resultCode + ")");
                    }
                    SharedHelper sharedHelper2 = (SharedHelper) fontLoadTask.fontHelper;
                    Context context2 = (Context) fontLoadTask.context;
                    sharedHelper2.getClass();
                    Typeface typeface2 = TypefaceBuilder.build(context2, new FetchedFont[]{fetchedFont}, 0);
                    MappedByteBuffer buffer = BufferMapper.map((Context) fontLoadTask.context, fetchedFont.uri);
                    if (buffer == null) {
                        // A null mapping fails the load the same way as a bad result code.
                        throw new RuntimeException("Unable to open file.");
                    }
                    TaggedDelegate taggedDelegate = (TaggedDelegate) fontLoadTask.loaderCallback;
                    MetadataContainer metadata = MetadataContainer.create(typeface2, buffer);
                    EmojiMetadataHolder emojiMetadataHolder = (EmojiMetadataHolder) taggedDelegate.target;
                    emojiMetadataHolder.metadata = metadata;
                    // The processor is built from the new metadata before the registry hears
                    // onLoaded, so it is in place when the registry is notified.
                    emojiMetadataHolder.processor = new CacheConfig((MetadataContainer) emojiMetadataHolder.metadata, new FallbackTypefaceFactory(16));
                    ((EmojiRegistry) emojiMetadataHolder.registry).onLoaded();
                    fontLoadTask.cleanUp();
                    return;
                } catch (Throwable th3) {
                    ((EmojiRegistry) ((EmojiMetadataHolder) ((TaggedDelegate) fontLoadTask.loaderCallback).target).registry).onLoadFailed(th3);
                    // cleanUp runs on both the success path and the failure path.
                    fontLoadTask.cleanUp();
                    return;
                }
            case 21:
                // Runs the payload task on this thread. When preventNetwork is set, the thread's
                // StrictMode policy is first changed so that any network access crashes the
                // process.
                ThreadSettings threadSettings = (ThreadSettings) this.target;
                if (threadSettings.preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th4) {
                    threadSettings.uncaughtStrategy.getClass();
                    // A throwable from the task is logged at error level when the tag allows it
                    // and is never rethrown, so the thread goes on.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th4);
                        return;
                    }
                    return;
                }
            case 22:
                // Tells the job service the job is done and requests no reschedule.
                JobService jobService = (JobInfoSchedulerService) this.payload;
                JobParameters jobParameters = (JobParameters) this.target;
                int i7 = JobInfoSchedulerService.N;
                jobService.jobFinished(jobParameters, false);
                return;
            case 23:
                drainQueue();
                return;
            case 24:
                SchedulerTask schedulerTask = (SchedulerTask) this.target;
                try {
                    ((ValueObserver) schedulerTask.observer).onError((Throwable) this.payload);
                    return;
                } finally {
                    ((WorkerHandle) schedulerTask.worker).dispose();
                }
            case 25:
                SchedulerTask schedulerTask2 = (SchedulerTask) this.target;
                Object obj5 = this.payload;
                ((ValueObserver) schedulerTask2.observer).next(obj5);
                return;
            case 26:
                ((TimedSubscription) this.target).subscriber.onSignal((Signal) this.payload);
                return;
            case 27:
                ((SubscriberRelay) this.target).receiver.onSubscribed((ConsumerSubscriber) this.payload);
                return;
            case 28:
                ((CallbackDispatcher) this.payload).accept(this.target);
                return;
            // Every type above 28 reaches this case and hands the payload item to the target
            // consumer.
            default:
                ((ItemConsumer) this.target).consume((QueuedItem) this.payload);
                return;
        }
    }

    @Override
    public String toString() {
        // Only type 0 includes its callback in the text. All other types use the default Object
        // text.
        switch (this.type) {
            case 0:
                return DispatchRunnable.class.getSimpleName() + "," + ((FutureResultCallback) this.target);
            default:
                return super.toString();
        }
    }
}
