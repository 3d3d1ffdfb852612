package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureResult;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.zoho.backstage.model.EventData;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MultiRoleHolder /* Not in the build yet: implements ActionModeListener, TextViewSuperCaller, FileResourceEncoder, CaptureResultInfo, JsonConsumer, ResultObserver */
{
    /* Not in the build yet: the merged camera, barcode, font, image, constraint-set and action-mode roles of this holder; only the live-events router (kind 10) is built.
    public final static SuccessStatus SUCCESS_STATUS = new SuccessStatus();
    public final static InProgressStatus IN_PROGRESS_STATUS = new InProgressStatus();
    public final static int[] PATTERN_WIDTHS = new int[]{1, 1, 2};
    public final static Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost", null, null);
    */
    // Selects which of the merged roles this instance plays.
    public int kind;
    public Object primary;
    public Object secondary;

    public MultiRoleHolder(int kind, Object secondary, Object primary, boolean z) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiRoleHolder(int kind, boolean z) {
        this.kind = kind;
    }

    public MultiRoleHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiRoleHolder(EventMessageListener holder) {
        this.kind = 10;
        this.primary = holder;
        this.secondary = new ChunkedMessageAssembler();
    }

    /* Not in the build yet: the merged camera, barcode, font, image, constraint-set and action-mode roles of this holder; library roles (SwitchLambda among them) that the served libraries do; only the live-events router (kind 10) is built.
    public MultiRoleHolder(MetadataContainer metaContainer) {
        this.kind = 11;
        this.primary =  metaContainer;
    }

    public MultiRoleHolder(CameraCaptureSession c2CameraInfo, SessionHandlerCompat kt) {
        this.kind = 18;
        // Fails with NullPointerException on a null session.
        c2CameraInfo.getClass();
        this.primary = c2CameraInfo;
        this.secondary = kt;
    }

    public MultiRoleHolder(int i) {
        this.kind = i;
        switch (kind) {
            case 2:
                this.primary = new EanUpcDecoder(1);
                this.secondary = new EanUpcDecoder(0);
                return;
            case 3:
                this.primary = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
                this.secondary = new ResultReleaseListener(this);
                return;
            case 7:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            // Here secondary is the lock for the map in primary, which copyValues and addCameras
            // hold while touching it.
            case 19:
                this.secondary = new Object();
                this.primary = new LinkedHashMap();
                new HashSet();
                return;
            default:
                this.primary = new mF0();
                this.secondary = new SettableResult();
                // Starts in progress, so observers of primary see a state before any result.
                tryJoin(IN_PROGRESS_STATUS);
                return;
        }
    }

    public MultiRoleHolder(CameraInfoSource cu) {
        this.kind = 20;
        this.primary = cu;
        mF0 liveData = new mF0();
        this.secondary = liveData;
        liveData.k(new CameraStateValue(5, null));
    }

    public MultiRoleHolder(View view) {
        this.kind = 0;
        this.primary = view;
        // secondary holds a lazily computed value, which getInputMethodManager reads.
        this.secondary = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda(20, this));
    }

    public MultiRoleHolder(final Context context, Object managerSource, LinkedHashSet linkedHashSet) throws CameraAccessFailure {
        this.kind = 17;
        TaggedFunctions functions = new TaggedFunctions(13);
        this.primary = new HashMap();
        this.secondary = functions;
        CameraManagerWrapper manager;
        if (managerSource instanceof CameraManagerWrapper) {
            manager = (CameraManagerWrapper) managerSource;
        } else {
            // Without a supplied wrapper one is built, using the API 30 variant on Android 11 and
            // later.
            Fx0.g();
            manager = new CameraManagerWrapper(Build.VERSION.SDK_INT >= 30 ? new CameraManagerApi30(context, (Object) null) : new CameraManagerBase(context, (Object) null));
        }
        // Every camera id gets its own entry, and all entries share the functions in secondary.
        for (String str : (LinkedHashSet<String>) linkedHashSet) {
            ((HashMap) this.primary).put(str, new CameraCharacteristicsEntry(context, str, manager, (TaggedFunctions) this.secondary));
        }
    }

    public MultiRoleHolder(Store store) {
        this.kind = 4;
        this.secondary = store;
        this.primary = new StoreAdapter(store);
    }

    public MultiRoleHolder(CardView cardView) {
        this.kind = 23;
        this.secondary = cardView;
    }

    /**
     * The text view serves as both primary and secondary.
     */
    /*
    public MultiRoleHolder(AppCompatTextView textView) {
        this.kind = 9;
        this.secondary = textView;
        this.kind = 9;
        this.primary = textView;
    }

    public MultiRoleHolder(PendingTask task) {
        this.kind = 16;
        this.secondary = task;
        this.primary = null;
    }
    */

    /* Not in the build yet: the merged camera, barcode, font, image, constraint-set and action-mode roles of this holder; only the live-events router (kind 10) is built.
    /**
     * Only an AnimatedImageDrawable is accepted; any other decoded drawable fails with
     * IOException.
     */
    /*
    public static AnimatedDrawableResource decodeAnimatedImage(ImageDecoder.Source source, final int width, final int height, OptionsKey options) throws IOException {
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, new AnimatedDecodeListener(width, height, options));
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource(0, (AnimatedImageDrawable) drawableDecodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawableDecodeDrawable);
    }

    public void applyFontResult(FontResult fontResult) {
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        ContextHolder2 c2 = (ContextHolder2) this.primary;
        int result = fontResult.result;
        // A result of 0 is a success carrying the typeface. Any other value is passed on to the
        // failure runnable.
        if (result == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new DispatchRunnable(c2, 3, typeface));
        } else {
            executor.execute(new FailureRunnable(result, 0, c2));
        }
    }
    */

    public void onProductMessage(TextValue textValue, Object msg, String url, String urlString, String category, String sender, Object attachments, String params, String id, String dname, String orgs, String groups) {
        StringBuilder sb = new StringBuilder("onExampleMessage prd: ");
        sb.append(textValue);
        sb.append(", msg: ");
        sb.append(msg);
        sb.append(", url: ");
        StringHelper.append(sb, url, ", urlstring: ", urlString, ", category: ");
        StringHelper.append(sb, category, ", sender: ", sender, ", attachments: ");
        sb.append(attachments);
        sb.append(", params: ");
        sb.append(params);
        sb.append(", id: ");
        StringHelper.append(sb, id, ", dname: ", dname, ", orgs: ");
        UiUtils.requireMessage(this, sb.append(orgs).append(", groups: ").append(groups).toString());
    }

    /* Not in the build yet: the merged camera, barcode, font, image, constraint-set and action-mode roles of this holder; only the live-events router (kind 10) is built.
    @Override
    public boolean encode(Object data, File file, OptionsKey options) {
        Drawable2 drawable = (Drawable2) data;
        BitmapEncoder encoder = (BitmapEncoder) this.secondary;
        // The drawable must wrap a BitmapDrawable. Its bitmap is encoded together with the pool in
        // primary.
        Bitmap bitmap = ((BitmapDrawable) drawable.get()).getBitmap();
        So pool = (So) this.primary;
        return encoder.encode(new To(pool, bitmap), file, options);
    }

    /**
     * Reads the first "id" attribute, parses the constraint set that follows, and stores it in the
     * SparseArray in secondary under that id. Attributes after it are ignored.
     */
    /*
    public void parseConstraintSet(Context context, XmlResourceParser xml) {
        ConstraintEntry constraints = null;
        ConstraintSetData constraintSet = new ConstraintSetData();
        int count = xml.getAttributeCount();
        for (int i=0; i<count; i++) {
            String attr =xml.getAttributeName(i);
            String val = xml.getAttributeValue(i);
            if (attr != null && val != null && "id".equals(attr)) {
                int idNumber = -1;
                // A reference such as "@+id/name" is resolved by name through the package
                // resources.
                if (val.contains("/")) {
                    String vn = val.substring(val.indexOf('/')+1);
                    idNumber = context.getResources().getIdentifier(vn, "id", context.getPackageName());
                }
                // Otherwise the value after its first character is parsed as a number, e.g. "#12"
                // gives 12. A one-character value leaves the id at -1, and the set is still stored
                // under it.
                if (idNumber == -1) {
                    if (val.length() > 1) {
                        idNumber = Integer.parseInt(val.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates","error in parsing id");
                    }
                }

                try {
                    parse:
                    for (int eventType  =  xml.getEventType() ; eventType != XmlPullParser.END_DOCUMENT ; eventType = xml.next()) {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                xml.getName();
                                break;
                            case XmlPullParser.START_TAG:
                                String tag = xml.getName();
                                switch (tag) {
                                    // Child tags need an open Constraint, Guideline, Barrier or
                                    // ConstraintOverride. Outside one they fail with the line
                                    // number.
                                    case "PropertySet":
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        } else {
                                            constraints.propertySet.fillFromAttributes(context, Xml.asAttributeSet(xml));
                                        }
                                        break;
                                    case "Guideline":
                                        constraints = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xml), false);
                                        constraints.layout.isGuideline = true;
                                        break;
                                    case "Transform":
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        } else {
                                            constraints.transform.fillFromAttributes(context, Xml.asAttributeSet(xml));
                                        }
                                        break;
                                    case "Barrier":
                                        constraints = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xml), false);
                                        constraints.layout.helperType = 1;
                                        break;
                                    case "CustomAttribute":
                                    case "CustomMethod":
                                        if (constraints == null) {
                                            throw new RuntimeException(
                                                    "XML parser error must be within a Constraint "
                                                            + xml.getLineNumber());
                                        } else {
                                            CustomAttribute.parse(context, xml, constraints.customAttributes);
                                        }
                                        break;
                                    case "Layout":
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        } else {
                                            constraints.layout.fillFromAttributes(context, Xml.asAttributeSet(xml));
                                        }
                                        break;
                                    case "Motion":
                                        if (constraints == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xml.getLineNumber());
                                        } else {
                                            constraints.motion.fillFromAttributes(context, Xml.asAttributeSet(xml));
                                        }
                                        break;
                                    case "Constraint":
                                        constraints = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xml), false);
                                        break;
                                    case "ConstraintOverride":
                                        constraints = ConstraintSetData.createConstraint(context, Xml.asAttributeSet(xml), true);
                                        break;
                                }
                                break;
                            case XmlPullParser.END_TAG:
                                // End tags are compared lowercased, while start tags are compared
                                // exactly as written.
                                tag = xml.getName().toLowerCase(Locale.ROOT);
                                switch (tag) {
                                    case "constraint":
                                    case "guideline":
                                    case "constraintoverride":
                                        // A closing tag files the open constraint under its viewId
                                        // and clears it, so later child tags need a new opening
                                        // tag.
                                        constraintSet.constraints.put(constraints.viewId, constraints);
                                        constraints = null;
                                        break;
                                    // Parsing stops at the end of the constraint set even if the
                                    // document continues.
                                    case "constraintset":
                                        break parse;
                                }
                            default: break;
                        }
                    }
                }
                catch (XmlPullParserException xmlpe){
                    // Parse errors are only printed, and the set built so far is still stored
                    // below.
                    xmlpe.printStackTrace();
                }
                catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                ((SparseArray) this.secondary).put(idNumber, constraintSet);
                return;
            }
        }
    }

    /**
     * Q receives the requested values unchanged, while CardView.a receives each one plus the
     * matching side of P. For example, left 4 with P.left 6 gives 10.
     */
    /*
    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.Q.set(left, top, right, bottom);
        Rect rect = cardView.P;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Every state is pushed to the live value in primary. The result in secondary is completed
     * only on success or failure, so an in-progress state leaves it pending.
     */
    /*
    public void tryJoin(OperationState state) {
        SettableResult result = (SettableResult) this.secondary;
        ((mF0) this.primary).k(state);
        if (state instanceof SuccessStatus) {
            result.set((SuccessStatus) state);
        } else if (state instanceof FailureStatus) {
            result.setException(((FailureStatus) state).error);
        }
    }

    public void clearPendingResults() {
        // Iterates a snapshot, so removing from the set inside the loop is allowed.
        BasePendingResult[] basePendingResultArr = (BasePendingResult[]) ((Set) this.primary).toArray(new BasePendingResult[0]);
        for (BasePendingResult basePendingResult : basePendingResultArr) {
            basePendingResult.g.set(null);
            boolean isDone;
            synchronized (basePendingResult.a) {
                ApiClientHandle apiClient = (ApiClientHandle) basePendingResult.c.get();
                if (apiClient == null || !basePendingResult.l) {
                    basePendingResult.f();
                }
                // The nested lock is on the same monitor, and Java monitors are reentrant.
                synchronized (basePendingResult.a) {
                    isDone = basePendingResult.j;
                }
            }
            // Only results that are done leave the set; the rest stay for the next call.
            if (isDone) {
                ((Set) this.primary).remove(basePendingResult);
            }
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 25:
                ((ResultObserver) this.secondary).onComplete();
                break;
            case 26:
                ((ResultObserver) this.primary).onComplete();
                break;
            default:
                // Runs the callable in secondary and hands its value to primary. A null callable
                // or a null value becomes a NullPointerException on onError. A throwing callable
                // goes to onError after fatal errors are rethrown.
                ResultCallback2 callback = (ResultCallback2) this.primary;
                wB singleOnSubscribe = (wB) this.secondary;
                Object v;
                Callable callable = (Callable) singleOnSubscribe.c;
                if (callable != null) {
                    try {
                        v = callable.call();
                    } catch (Throwable th) {
                        CoroutineRunner2.throwIfFatal(th);
                        callback.onError(th);
                        return;
                    }
                } else {
                    singleOnSubscribe.getClass();
                    v = null;
                }
                if (v == null) {
                    callback.onError(new NullPointerException("The value supplied is null"));
                } else {
                    callback.onSuccess(v);
                }
                return;
        }
    }

    @Override
    public void accept(Object obj) throws JSONException {
        ValuePair pair = (ValuePair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        String string = (String) pair.second;
        ChannelKey channelKey = (ChannelKey) pair.first;
        if (channelKey != null) {
            ChannelManager channelManager = (ChannelManager) this.secondary;
            channelManager.delegate.getClass();
        }
        ChannelUpdater updater = (ChannelUpdater) this.primary;
        Intrinsics.checkNotNull(channelKey);
        updater.update(channelKey, string);
    }

    @Override
    public SessionTagBundle getSessionConfig() {
        return (SessionTagBundle) this.primary;
    }

    @Override
    public void onSubscribe(CancellableTask disposable) {
        ResultObserver observer;
        switch (kind) {
            case 25:
                // Here the disposable is stored in primary instead of being forwarded.
                DisposableHelper.set((ConsumerSubscriber) this.primary, disposable);
                break;
            case 26:
                observer = (ResultObserver) this.primary;
                observer.onSubscribe(disposable);
                break;
            default:
                ((ResultCallback2) this.primary).onSubscribe(disposable);
                break;
        }
    }

    @Override
    public long getSensorTimestamp() {
        Long l = (Long) ((CaptureResult) this.secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        // -1 stands for a result without a sensor timestamp.
        return l == null ? -1L : l;
    }

    @Override
    public boolean onMenuItemSelected(ActionMode2 actionMode, MenuItem menuItem) {
        return ((ActionModeListener) this.primary).onMenuItemSelected(actionMode, menuItem);
    }

    @Override
    public WhiteBalanceState getAwbState() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        WhiteBalanceState fallback = WhiteBalanceState.UNKNOWN;
        if (num == null) {
            return fallback;
        }
        switch (num) {
            case 0:
                return  WhiteBalanceState.INACTIVE;
            // The searching state (1) is reported as METERING.
            case 1:
                return  WhiteBalanceState.METERING;
            case 2:
                return WhiteBalanceState.CONVERGED;
            case 3:
                return WhiteBalanceState.LOCKED;
            default:
                Logger2.warn("C2CameraCaptureResult", "Undefined awb state: " + num);
                return fallback;
        }
    }

    @Override
    public void onActionModeFinished(ActionMode2 actionMode) {
        ((ActionModeListener) this.primary).onActionModeFinished(actionMode);
        MenuPresenterHost host = (MenuPresenterHost) this.secondary;
        // Drops a pending popup show so it cannot appear after the mode ends.
        if (host.actionModePopup != null) {
            host.window.getDecorView().removeCallbacks(host.showActionModePopup);
        }
        if (host.actionModeView != null) {
            ViewAnimatorWrapper animator = host.fadeAnimator;
            // Any running fade is cancelled before the fade-out starts, so two animations never
            // run on the view at once.
            if (animator != null) {
                animator.cancel();
            }
            ViewAnimatorWrapper fade = IK1.a(host.actionModeView);
            fade.alpha(0.0f);
            host.fadeAnimator = fade;
            fade.setListener(new AnimationEndListener(2, this));
        }
        ((SupportActionModeCallback) host.appCompatCallback).onSupportActionModeFinished(host.actionMode);
        // Cleared only after the callback, which still receives the ending mode.
        host.actionMode = null;
        ViewGroup viewGroup = host.subDecor;
        WeakHashMap weakHashMap = IK1.a;
        InsetsHelper.requestApplyInsets(viewGroup);
        host.updateBackCallbackState();
    }

    @Override
    public void applyMode(int i) {
        AppCompatTextView.access$1101((AppCompatTextView) this.secondary, i);
    }

    @Override
    public ExposureState getAeState() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        ExposureState fallback = ExposureState.UNKNOWN;
        if (num == null) {
            return fallback;
        }
        switch (num) {
            case 0:
                return  ExposureState.INACTIVE;
            case 1:
                return ExposureState.SEARCHING;
            case 2:
                return  ExposureState.CONVERGED;
            case 3:
                return  ExposureState.LOCKED;
            case 4:
                return  ExposureState.FLASH_REQUIRED;
            // CONTROL_AE_STATE 5 is precapture and is reported as SEARCHING.
            case 5:
                return  ExposureState.SEARCHING;
            default:
                Logger2.warn("C2CameraCaptureResult", "Undefined ae state: " + num);
                return fallback;
        }
    }

    @Override
    public CaptureResult getCaptureResult() {
        return (CaptureResult) this.secondary;
    }

    @Override
    public void applyFlag(int i) {
        AppCompatTextView.access$1001((AppCompatTextView) this.secondary, i);
    }

    @Override
    public FocusState getAfState() {
        Integer num = (Integer) ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        FocusState fallback = FocusState.UNKNOWN;
        if (num == null) {
            return fallback;
        }
        switch (num) {
            case 0:
                return FocusState.INACTIVE;
            // Passive and active scanning (1 and 3) are both reported as SCANNING.
            case 1:
            case 3:
                return FocusState.SCANNING;
            case 2:
                return FocusState.PASSIVE_FOCUSED;
            case 4:
                return FocusState.LOCKED_FOCUSED;
            case 5:
                return FocusState.LOCKED_NOT_FOCUSED;
            case 6:
                return FocusState.PASSIVE_NOT_FOCUSED;
            default:
                Logger2.warn("C2CameraCaptureResult", "Undefined af state: " + num);
                return fallback;
        }
    }

    /**
     * Sets the cancelled flag before cancelling the future, then clears primary, so a second call
     * does nothing.
     */
    /*
    public void cancelTimer() {
        CacheConfig config = (CacheConfig) this.primary;
        if (config != null) {
            ((AtomicBoolean) config.cancelled).set(true);
            ((ScheduledFuture) config.future).cancel(true);
        }
        this.primary = null;
    }

    /**
     * The decoder in secondary is tried first. Only when it throws u01 does this fall back to
     * reading a two-digit extension with the decoder in primary.
     */
    /*
    public n71 decodeUpcEanExtension(
            int rowNumber, int startRange, BitRow row) throws PreallocatedCancellation {
        String extensionText;

        int[] guardRange = new int[3];
        // PATTERN_WIDTHS {1, 1, 2} is the start-guard pattern searched for from startRange.
        // guardRange is scratch space for that search.
        int[] extensionStartGuard = UpcEanReader.findGuardPattern(row, startRange, false, PATTERN_WIDTHS, guardRange);
        try {
            return ((EanUpcDecoder) this.secondary).decodeRow(rowNumber, row, extensionStartGuard);
        } catch (u01 e) {
            EanUpcDecoder decoder = (EanUpcDecoder) this.primary;
            StringBuilder result = decoder.resultBuilder;
            // The builder and counters belong to the decoder and are reused between calls, so they
            // are reset first.
            result.setLength(0);
            int[] counters = decoder.counters;
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;
            int end = row.size;
            int rowOffset = extensionStartGuard[1];
            int checkParity = 0;
            for (int x = 0; x < 2 && rowOffset < end; x++) {
                int bestMatch = UpcEanReader.decodeDigit(row, counters, rowOffset, UpcEanReader.DIGIT_PATTERNS);
                // Matches of 10 and above still give a digit through % 10. The tens place only
                // marks the parity checked below.
                result.append((char) ('0' + bestMatch % 10));
                for (int counter : counters) {
                    rowOffset += counter;
                }
                if (bestMatch >= 10) {
                    // Shift binds looser than minus, so this is 1 << (1 - x). The first digit sets
                    // bit 1 and the second sets bit 0.
                    checkParity |= 1 << 1 - x;
                }
                if (x != 1) {
                    // Between the two digits, the separator is skipped by moving to the next set
                    // bit and then the next unset one.
                    rowOffset = row.nextUnset(row.nextSet(rowOffset));
                }
            }
            // Fewer than two digits means the row ended first, and the shared preallocated
            // exception is thrown.
            if (result.length() != 2) {
                throw PreallocatedCancellation.INSTANCE;
            }
            // The two-digit value modulo 4 must equal the parity bits. For "25", 25 % 4 = 1, so
            // only the second digit may have a match of 10 or more.
            if (Integer.parseInt(result.toString()) % 4 != checkParity) {
                throw PreallocatedCancellation.INSTANCE;
            }
            extensionText = result.toString();
            Map<t71, Object> extensionResultMetadata;
            // After the checks above the text always has two digits, so the issue number is always
            // attached.
            if (extensionText.length() != 2) {
                extensionResultMetadata = null;
            } else {
                extensionResultMetadata = new EnumMap<>(t71.class);
                extensionResultMetadata.put(t71.ISSUE_NUMBER, Integer.valueOf(extensionText));
            }

            // The result points run from the middle of the start guard to where reading stopped,
            // both on rowNumber.
            Point2D[] resultPoints = new Point2D[]{
                    new Point2D(
                            (float) (extensionStartGuard[0] + extensionStartGuard[1]) /
                                    2.0f,
                            (float) rowNumber),
                    new Point2D((float) rowOffset, (float) rowNumber)};
            Bl format = Bl.UPC_EAN_EXTENSION;
            n71 result2 = new n71(extensionText, null, resultPoints,
                    format);
            if (extensionResultMetadata != null) {
                result2.e = extensionResultMetadata;
            }
            return result2;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (kind) {
            case 25:
                ((ResultObserver) this.secondary).onError(th);
                break;
            case 26:
                ResultObserver observer = (ResultObserver) this.primary;
                boolean test;
                try {
                    // A predicate returning true turns the error into completion. A predicate that
                    // throws delivers both throwables together.
                    test = ((BinaryPredicate) ((SingleMapper) this.secondary).predicate).test(th);
                } catch (Throwable th2) {
                    CoroutineRunner2.throwIfFatal(th2);
                    observer.onError(new jD(th, th2));
                    break;
                }
                if (test) {
                    observer.onComplete();
                } else {
                    observer.onError(th);
                }
                break;
            default:
                ((ResultCallback2) this.primary).onError(th);
                break;
        }
    }

    /**
     * Returns the black-and-white matrix for the container's luminance source, building it on
     * first use.
     */
    /*
    public Bo getBlackMatrix() throws PreallocatedCancellation {

        // The matrix is computed once and kept both in secondary and in the container. A matrix
        // already in the container is reused as is.
        if (this.secondary == null) {
            MetadataContainer metaContainer = ((MetadataContainer) this.primary);
            int[] iArr = (int[]) metaContainer.buckets;
            Bo matrix = (Bo) metaContainer.matrix;
            if (matrix == null) {
                xx0 luminanceSource = (xx0) metaContainer.source;
                int width = luminanceSource.a;
                int height = luminanceSource.b;
                // Images under 40 pixels on either side skip the block method and use one global
                // black point from a histogram.
                if (width >= 40 && height >= 40) {
                    byte[] luminances = luminanceSource.a();
                    // The block count rounds up. A width of 100 gives 100 >> 3 = 12 with a
                    // remainder of 4, so there are 13 columns.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // The last block in a row or column is pulled back to start 8 pixels from the
                    // edge, so it overlaps its neighbour instead of reading past the image. A
                    // width of 100 gives a last offset of 92 rather than 96.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[][] blackPoints = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, subHeight, subWidth);
                    for (int y = 0; y < subHeight; y++) {
                        int yoffset = y << 3;
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xoffset = x << 3;
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset;
                            }
                            int offset = (yoffset * width) + xoffset;
                            int sum = 0;
                            int min = 255;
                            int max = 0;
                            for (int yy = 0; yy < 8; yy++, offset += width) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = luminances[offset + xx] & 255;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // Once the contrast is high enough only the sum of the remaining rows is needed.
                                if (max - min > 24) {
                                    // This skips min and max tracking for the rest of the block.
                                    // yy leaves this loop at 8, so the enclosing loop ends as
                                    // well.
                                    for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += luminances[offset + xx] & 255;
                                        }
                                    }
                                }
                            }
                            // Each block has 8 x 8 = 64 pixels, so shifting the sum right by 6
                            // gives the mean; a sum of 6400 gives 100.
                            int average = sum >> 6;
                            // A block whose range is 24 or less counts as flat. Its estimate
                            // becomes half its minimum, e.g. min 180 gives 90.
                            if (max - min <= 24) {
                                average = min / 2;
                                // Blocks in the first row or column have no earlier neighbours, so
                                // only the others borrow from above and left.
                                if (y > 0 && x > 0) {
                                    // This is the block above, plus twice the block to the left,
                                    // plus the block above-left, divided by 4. For example, 60, 80
                                    // and 40 give (60 + 160 + 40) / 4 = 65. Only blocks already
                                    // filled in this pass are read.
                                    int averageNeighbor = (blackPoints[y - 1][x] + (blackPoints[y][x - 1] * 2) + blackPoints[y - 1][x - 1]) / 4;
                                    // A flat block whose minimum lies below the neighbour estimate
                                    // takes that estimate instead of min / 2.
                                    if (min < averageNeighbor) {
                                        average = averageNeighbor;
                                    }
                                }
                            }
                            blackPoints[y][x] = average;
                        }
                    }
                    Bo bitMatrix = new Bo(width, height);
                    for (int y = 0; y < subHeight; y++) {
                        int yoffset = y << 3;
                        if (yoffset > maxYOffset) {
                            yoffset = maxYOffset;
                        }
                        // The 5 x 5 window of blocks is clamped to stay inside the grid. Rows 0
                        // and 1 use centre row 2, and the last two rows use subHeight - 3. This
                        // needs at least 5 blocks per side, which the 40-pixel minimum guarantees
                        // (40 >> 3 = 5).
                        int top = y < 2 ? 2 : y > subHeight - 3 ? subHeight - 3 : y;
                        for (int x = 0; x < subWidth; x++) {
                            int xoffset = x << 3;
                            if (xoffset > maxXOffset) {
                                xoffset = maxXOffset;
                            }
                            // Columns are clamped the same way as rows above.
                            int left = x < 2 ? 2 : x > subWidth - 3 ? subWidth - 3 : x;
                            int sum = 0;
                            for (int z = -2; z <= 2; z++) {
                                int[] blackRow = blackPoints[top + z];
                                sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                            }
                            // The threshold is the mean of the 25 block estimates, and pixels at
                            // or below it become black.
                            int threshold = sum / 25;
                            int offset = (yoffset * width) + xoffset;
                            for (int yy = 0; yy < 8; yy++) {
                                for (int xx = 0; xx < 8; xx++) {
                                    if ((luminances[offset + xx] & 255) <= threshold) {
                                        bitMatrix.h(xoffset + xx, yoffset + yy);
                                    }
                                }
                                offset += width;
                            }
                        }
                    }
                    matrix = bitMatrix;
                } else {
                    Bo bitMatrix2 = new Bo(width, height);
                    if (((byte[]) metaContainer.luminances).length < width) {
                        metaContainer.luminances = new byte[width];
                    }
                    // The 32 buckets live in the container and are reused, so they are cleared on
                    // every call.
                    for (int i26 = 0; i26 < 32; i26++) {
                        iArr[i26] = 0;
                    }
                    // Four rows are sampled, at 1/5 to 4/5 of the height, using only the middle
                    // three fifths of each. A height of 100 reads rows 20, 40, 60 and 80.
                    for (int i27 = 1; i27 < 5; i27++) {
                        byte[] row = luminanceSource.b((byte[]) metaContainer.luminances, (height * i27) / 5);
                        int right = (width << 2) / 5;
                        for (int x = width / 5; x < right; x++) {
                            // Shifting a 0–255 luminance right by 3 folds it into 32 buckets of 8
                            // levels each, e.g. 200 goes to bucket 25.
                            int bucket = (row[x] & 255) >> 3;
                            iArr[bucket] = iArr[bucket] + 1;
                        }
                    }
                    int blackPoint = MetadataContainer.estimateBlackPoint(iArr);
                    byte[] a = luminanceSource.a();
                    int offset = 0;
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            // On this path a pixel is black only when strictly below the black
                            // point.
                            if ((a[offset + x] & 255) < blackPoint) {
                                bitMatrix2.h(x, y);
                            }
                        }
                        offset += width;
                    }
                    matrix = bitMatrix2;
                }
                Bo bitMatrix3 = matrix;
                metaContainer.matrix = bitMatrix3;
                matrix = bitMatrix3;
            }
            this.secondary = matrix;
        }
        return (Bo) this.secondary;
    }

    /**
     * Thresholds one row against a black point taken from that row's own histogram. A row shorter
     * than the source width is replaced, while a long enough one is cleared and reused.
     */
    /*
    public BitRow getBlackRow(BitRow row, int y) throws PreallocatedCancellation {
        MetadataContainer container = (MetadataContainer) this.primary;
        int[] buckets = (int[]) container.buckets;
        xx0 source = (xx0) container.source;
        int width = source.a;
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int[] bits = row.bits;
            int length = bits.length;
            for (int i3 = 0; i3 < length; i3 = i3 + 1) {
                bits[i3] = 0;
            }
        }
        if (((byte[]) container.luminances).length < width) {
            container.luminances = new byte[width];
        }
        for (int i4 = 0; i4 < 32; i4 = i4 + 1) {
            buckets[i4] = 0;
        }
        byte[] luminances = source.b((byte[]) container.luminances, y);
        for (int x = 0; x < width; x = x + 1) {
            int bucket = (luminances[x] & 255) >> 3;
            buckets[bucket] = buckets[bucket] + 1;
        }
        int blackPoint = MetadataContainer.estimateBlackPoint(buckets);
        // Rows under 3 pixels lack the neighbours the sharpening filter needs, so they are
        // compared directly.
        if (width < 3) {
            for (int x2 = 0; x2 < width; x2 = x2 + 1) {
                if ((luminances[x2] & 255) < blackPoint) {
                    row.set(x2);
                }
            }
        } else {
            int left = luminances[0] & 255;
            int center = luminances[1] & 255;
            for (int x3 = 1; x3 < width - 1; x3 = x3 + 1) {
                int right = luminances[x3 + 1] & 255;
                // The pixel is weighted four times against its two neighbours, then halved. Left
                // 100, centre 50 and right 100 give (200 - 200) / 2 = 0, which is darker than any
                // positive black point. The first and last pixels are never set on this path.
                if (((center * 4) - left - right) / 2 < blackPoint) {
                    row.set(x3);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    /**
     * Copies under the lock in secondary, so callers get a snapshot that later additions do not
     * change.
     */
    /*
    public LinkedHashSet copyValues() {
        LinkedHashSet linkedHashSet;
        synchronized (this.secondary) {
            linkedHashSet = new LinkedHashSet<>(((LinkedHashMap) this.primary).values());
        }
        return linkedHashSet;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((LazyHolder) this.secondary).getValue();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode2 actionMode, Menu menu) {
        return ((ActionModeListener) this.primary).onPrepareActionMode(actionMode, menu);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 11:
                try {
                    // Prints the matrix, computing it if needed, or an empty string when that
                    // fails.
                    return this.getBlackMatrix().toString();
                } catch (PreallocatedCancellation e) {
                    return "";
                }
            default:
                return super.toString();
        }
    }

    /**
     * The ids are copied before iterating. An access failure is rethrown as
     * CameraUnavailableError, and cameras added before it stay in the map.
     */
    /*
    public void addCameras(CameraList cameraList) throws CameraUnavailableError {
        synchronized (this.secondary) {
            try {
                cameraList.getClass();
                for (String str : new LinkedHashSet<>(cameraList.cameraIds)) {
                    Logger2.debug("CameraRepository", "Added camera: " + str);
                    ((LinkedHashMap) this.primary).put(str, cameraList.getCamera(str));
                }
            } catch (CameraAccessFailure e) {
                throw new CameraUnavailableError(e);
            }
        }
    }

    @Override
    public int getPriority(OptionsKey options) {
        return 2;
    }
    */

    /**
     * Every call is logged, but only a Hashtable payload is handled. Its "data" value, when
     * present, must be a String.
     */
    public void onAcsMessage(Object objData, String category) {
        EventMessageListener holder = (EventMessageListener) this.primary;
        UiUtils.requireMessage(this, "onACSMessage type: " + category + ", data: " + objData);
        if (objData != null) {
            try {
                Hashtable hashtable = null;
                if (objData instanceof Hashtable) {
                    hashtable = (Hashtable) objData;
                }
                if (hashtable != null) {
                    AnnouncementSyncer.applyAnnouncementChanges(hashtable);
                    /* Not in the build yet: AcsMessageHandler (the other pushed change sets) is in neither the tree nor a served library, and no file says which change sets or tables it applies.
                    AcsMessageHandler.handle(hashtable);
                    */
                    if (holder != null && hashtable.get("data") != null) {
                        Object data = hashtable.get("data");
                        Intrinsics.checkNotNull(data);
                        holder.galleryData((String) data);
                    }
                }
            } catch (Exception e) {
                RuntimeLog.captureException(e, null);
            }
        }
    }

    /* Not in the build yet: the merged camera, barcode, font, image, constraint-set and action-mode roles of this holder; only the live-events router (kind 10) is built.
    @Override
    public boolean onCreateActionMode(ActionMode2 actionMode, Menu menu) {
        ViewGroup viewGroup = (ViewGroup) ((MenuPresenterHost) this.secondary).subDecor;
        WeakHashMap weakHashMap = IK1.a;
        InsetsHelper.requestApplyInsets(viewGroup);
        return ((ActionModeListener) this.primary).onCreateActionMode(actionMode, menu);
    }
    */

    public void onCrossProductMessage(TextValue textValue, Object msg) {
        UiUtils.requireMessage(this,  "onCrossProductMessage prd: " + textValue + ", msg: " + msg + ")");
    }

    /**
     * Routes an assembled WMS message by its fields. Only Map payloads are handled, and any
     * exception is reported rather than thrown.
     */
    public void onCustomMessageSession(Object objData) {
        EventMessageListener holder = (EventMessageListener) this.primary;
        if (objData != null) {
            try {
                UiUtils.requireMessage(this, "key:onCustomMessageSession message: " + objData);
                Map hash = null;
                if (objData instanceof Map) {
                    hash = (Map) objData;
                }
                if (hash != null) {
                    // Keep only the entries with String keys.
                    Map tableTemp = new LinkedHashMap();
                    for (Map.Entry v : ((Set<Map.Entry>) hash.entrySet())) {
                        Object key = v.getKey();
                        Object value = v.getValue();
                        if (key instanceof String) {
                            tableTemp.put(key, value);
                        }
                    }
                    // A null result from the assembler dispatches nothing.
                    Map messageMap = ((ChunkedMessageAssembler) this.secondary).addChunk((LinkedHashMap) tableTemp);
                    if (messageMap != null) {
                        Hashtable hashTemp = new Hashtable();
                        for (Map.Entry entry : ((Set<Map.Entry>) messageMap.entrySet())) {
                            String str = (String) entry.getKey();
                            Object value = entry.getValue();
                            // Hashtable rejects null values, so null entries are dropped and the
                            // rest are stored as strings.
                            if (value != null) {
                                hashTemp.put(str, value.toString());
                            }
                        }
                        // The checks run in this order and the first match wins. Each branch
                        // returns even when holder is null, so a matched message never reaches the
                        // later branches.
                        if (Intrinsics.areEqual(hashTemp.get("status"), "success") && Intrinsics.areEqual(hashTemp.get("operation"), "republished") && Intrinsics.areEqual(hashTemp.get("module"), "event")) {
                            Analytics.logEvent("EVENT DATA BACKGROUND FETCH", "REPUBLISHED FROM WMS", null);
                            if (holder != null) {
                                holder.republishedEvent();
                                return;
                            }
                            return;
                        }
                        Object objData2 = hashTemp.get("module");
                        Set set5 = AppPreferenceStore.trustedDomains;
                        // Module names are a prefix plus the current id: "rm" for the room, "exh"
                        // for the exhibitor and "ev" for the event. For example, room id 5 matches
                        // "rm5".
                        if (Intrinsics.areEqual(objData2, "rm" + AppPreferenceStore.getRoomId())) {
                            if (holder != null) {
                                holder.sessionBasedWmsMessage(hashTemp);
                                return;
                            }
                            return;
                        }
                        if (Intrinsics.areEqual(hashTemp.get("module"), "pubprofile")) {
                            if (holder != null) {
                                holder.sessionPublishProfile(hashTemp);
                                return;
                            }
                            return;
                        }
                        if (Intrinsics.areEqual(hashTemp.get("module"), "networkTable")) {
                            if (holder != null) {
                                holder.networkTableUpdate(hashTemp);
                                return;
                            }
                            return;
                        }
                        if (Intrinsics.areEqual(hashTemp.get("module"), "exh" + AppPreferenceStore.getExhibitorId())) {
                            if (holder != null) {
                                holder.exhibitorBasedWmsMessage(hashTemp);
                                return;
                            }
                            return;
                        }
                        if (Intrinsics.areEqual(hashTemp.get("module"), "ev" + EventData.getInstance().getEventId())) {
                            if (holder != null) {
                                holder.eventBasedChatMessages(hashTemp);
                                return;
                            }
                            return;
                        }
                        // An unmatched message with data has that string parsed as JSON and is
                        // re-sent with type "custom", so the receiver gets nested JSON rather than
                        // a quoted string.
                        if (hashTemp.get("data") != null) {
                            Object obj = AppContextHolder.getJsonConverter().fromJson((String) hashTemp.get("data"), Object.class);
                            hashTemp.remove("data");
                            hashTemp.put("type", "custom");
                            Hashtable table = new Hashtable();
                            table.putAll(hashTemp);
                            table.put("data", obj);
                            if (holder != null) {
                                String strJ = AppContextHolder.getJsonConverter().toJson(table);
                                Intrinsics.checkNotNullExpressionValue(strJ, "toJson(...)");
                                holder.wmsCustomMessage(strJ);
                                return;
                            }
                            return;
                        }
                        // Without data, the table's toString form is sent instead of JSON.
                        if (holder != null) {
                            String str2 = hashTemp.toString();
                            Intrinsics.checkNotNullExpressionValue(str2, "toString(...)");
                            holder.wmsCustomMessage(str2);
                        }
                    }
                }
            } catch (Exception e) {
                RuntimeLog.captureException(e, null);
            }
        }
    }
}
