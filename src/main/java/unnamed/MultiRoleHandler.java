package unnamed;

import android.media.MediaCodec;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.SnapshotStateKt;

// Shared implementation of several callbacks; kind selects the behaviour and payload holds its target.
public final class MultiRoleHandler
implements MenuRequestCallback,
JsonConsumer,
FailureCallback,
ValueSupplier,
Releasable,
FutureResultCallback,
SuspendingSource,
InverseBindingListener,
ScopeProvider,
ValueFunction,
ValuePredicate {
    public static final SharedHelper HELPER = new SharedHelper(18);
    public final int kind;
    public Object payload;

    /**
     * The error flag is ignored; only kind is stored and payload stays null.
     */
    public MultiRoleHandler(int kind, boolean error) {
        this.kind = kind;
    }

    public MultiRoleHandler(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    public MultiRoleHandler(Field field) {
        this.kind = 12;
        Objects.requireNonNull(field);
        this.payload = field;
    }

    public MultiRoleHandler(InputStream inputStream, ByteStringFactory byteStringFactory) {
        this.kind = 15;
        Source source = new Source(inputStream, byteStringFactory);
        this.payload = source;
        // get() resets the source to this mark before handing it out, so each caller starts from
        // this position. 0x500000 is 5,242,880 bytes.
        source.mark(0x500000);
    }

    public MultiRoleHandler(Function1 fn) {
        this.kind = 28;
        Intrinsics.checkNotNullParameter(fn, "function");
        this.payload = fn;
    }

    public MultiRoleHandler(ClickCallbackRunnable message) {
        this.kind = 14;
        // The map is copied and then wrapped as unmodifiable, so later changes to message.map do
        // not reach this payload and holders cannot change it.
        HashMap<String, Object> hashMap = new HashMap<String, Object>((HashMap) message.map);
        this.payload = Collections.unmodifiableMap(hashMap);
    }

    /**
     * Payload by kind: 18 gets an empty HashMap, 13 gets null, 7 gets a ConfigBuilder. Every other
     * kind gets a request stack with room for 16.
     */
    public MultiRoleHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.payload = new NodeStack(new CancellableRequest[16]);
                return;
            }
            case 18: {
                this.payload = new HashMap();
                return;
            }
            case 13: {
                this.payload = null;
                return;
            }
            // Kind 7 leaves the switch and takes the ConfigBuilder assigned below.
            case 7: 
        }
        this.payload = ConfigBuilder.create();
    }

    /**
     * The handler is created before subscribing so the adapter can hold it; buildResult later
     * builds its ConfigBuilder.
     */
    public static MultiRoleHandler fromSubscription(CameraConfig cameraConfig) {
        MultiRoleHandler multiRoleHandler = new MultiRoleHandler(7);
        cameraConfig.subscribe(new CallbackAdapter2(multiRoleHandler, 3, cameraConfig));
        return multiRoleHandler;
    }

    @Override
    public void accept(Object obj) {
        // Kind 27 disposes the publisher's subscription, and kind 3 handles a code/params pair.
        // Every other kind passes obj to the stored function.
        switch (this.kind) {
            default: {
                ((Function1)this.payload).invoke(obj);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter((RoomEvent)obj, "it");
                Disposable2 disposable2 = ((VideoRoomPublisher)this.payload).disposable;
                if (disposable2 == null) return;
                disposable2.dispose();
                return;
            }
            case 3: 
        }
        Pair pair = (Pair)obj;
        RequestTask task = (DetachRequestTask)this.payload;
        Object messageCode = pair.getFirst();
        Object params = pair.getSecond();
        Integer messageCodex = (Integer)messageCode;
        // Only code 200 counts as success. A null code or any other code goes to errorHandler
        // together with its params.
        if (messageCodex != null && messageCodex == 200) {
            task.getClass();
            new TaskAction(task, 2).invoke(params);
            return;
        }
        task.errorHandler.invoke(pair.getFirst(), params);
    }

    @Override
    public Object apply(Object obj) {
        // The single value is passed to the zipper as a one-element array; a null result is
        // rejected.
        Object[] array = new Object[]{obj};
        Object value = ((ValueFunction)((SingleOnSubscribe)this.payload).zipper).apply(array);
        Preconditions.requireNonNull(value, "The zipper returned a null value");
        return value;
    }

    public DispatchWrapper buildResult() {
        return new DispatchWrapper(7, Config.build((ConfigBuilder)this.payload));
    }

    public void cancelAll() {
        NodeStack requestStack = (NodeStack)this.payload;
        int n = 0;
        // last is size - 1. For an empty stack it is -1 and the loop is skipped. Each request is
        // resumed with Unit before the stack is cleared.
        int last = new IntStepRange(0, requestStack.size - 1, 1).last;
        if (last >= 0) {
            while (true) {
                ((CancellableRequest)requestStack.items[n]).continuation.resumeWith(Unit.INSTANCE);
                if (n == last) break;
                ++n;
            }
        }
        requestStack.clear();
    }

    public void cancelRequests(CancellationException cancellationException) {
        NodeStack requestStack = (NodeStack)this.payload;
        int n = requestStack.size;
        // Continuations are snapshotted first because cancelling is expected to remove each
        // request from the stack. If any remain afterwards, the method throws.
        PendingContinuation[] continuations = new PendingContinuation[n];
        for (int i2 = 0; i2 < n; ++i2) {
            continuations[i2] = ((CancellableRequest)requestStack.items[i2]).continuation;
        }
        for (int i3 = 0; i3 < n; ++i3) {
            continuations[i3].cancel(cancellationException);
        }
        if (requestStack.isEmpty()) return;
        throw new IllegalStateException("uncancelled requests present");
    }

    /**
     * Returns the stored next id when it lies in [0, use_prefs] and stores id + 1. Otherwise it
     * returns 0 and stores 1. Example: stored 5, limit 10 returns 5 and stores 6. Stored 11
     * returns 0 and stores 1.
     */
    public int allocateJobId(int use_prefs) {
        int value = 0;
        // The class-wide lock keeps handlers sharing a database from handing out the same id.
        synchronized (MultiRoleHandler.class) {
            WorkDatabase workDatabase = (WorkDatabase)this.payload;
            workDatabase.c();
            int n;
            try {
                Long l = workDatabase.s().C("next_job_scheduler_id");
                if (l != null) {
                    n = l.intValue();
                } else {
                    n = 0;
                }
                // Wraps to 0 at Integer.MAX_VALUE instead of overflowing to a negative id.
                int n3 = n == Integer.MAX_VALUE ? 0 : n + 1;
                Preference preference = new Preference("next_job_scheduler_id", n3);
                ((WorkDatabase)this.payload).s().I(preference);
                ((WorkDatabase)this.payload).p();
            }
            finally {
                ((WorkDatabase)this.payload).l();
            }
            if (n >= 0 && n <= use_prefs) {
                value = n;
            } else {
                ((WorkDatabase)this.payload).s().I(new Preference("next_job_scheduler_id", 1));
            }
        }
        return value;
    }

    @Override
    public MarkerType2 provideScope() {
        throw null;
    }

    public ValueState getOrCreateFuture() {
        PushManager pushManager = PushManager.getInstance();
        int n = pushManager.getState();
        // State 1 is answered at once with true. Otherwise a state starting at false is returned,
        // and a watcher given that state is registered.
        if (n == 1) {
            return new BooleanValue(true);
        }
        MutableState future = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        SecureWatcher secureWatcher = new SecureWatcher(future, this);
        pushManager.register(secureWatcher);
        return future;
    }

    @Override
    public boolean handleRequest(ActionMenu actionMenu) {
        MenuItemImpl menuItemImpl = (MenuItemImpl)this.payload;
        // A request for the item's own menu is declined. Otherwise the submenu's item id is
        // recorded before delegating.
        if (actionMenu == menuItemImpl.menu) return false;
        menuItemImpl.openSubMenuId = ((SubActionMenu)actionMenu).item.itemId;
        MenuRequestCallback callback = menuItemImpl.callback;
        if (callback == null) return false;
        return callback.handleRequest(actionMenu);
    }

    @Override
    public void onChange() {
        BindingBase bindingBase = (OtpValidatorBinding)this.payload;
        String text = LayoutHelper.getText(bindingBase.otpField);
        OtpViewModel otpViewModel = bindingBase.viewModel;
        if (otpViewModel == null) return;
        ObservableField observableField = otpViewModel.otp;
        if (observableField == null) return;
        observableField.set(text);
    }

    @Override
    public void onFailure(Throwable throwable) {
        DispatchWrapper dispatchWrapper = (DispatchWrapper)this.payload;
        ErrorReporter errorReporter = (ErrorReporter)dispatchWrapper.target;
        // Codec failures are reported with code 1; every other throwable is reported with code 0.
        if (throwable instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException)throwable;
            errorReporter.report(1, codecException.getMessage(), codecException);
            return;
        }
        errorReporter.report(0, throwable.getMessage(), throwable);
    }

    public void onNetworkStateChanged2(NetworkState networkState) {
        ConferenceSession conferenceSession = (ConferenceSession)this.payload;
        DebugFlags debugFlagsType = DebugFlags.INSTANCE;
        if (DebugFlags.enabled) {
            String tag = StringHelper.join(TagUtil.tagOf(conferenceSession), Integer.valueOf(System.identityHashCode(conferenceSession)), "-");
            Log.d(tag, "onNetworkStateChanged() called: {state=" + networkState + "}");
            DebugFlags debugFlagsType2 = DebugFlags.INSTANCE;
        }
        MutableStateFlow mutableStateFlow = conferenceSession.networkState;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, networkState);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            // Kind 12 prints the wrapped Field instead of the default object text.
            case 12: 
        }
        return ((Field)this.payload).toString();
    }

    @Override
    public boolean test(Object obj) {
        ServerEvent message = (ServerEvent)obj;
        Intrinsics.checkNotNullParameter(message, "it");
        String string2 = ((PluginId)message.resolveType()).pluginId;
        return Intrinsics.areEqual(string2, (String)this.payload);
    }

    @Override
    public void onResult(Object object) {
        Void result = (Void)object;
    }

    @Override
    public void onRequestHandled(ActionMenu actionMenu, boolean bl) {
        // For a submenu, the whole root menu is closed before the callback is told.
        if (actionMenu instanceof SubActionMenu) {
            ((SubActionMenu)actionMenu).parentMenu.getRootMenu().close(false);
        }
        MenuRequestCallback callback = ((MenuItemImpl)this.payload).callback;
        if (callback == null) return;
        callback.onRequestHandled(actionMenu, bl);
    }

    @Override
    public void release() {
        ((Source)this.payload).release();
    }

    @Override
    public Object awaitValue(SuspendContinuation continuation) {
        MutableStateFlow mutableStateFlow = ((AsyncImagePainter)this.payload).state;
        FlowCollectorMapper flowCollectorMapper = new FlowCollectorMapper(mutableStateFlow, 2);
        return FlowLauncher.awaitFirst(flowCollectorMapper, continuation);
    }

    @Override
    public Object get() {
        // Rewinds to the mark set in the constructor, so each caller reads from the same start.
        Source source = (Source)this.payload;
        source.reset();
        return source;
    }
}
