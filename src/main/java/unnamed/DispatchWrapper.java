/*
 * Gathers many unrelated callback roles in one class: the kind given at construction picks the
 * branch a shared method takes, and target holds the object that role delegates to, cast on each
 * call to the type the role expects. Roles include camera focus and encoder input handling,
 * observer forwarding, JSON body conversion, text and binding listeners, toolbar menu clicks,
 * recycler child bounds, a pooled item deque, pointer state tracking and a file cache. A kind and
 * target that don't match the methods called fail with ClassCastException. The static instance,
 * guarded by lock, is shared by all callers of getMainInstance.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.backstage.view.ZRadioButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import okhttp3.ResponseBody;

public class DispatchWrapper implements ActionModeCallback, JsonConsumer, FutureResultCallback, TextChangeListener, SingleResultObserver, Converter, ChangeListener, BoundsCallback, ConfigProvider, Observer, ValuePredicate {
    /**
     * Created on the first getMainInstance call and returned by every later one.
     */
    public static DispatchWrapper instance;
    /**
     * Guards the creation of instance so two first callers cannot each start a handler thread.
     */
    public static final Object lock = new Object();
    /**
     * Fixed at construction; selects the branch in every multi-role callback.
     */
    public final int kind;
    /**
     * Delegate for the role that kind selects; its type varies by kind and each method casts it.
     */
    public Object target;

    public DispatchWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the default target for kinds that take no argument: kind 5 an empty deque (the pool
     * release fills), 10 a HashMap (filled by sanitizeMap), 11 an async Handler on the main
     * looper, 17 a SparseArray with capacity 10, 23 a LongObjectMap (the pointer state of
     * snapshotFrames). Kind 25 leaves target null, and any other kind gets an AtomicReference
     * holding null.
     */
    public DispatchWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                char[] chars = Alphabet.chars;
                this.target = new ArrayDeque(0);
                return;
            case 10:
                this.target = new HashMap();
                return;
            case 11:
                this.target = Handler.createAsync(Looper.getMainLooper());
                return;
            case 17:
                SparseArray sparseArray = new SparseArray(10);
                this.target = sparseArray;
                return;
            case 23:
                this.target = new LongObjectMap(null);
                return;
            case 25:
                return;
            default:
                this.target = new AtomicReference((Object) null);
                return;
        }
    }

    /**
     * Kind 9 wraps a connection pool; the factory receives all seven arguments in order, while the
     * pool gets the shared scheduler, minutes as its time unit and a fixed listener.
     */
    public DispatchWrapper(int connectTimeout, int readTimeout, int writeTimeout, int pingInterval, boolean retryOnFailure, boolean fastFallback, SwipeListener swipeListener) {
        this.kind = 9;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TaskScheduler scheduler = TaskScheduler.shared;
        MultiRoleHelper listener = MultiRoleHelper.KIND_2;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(scheduler, "taskRunner");
        this.target = new ConnectionPoolImpl(scheduler, timeUnit, listener, new ConnectionFactory(scheduler, connectTimeout, readTimeout, writeTimeout, pingInterval, retryOnFailure, fastFallback, swipeListener));
    }

    /**
     * Kind 1 wraps a LooperHandler on the given looper; getMainInstance builds its instance this
     * way.
     */
    public DispatchWrapper(Looper looper) {
        this.kind = 1;
        LooperHandler handler = new LooperHandler(looper, 2, false);
        Looper.getMainLooper();
        this.target = handler;
    }

    /**
     * Kind 16 keeps only the type adapter, which convert uses to read JSON response bodies.
     */
    public DispatchWrapper(Gson gson, TypeAdapter typeAdapter) {
        this.kind = 16;
        this.target = typeAdapter;
    }

    /**
     * On API 33 and above, wraps the camera's reported dynamic range profiles as a kind 12
     * instance. Below 33, or when the camera reports no profiles, it returns the shared
     * DynamicRangeSupportImpl.singleton instead, so the result is never null.
     */
    public static DispatchWrapper fromCameraCharacteristics(CameraCharacteristicsHolder characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        DispatchWrapper result = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                ThreadAssert.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33);
                result = new DispatchWrapper(12, new DynamicRangeProfilesWrapper(profiles));
            }
        }
        return result == null ? DynamicRangeSupportImpl.singleton : result;
    }

    public static DispatchWrapper getMainInstance() {
        DispatchWrapper mainInstance;
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // The thread must be started before getLooper, which waits until the thread's
                // looper exists.
                handlerThread.start();
                instance = new DispatchWrapper(handlerThread.getLooper());
            }
            mainInstance = instance;
        }
        return mainInstance;
    }

    private final void ignoreMenu(ActionMenu menu) {
    }

    /**
     * Hands the callable to BackgroundExecutor wrapped with a completion source and returns that
     * source's task without waiting, so the caller sees the callable's outcome through the task.
     */
    public static PendingTask submitTask(Callable callable) {
        CompletionSource source = new CompletionSource();
        CallableRunnable runnable = new CallableRunnable(callable, 12, source);
        BackgroundExecutor.INSTANCE.execute(runnable);
        return source.task;
    }

    public static String cacheFileName(String url, FileExtension fileExtension, boolean temporary) {
        String name;
        String suffix = fileExtension.extension;
        if (temporary) {
            suffix = ".temp".concat(suffix);
        }
        String cleaned = url.replaceAll("\\W+", "");
        // Leaves room for the suffix: .json leaves 237 characters, and a longer cleaned url is
        // replaced by its 32-hex-digit MD5 digest.
        int maxLength = 242 - suffix.length();
        if (cleaned.length() > maxLength) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] bytes = cleaned.getBytes();
                byte[] digest = messageDigest.digest(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two lowercase hex digits, and a negative byte prints as
                    // its low eight bits, so -1 gives ff.
                    sb.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
                }
                name = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 support, the cleaned url is cut to maxLength instead.
                name = cleaned.substring(0, maxLength);
            }
        } else {
            name = url.replaceAll("\\W+", "");
        }
        return StringHelpers.concat("lottie_cache_", name, suffix);
    }

    /**
     * The end value is widened by the right margin and the start value in getStartInset narrowed
     * by the left margin, so both bounds include the child's margins.
     */
    @Override
    public int getEndInset(View view) {
        return androidx.recyclerview.widget.j.M(view) + ((RecyclerLayoutParams) view.getLayoutParams()).rightMargin;
    }

    /**
     * Returns the network cache directory under the context's cache dir, creating it when missing.
     * A plain file at that path is deleted first so mkdirs can make a directory there. The
     * getClass call throws NullPointerException when target is null.
     */
    public File getNetworkCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) this.target;
        provider.getClass();
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Kind 6 handles a tap-to-focus failure: a CameraException is logged as canceled by a newer
     * action and leaves the focus state alone. Any other error posts focus state 4. All other
     * kinds treat target as the encoder and report the error with code 0.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 6:
                if (error instanceof CameraException) {
                    CameraLog.debug("CameraController", "Tap-to-focus is canceled by new action.");
                } else {
                    // 3 is the debug level, so the stack trace is logged only when debug logging
                    // is enabled for this tag.
                    if (CameraLog.isLoggable(3, "CameraController")) {
                        Log.d("CameraController", "Tap to focus failed.", error);
                    }
                    ((CameraViewController) this.target).focusState.postState(4);
                }
                return;
            default:
                ((MediaEncoder) this.target).reportError(0, "Unable to acquire InputBuffer.", error);
                return;
        }
    }

    /**
     * Kind 6 posts focus state 2 for a successful result and 3 otherwise, ignoring a null result.
     * Kind 8 signals completion. Other kinds treat obj as an acquired encoder input buffer and
     * submit it as end of stream.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 6:
                FocusResult focusResult = (FocusResult) obj;
                if (focusResult != null) {
                    boolean successful = focusResult.successful;
                    CameraLog.debug("CameraController", "Tap to focus onSuccess: " + successful);
                    ((CameraViewController) this.target).focusState.postState(successful ? 2 : 3);
                    return;
                }
                return;
            case 8:
                ((CompletionObserver) this.target).onComplete();
                return;
            default:
                EncoderInputBuffer inputBuffer = (EncoderInputBuffer) obj;
                MediaEncoder encoder = (MediaEncoder) this.target;
                encoder.timeProvider.getClass();
                // The buffer's presentation time is the encoder clock's current time in
                // microseconds, which must not be negative.
                long presentationTime = EncoderClock.nowMicros();
                AtomicBoolean terminated = inputBuffer.terminated;
                // terminated is checked before each step and finally claimed with getAndSet, so a
                // buffer already submitted or canceled throws IllegalStateException and only one
                // caller queues it.
                if (!terminated.get()) {
                    ThreadAssert.checkArgument(presentationTime >= 0);
                    inputBuffer.presentationTimeUs = presentationTime;
                    if (!terminated.get()) {
                        inputBuffer.endOfStream = true;
                        TorchCallback callback = inputBuffer.completer;
                        Buffer buffer = inputBuffer.byteBuffer;
                        if (!terminated.getAndSet(true)) {
                            try {
                                // Flag 4 is the codec's end-of-stream flag, chosen because
                                // endOfStream was just set; success completes the callback with
                                // null, and a codec IllegalStateException completes it with that
                                // exception.
                                inputBuffer.codec.queueInputBuffer(inputBuffer.index, buffer.position(), buffer.limit(), inputBuffer.presentationTimeUs, inputBuffer.endOfStream ? 4 : 0);
                                callback.set(null);
                            } catch (IllegalStateException e) {
                                callback.setException(e);
                            }
                        }
                        // Once the buffer's termination future finishes, the encoder's executor
                        // runs a kind 11 handler that holds this wrapper.
                        FutureResult future = FutureUtils.nonCancellable(inputBuffer.terminationFuture);
                        MultiRoleHandler multiRoleHandler = new MultiRoleHandler(11, this);
                        OrderedExecutor executor = encoder.executor;
                        future.addListener(new DispatchRunnable(future, 0, multiRoleHandler), executor);
                        return;
                    }
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                throw new IllegalStateException("The buffer is submitted or canceled.");
        }
    }

    /**
     * Shows the clear icon (alpha 255) when the text has a non-blank character and hides it (0)
     * for null, empty or blank text. notifyChange fires only when the alpha changes, so typing a
     * second letter sends no update.
     */
    @Override
    public void onTextChanged(String text) {
        ObservableIntValue iconAlpha = ((ProfileEditViewModel) this.target).clearIconAlpha;
        boolean hasText = false;
        if (text != null && !StringsKt.isBlank(text)) {
            hasText = true;
        }
        int alpha = hasText ? 255 : 0;
        if (alpha != iconAlpha.value) {
            iconAlpha.value = alpha;
            iconAlpha.notifyChange();
        }
    }

    @Override
    public int getStartInset(View view) {
        return androidx.recyclerview.widget.j.L(view) - ((RecyclerLayoutParams) view.getLayoutParams()).leftMargin;
    }

    /**
     * Start and end use the left and right padding, so the bounds are always taken left to right.
     */
    @Override
    public int getPaddingStart() {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Kind 2 forwards the click through the menu view's listener to the toolbar: false with no
     * listener, true when w0.a() returns true, and otherwise the toolbar's window callback
     * decides. Other kinds pass the item to the navigation view's item listener, if any, and
     * always return false.
     */
    @Override
    public boolean onActionItemClicked(ActionMenu actionMenu, MenuItem menuItem) {
        switch (this.kind) {
            case 2:
                MenuItemClickListener clickListener = ((ActionMenuView) this.target).q0;
                if (clickListener == null) {
                    return false;
                }
                Toolbar toolbar = (Toolbar) ((MultiTypeHandler) clickListener).target;
                if (toolbar.w0.a()) {
                    return true;
                }
                MenuItemSelectedListener selectedListener = toolbar.y0;
                return selectedListener != null && ((ToolbarCallbackDelegate) ((CallbackHolder) selectedListener).owner).windowCallback.onMenuItemSelected(0, menuItem);
            default:
                NavigationItemListener itemListener = ((BottomNavigationView) this.target).R;
                if (itemListener != null) {
                    itemListener.onItemSelected(menuItem);
                    break;
                }
                break;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMenu menu) {
        // Only kind 2 forwards the end of action mode, to the menu view's callback when one is
        // set; every other kind ignores it.
        switch (this.kind) {
            case 2:
                ActionModeCallback callback = ((ActionMenuView) this.target).l0;
                if (callback != null) {
                    callback.onDestroyActionMode(menu);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public int getPaddingEnd() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target;
        return layoutManager.a0 - layoutManager.getPaddingRight();
    }

    @Override
    public View getChildAt(int index) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.target).F(index);
    }

    @Override
    public void onComplete() {
        ((Observer) this.target).onComplete();
    }

    @Override
    public void accept(Object obj) {
        // Kind 3 passes a non-null error to the reporter's handler; other kinds ignore the value
        // and run the action.
        switch (this.kind) {
            case 3:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                ((ErrorReporter) this.target).errorHandler.invoke(error);
                return;
            default:
                ((RunnableAction) this.target).run();
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        HttpResponse response = (HttpResponse) obj;
        Observer observer = (Observer) this.target;
        // A null response throws NullPointerException before anything is emitted downstream.
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        observer.onNext(new TypedStrategy(0));
    }

    @Override
    public AppConfig getConfig() {
        return (AppConfig) this.target;
    }

    @Override
    public void onSubscribe(CancellableTask cancellableTask) {
        // Kind 8 forwards to a completion observer and every other kind to a plain observer,
        // matching the split in onResult and onError.
        switch (this.kind) {
            case 8:
                ((CompletionObserver) this.target).onSubscribe(cancellableTask);
                return;
            default:
                ((Observer) this.target).onSubscribe(cancellableTask);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        // The target function must return a Boolean; a null result throws when unboxed.
        return ((Boolean) ((Function1) this.target).invoke(obj)).booleanValue();
    }

    @Override
    public Object convert(Object obj) {
        // Kind 16 reads one JSON value from the body with the type adapter. Every other kind
        // delegates to the wrapped converter and wraps its result in an Optional, which is empty
        // when the converter returns null.
        switch (this.kind) {
            case 16:
                ResponseBody response = (ResponseBody) obj;
                // The reader is created once per body and cached on it, using the content type's
                // charset or the default when none is declared.
                BomAwareReader reader = response.reader;
                if (reader == null) {
                    DataSource source = response.source();
                    MediaType contentType = response.contentType();
                    Charset charset = contentType != null ? MediaType.charsetOf(contentType) : null;
                    if (charset == null) {
                        charset = DefaultCharsets.DEFAULT;
                    }
                    reader = new BomAwareReader(source, charset);
                    response.reader = reader;
                }
                JsonInput jsonInput = new JsonInput(reader);
                jsonInput.setStrictness(2);
                Object value;
                try {
                    value = ((TypeAdapter) this.target).read(jsonInput);
                    // peek must return 10 after the value, otherwise the document counts as not
                    // fully consumed, so a body with two JSON objects fails; the body is closed
                    // even when reading throws.
                    if (jsonInput.peek() != 10) {
                        throw new JsonDocumentException("JSON document was not fully consumed.", 10);
                    }
                } finally {
                    response.close();
                }
                return value;
            default:
                return Optional.ofNullable(((Converter) this.target).convert((ResponseBody) obj));
        }
    }

    /**
     * Copies the stream in 1024-byte chunks into a file with the temporary name in the network
     * cache directory and returns that file. The output is closed in its own finally, and the
     * input in an outer one, so the input is closed even when the file cannot be opened.
     */
    public File writeToCache(String url, InputStream inputStream, FileExtension fileExtension) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(url, fileExtension, true));
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream and may fill less than the buffer, so only
                    // the bytes read are written.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Builds one change per pointer, pairing its current data with its previous state from
     * target's map: uptime from startMillis, position from calculator.toLocal(endMillis) and down
     * from inclusive. A pointer with no entry uses its current uptime and position with down
     * false.
     */
    public PointerEventResult snapshotFrames(PointerInputEvent event, PositionCalculator calculator) {
        LongObjectMap previousStates = (LongObjectMap) this.target;
        List list = event.pointers;
        LongObjectMap changes = new LongObjectMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerInputData data = (PointerInputData) list.get(i);
            long id = data.id;
            TimeRange timeRange = (TimeRange) previousStates.get(id);
            long previousUptime = data.uptime;
            long previousPosition = data.position;
            boolean previousDown = false;
            if (timeRange != null) {
                long start = timeRange.startMillis;
                boolean inclusive = timeRange.inclusive;
                previousPosition = calculator.toLocal(timeRange.endMillis);
                previousUptime = start;
                previousDown = inclusive;
            }
            changes.put(data.id, new SyncItem(data.id, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition));
            boolean down = data.down;
            // A pointer that is down is stored with its uptime and screen position and an up
            // pointer is removed, so between calls the map holds only pressed pointers. Example: a
            // pointer pressed in one event and moved in the next gets previous down true and its
            // earlier uptime.
            if (down) {
                previousStates.put(data.id, new TimeRange(data.uptime, data.screenPosition, down));
            } else {
                previousStates.remove(data.id);
            }
        }
        return new PointerEventResult(changes, 5, event);
    }

    /**
     * Copies each parameter into the target map. Null, boxed scalars, String and their boxed
     * arrays are kept as they are, and primitive arrays are boxed element by element, so int[]{1,
     * 2} becomes Integer[]{1, 2}. Types match exactly, so a Short or a char[] throws
     * IllegalArgumentException naming the key, and entries copied before it stay in the map.
     */
    public void sanitizeMap(HashMap<String, Object> parameters) {
        for (Map.Entry entry : parameters.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap<String, Object> values = (HashMap) this.target;
            if (value == null) {
                values.put(key, (Object) null);
            } else {
                Class<?> cls = value.getClass();
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    values.put(key, value);
                } else {
                    Class<boolean[]> booleanArrayClass = boolean[].class;
                    int i = 0;
                    if (cls == booleanArrayClass) {
                        boolean[] booleans = (boolean[]) value;
                        String tag = DataTypes.TAG;
                        Boolean[] boxedBooleans = new Boolean[booleans.length];
                        for (int index = 0; index < booleans.length; index++) {
                            boxedBooleans[index] = Boolean.valueOf(booleans[index]);
                        }
                        values.put(key, boxedBooleans);
                    } else if (cls == byte[].class) {
                        byte[] bytes = (byte[]) value;
                        String tag = DataTypes.TAG;
                        Byte[] boxedBytes = new Byte[bytes.length];
                        for (int index = 0; index < bytes.length; index++) {
                            boxedBytes[index] = Byte.valueOf(bytes[index]);
                        }
                        values.put(key, boxedBytes);
                    } else if (cls == int[].class) {
                        int[] ints = (int[]) value;
                        String tag = DataTypes.TAG;
                        Integer[] boxedInts = new Integer[ints.length];
                        while (i < ints.length) {
                            boxedInts[i] = Integer.valueOf(ints[i]);
                            i++;
                        }
                        values.put(key, boxedInts);
                    } else if (cls == long[].class) {
                        long[] longs = (long[]) value;
                        String tag = DataTypes.TAG;
                        Long[] boxedLongs = new Long[longs.length];
                        for (int index = 0; index < longs.length; index++) {
                            boxedLongs[index] = Long.valueOf(longs[index]);
                        }
                        values.put(key, boxedLongs);
                    } else if (cls == float[].class) {
                        float[] floats = (float[]) value;
                        String tag = DataTypes.TAG;
                        Float[] boxedFloats = new Float[floats.length];
                        for (int index = 0; index < floats.length; index++) {
                            boxedFloats[index] = Float.valueOf(floats[index]);
                        }
                        values.put(key, boxedFloats);
                    } else if (cls == double[].class) {
                        double[] doubles = (double[]) value;
                        String tag = DataTypes.TAG;
                        Double[] boxedDoubles = new Double[doubles.length];
                        for (int index = 0; index < doubles.length; index++) {
                            boxedDoubles[index] = Double.valueOf(doubles[index]);
                        }
                        values.put(key, boxedDoubles);
                    } else {
                        throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                    }
                }
            }
        }
    }

    /**
     * Clears the item's data and listener so the pooled item keeps no references, then returns it
     * to the deque; synchronized guards the shared deque.
     */
    public synchronized void release(PooledItem item) {
        item.data = null;
        item.listener = null;
        ((ArrayDeque) this.target).offer(item);
    }

    @Override
    public void onError(Throwable error) {
        // Kind 8 forwards the error. Other kinds emit the error as an ordinary TypedStrategy(0)
        // value followed by completion. A null error or a throwing onNext goes to observer.onError
        // instead, and if that also throws, fatal errors are rethrown and others reported together
        // as a composite.
        switch (this.kind) {
            case 8:
                ((CompletionObserver) this.target).onError(error);
                return;
            default:
                Observer observer = (Observer) this.target;
                try {
                    if (error == null) {
                        throw new NullPointerException("error == null");
                    }
                    observer.onNext(new TypedStrategy(0));
                } catch (Throwable deliveryError) {
                    try {
                        observer.onError(deliveryError);
                        return;
                    } catch (Throwable nestedError) {
                        ErrorChecks.rethrowIfFatal(nestedError);
                        ErrorHooks.report(new CompositeError(deliveryError, nestedError));
                        return;
                    }
                }
                observer.onComplete();
                return;
        }
    }

    @Override
    public void onChange() {
        // Kind 18 passes the radio button's checked state to the item's selection listener, kind
        // 19 pushes the email text into the view model, and other kinds push the first name. Each
        // one does nothing when the item, view model or its field is null.
        switch (this.kind) {
            case 18:
                EventListItemBinding eventListItemBinding = (EventListItemBinding) this.target;
                boolean isChecked = ((ZRadioButton) eventListItemBinding.firstView).isChecked();
                SelectableItem item = (SelectableItem) eventListItemBinding.item;
                if (!(item == null || item.selectionListener == null)) {
                    item.selectionListener.onCheckedChanged(isChecked);
                    return;
                }
                return;
            case 19:
                LoginUpdateEmailFragmentBinding loginUpdateEmailFragmentBinding = (LoginUpdateEmailFragmentBinding) this.target;
                String email = TextBindings.getText(loginUpdateEmailFragmentBinding.emailEditText);
                UpdateEmailViewModel emailViewModel = loginUpdateEmailFragmentBinding.viewModel;
                if (!(emailViewModel == null || emailViewModel.emailInput == null)) {
                    emailViewModel.emailInput.setValue(email);
                    return;
                }
                return;
            default:
                ProfileEditBinding profileEditBinding = (ProfileEditBindingImpl) this.target;
                String firstName = TextBindings.getText(profileEditBinding.firstNameEditText);
                ProfileEditViewModel profileViewModel = profileEditBinding.viewModel;
                if (!(profileViewModel == null || profileViewModel.firstNameInput == null)) {
                    profileViewModel.firstNameInput.setValue(firstName);
                    return;
                }
                return;
        }
    }
}
