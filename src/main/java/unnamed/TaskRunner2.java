/*
 * Runnable that puts many unrelated deferred jobs behind one class: the int i picks a branch of
 * run(), and target and payload are the two operands that the branch casts to the types it needs.
 * The branches release a barcode scanner and report its close, aggregate scan latency statistics,
 * show a saved profile, move Google API connection and sign-in state forward, bind and time out
 * messenger IPC requests, drain a reference queue, chain Task continuations and run callables into
 * a Presenter or a task. An index paired with operands of the wrong types fails with
 * ClassCastException at the cast. Several branches hold the lock of the object they change while
 * calling into it.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner2 implements Runnable {
    public final int i;
    public final Object payload;
    public final Object target;

    /**
     * Stores target first and payload last, with the branch index between them.
     */
    public TaskRunner2(Object obj, int i2, Object obj2) {
        this.i = i2;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * The argument order differs from the other constructor: payload comes second and target
     * third, and the trailing boolean is not stored.
     */
    public TaskRunner2(int i2, Object obj, Object target, boolean z) {
        this.i = i2;
        this.target = target;
        this.payload = obj;
    }

    /**
     * Fixes the branch to 19, the latency aggregation branch, with the analyzer as target and the
     * scan payload as payload.
     */
    public TaskRunner2(BarcodeAnalyzer ub, ScanPayload t) {
        this.i = 19;
        BarcodeEvent f = BarcodeEvent.UNKNOWN_EVENT;
        this.target = ub;
        this.payload = t;
    }

    /**
     * Branch 15 releases one use of the scanner. Only the call that brings the count to zero frees
     * the resources, sets initialized, and queues an ON_DEVICE_BARCODE_CLOSE event on
     * BackgroundExecutor that carries the thick or thin scanner type and device info; it then
     * clears active. With two users, for example, the first release only reaches the cache
     * clearing and delivery at the end, and the second also tears down. Every call clears both
     * caches and delivers null to the presenter, whatever the count.
     */
    private final void releaseAndReport() {
        LegacyBarcodeScanner legacyBarcodeScanner = (LegacyBarcodeScanner) this.target;
        Presenter presenter = (Presenter) this.payload;
        int decrementAndGet = legacyBarcodeScanner.activeCount.decrementAndGet();
        // A release when the count is already zero drops it to -1 and fails checkState, so
        // releases must not outnumber acquisitions.
        Preconditions.checkState(decrementAndGet >= 0);
        if (decrementAndGet == 0) {
            // Teardown runs under the scanner's monitor; active is reset only after that lock is
            // released.
            synchronized (legacyBarcodeScanner) {
                legacyBarcodeScanner.resources.release();
                legacyBarcodeScanner.initialized = true;
                AttachmentTaskHolder attachmentTaskHolder = new AttachmentTaskHolder(6);
                ScannerType scannerType = legacyBarcodeScanner.thick ? ScannerType.TYPE_THICK : ScannerType.TYPE_THIN;
                BarcodeAnalyzer barcodeAnalyzer = legacyBarcodeScanner.analyzer;
                attachmentTaskHolder.deleteAdapter = scannerType;
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.deviceInfo = DeviceInfoFactory.create(legacyBarcodeScanner.context);
                attachmentTaskHolder.config = new ConfigBundle(requestBuilder);
                EventTracker3 eventTracker3 = new EventTracker3(attachmentTaskHolder, 0);
                BarcodeEvent barcodeEvent = BarcodeEvent.ON_DEVICE_BARCODE_CLOSE;
                String id = barcodeAnalyzer.getId();
                BackgroundExecutor.INSTANCE.execute(new EventRunnable(barcodeAnalyzer, eventTracker3, barcodeEvent, id, 3));
            }
            legacyBarcodeScanner.active.set(false);
        }
        ModelCache.entries.clear();
        ResultCache.entries.clear();
        presenter.deliver(null);
    }

    /**
     * Branch 16 passes the task's e() value to the listener's delegate while holding the
     * listener's lock, so it cannot interleave with other code synchronized on that lock.
     */
    private final void deliverResult() {
        synchronized (((TaskListener) this.payload).lock) {
            ((ResultCallback6) ((TaskListener) this.payload).delegate).accept(((Task) this.target).e());
        }
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                TaskGate gate = (TaskGate) this.target;
                // The gate is released in finally, so it is freed even if the payload runnable
                // throws, and the exception still propagates.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    gate.release();
                }
            case 1:
                // Branch 1 shows the saved profile in the join screen's profile holder and shows a
                // toast with the message looked up by key; branch 3 does the same for the unified
                // join screen.
                SessionJoinActivity sessionJoinActivity = (SessionJoinActivity) this.target;
                int i = SessionJoinActivity.DEFAULT_STATE;
                sessionJoinActivity.getBinding().profileSection.profileHolder.setUserProfile((UserProfileEntity) this.payload);
                AppUtilsKt.showToast(RoleUtils.getMessage("msg.member.profile.successfully.saved"));
                return;
            // Branch 2 marks the tracked task cancelled before removing it from the queue's task
            // collection.
            case 2:
                ((TrackedTask) this.target).cancelled = true;
                ((TaskQueue) this.payload).tasks.remove((TrackedTask) this.target);
                return;
            case 3:
                UnifiedSessionJoinActivity unifiedSessionJoinActivity = (UnifiedSessionJoinActivity) this.target;
                int i2 = UnifiedSessionJoinActivity.DEFAULT_FLAG;
                unifiedSessionJoinActivity.getBinding().profileSection.profileHolder.setUserProfile((UserProfileEntity) this.payload);
                AppUtilsKt.showToast(RoleUtils.getMessage("msg.member.profile.successfully.saved"));
                return;
            case 4:
                // Branch 4 handles a connection result for one API; if no client is registered
                // under the connection's apiKey any more, the result is dropped.
                ConnectionStatus status = (ConnectionStatus) this.target;
                zT1 connection = (zT1) this.payload;
                T9 baseGmsClient = connection.client;
                xT1 apiClient = (xT1) connection.manager.clients.get(connection.apiKey);
                if (apiClient != null) {
                    // On success signInReady is set. A client that needs sign-in requests its
                    // service here only if branch 5 has already stored an account accessor, and
                    // branch 5 makes the request itself when it runs after this point, so either
                    // arrival order ends with the service request.
                    if (status.isSuccess()) {
                        connection.signInReady = true;
                        if (baseGmsClient.requiresSignIn()) {
                            if (connection.signInReady) {
                                IAccountAccessor accessor = connection.accountAccessor;
                                if (accessor != null) {
                                    baseGmsClient.getRemoteService(accessor, connection.scopes);
                                }
                            }
                        } else {
                            // Without sign-in, the service is requested with no accessor and the
                            // client's own scopes; a SecurityException disconnects the client and
                            // reports failure status 10 to the API client.
                            try {
                                baseGmsClient.getRemoteService(null, baseGmsClient.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                baseGmsClient.disconnect("Failed to get service from broker.");
                                apiClient.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        // A failed status goes straight to the API client's failure handler.
                        apiClient.onConnectionFailed(status, null);
                    }
                }
                return;
            case 5:
                // Branch 5 applies a sign-in result: a failed sign-in or a failed account
                // resolution fails the connection with that status, and otherwise the account
                // accessor and scopes are stored on it. completion.finish() runs after every
                // outcome that returns normally.
                SignInRequest signInRequest = (SignInRequest) this.payload;
                AuthDetails authDetails = (AuthDetails) this.target;
                ConnectionStatus signInStatus = authDetails.result;
                if (!signInStatus.isSuccess()) {
                    signInRequest.connectionState.fail(signInStatus);
                } else {
                    ResolveAccountResult resolveAccountResult = authDetails.resolved;
                    // A successful sign-in is expected to carry a resolved result, and that is
                    // checked here before it is used.
                    Preconditions.checkNotNull(resolveAccountResult);
                    ConnectionStatus accountStatus = resolveAccountResult.result;
                    if (!accountStatus.isSuccess()) {
                        String valueOf = String.valueOf(accountStatus);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 42);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(valueOf);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        signInRequest.connectionState.fail(accountStatus);
                    } else {
                        zT1 connectionState = signInRequest.connectionState;
                        IBinder binder = resolveAccountResult.binder;
                        IAccountAccessor accountAccessor;
                        // Without a binder the accessor stays null, which leads to the failure
                        // path below.
                        if (binder == null) {
                            accountAccessor = null;
                        } else {
                            int flags = AccountAccessorStub.flags;
                            // Prefer the local implementation, otherwise wrap the remote binder
                            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iInterface instanceof IAccountAccessor) {
                                accountAccessor = (IAccountAccessor) iInterface;
                            } else {
                                accountAccessor = new RemoteInterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        Set scopes = signInRequest.scopes;
                        // A missing accessor or missing scopes fails the connection with status 4.
                        // Otherwise both are stored, and the service is requested right away only
                        // if branch 4 has already marked the connection ready.
                        if (accountAccessor != null && scopes != null) {
                            connectionState.accountAccessor = accountAccessor;
                            connectionState.scopes = scopes;
                            if (connectionState.signInReady) {
                                connectionState.client.getRemoteService(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connectionState.fail(new ConnectionStatus(4));
                        }
                    }
                }
                signInRequest.completion.finish();
                return;
            case 6:
                // Branch 6 finishes binding the messenger IPC client under its lock. A null
                // binder, or a RemoteException while wrapping it, fails the client with code 0 and
                // the reason. Otherwise the state becomes 2 and a ServiceRunnable is queued on the
                // client's scheduler.
                Ob2 messengerIpcClient = (Ob2) this.target;
                IBinder iBinder = (IBinder) this.payload;
                synchronized (messengerIpcClient) {
                    if (iBinder == null) {
                        messengerIpcClient.fail(0, "Null service connection");
                    } else {
                        try {
                            messengerIpcClient.messenger = new MultiRoleHelper2(iBinder);
                        } catch (RemoteException e2) {
                            messengerIpcClient.fail(0, e2.getMessage());
                            return;
                        }
                        messengerIpcClient.state = 2;
                        ((ScheduledExecutorService) messengerIpcClient.executors.scheduler).execute(new ServiceRunnable(messengerIpcClient, 0));
                    }
                }
                return;
            case 7:
                // Branch 7 handles a request timeout. The request id comes from the payload and is
                // looked up again under the client's lock, and nothing happens if the request is
                // no longer pending. Otherwise the request is removed, failed with error code 3,
                // and the next request is scheduled.
                Ob2 messengerIpcClient2 = (Ob2) this.target;
                int i4 = ((MessengerRequest) this.payload).what;
                synchronized (messengerIpcClient2) {
                    MessengerRequest messengerRequest = (MessengerRequest) messengerIpcClient2.requests.get(i4);
                    if (messengerRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + i4);
                        messengerIpcClient2.requests.remove(i4);
                        messengerRequest.fail(new RequestError(3, "Timed out waiting for response"));
                        messengerIpcClient2.scheduleNext();
                    }
                }
                return;
            case 8:
                // Branch 8 blocks on the reference queue. Each dequeued reference is cleared only
                // if removing it from its liveRefs set succeeds, so a reference that was already
                // removed is skipped. InterruptedException is swallowed and the loop goes on, so
                // an interrupt does not end this branch.
                ReferenceQueue queue = (ReferenceQueue) this.target;
                // Drain collected references until nothing is tracked any more
                while (!((Set) this.payload).isEmpty()) {
                    try {
                        TrackedRef trackedRef = (TrackedRef) queue.remove();
                        if (trackedRef.liveRefs.remove(trackedRef)) {
                            trackedRef.clear();
                            trackedRef.cleanup.getClass();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            case 9:
                // Branch 9 logs a warning naming the intent action and then finishes the intent.
                IntentHandler intentHandler = (IntentHandler) this.target;
                Intent intent = (Intent) this.payload;
                String action = intent.getAction();
                StringBuilder sb2 = new StringBuilder(StringHelper.capacity(61, action));
                sb2.append("Service took too long to process intent: ");
                sb2.append(action);
                sb2.append(" App may get closed.");
                Log.w("FirebaseInstanceId", sb2.toString());
                intentHandler.finishIntent();
                return;
            case 10:
                // Branch 10 runs a continuation on a finished task; if the source task was
                // canceled, the result task is canceled instead and the continuation is not
                // called.
                Task task = (Task) this.target;
                TaskImpl mb = (TaskImpl) task;
                if (mb.canceled) {
                    ((TaskContinuation) this.payload).result.cancel();
                    return;
                }
                Object value;
                // A TaskExecutionException whose cause is an Exception is unwrapped, so the result
                // fails with the original cause; other causes, and any other Exception, are set as
                // they are.
                try {
                    value = ((TaskContinuation) this.payload).continuation.then(task);
                } catch (TaskExecutionException e3) {
                    if (e3.getCause() instanceof Exception) {
                        ((TaskContinuation) this.payload).result.setException((Exception) e3.getCause());
                        return;
                    } else {
                        ((TaskContinuation) this.payload).result.setException(e3);
                        return;
                    }
                } catch (Exception e4) {
                    ((TaskContinuation) this.payload).result.setException(e4);
                    return;
                }
                ((TaskContinuation) this.payload).result.setResult(value);
                return;
            case 11:
                // Branch 11 is the variant whose continuation returns another Task; errors are
                // unwrapped the same way as in branch 10.
                TaskContinuation taskContinuation = (TaskContinuation) this.payload;
                TaskImpl mb2 = taskContinuation.result;
                Task then;
                try {
                    then = (Task) taskContinuation.continuation.then((Task) this.target);
                } catch (TaskExecutionException e5) {
                    if (e5.getCause() instanceof Exception) {
                        mb2.setException((Exception) e5.getCause());
                        return;
                    } else {
                        mb2.setException(e5);
                        return;
                    }
                } catch (Exception e6) {
                    mb2.setException(e6);
                    return;
                }
                // A null Task from the continuation fails the chain with a NullPointerException
                // rather than leaving nothing to attach to.
                if (then == null) {
                    taskContinuation.fail(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The continuation is registered on the returned task through c(), b() and a new
                // TaskListener, all on Tt1.directExecutor, and dispatchListeners() is called once
                // the listener has been added.
                ExecutorWrapper executorWrapper = Tt1.directExecutor;
                then.c(executorWrapper, taskContinuation);
                then.b(executorWrapper, taskContinuation);
                TaskImpl thenImpl = (TaskImpl) then;
                TaskListener listener = new TaskListener((Executor) executorWrapper, (CancelCallback) taskContinuation);
                thenImpl.listeners.add(listener);
                thenImpl.dispatchListeners();
                return;
            case 12:
                // Branch 12 runs a Callable for a Presenter. An MlKitException reaches fail() as
                // it is, and any other Exception is wrapped with an internal-error message, so
                // fail() receives only MlKitException here; on success the value is delivered.
                Callable callable = (Callable) this.target;
                Presenter presenter = (Presenter) this.payload;
                Object callResult;
                try {
                    callResult = callable.call();
                } catch (MlKitException e7) {
                    presenter.fail(e7);
                    return;
                } catch (Exception e8) {
                    presenter.fail(new MlKitException("Internal error has occurred when executing ML Kit tasks", e8));
                    return;
                }
                presenter.deliver(callResult);
                return;
            case 13:
                // Branch 13 calls onComplete with the task while holding the listener's lock.
                synchronized (((TaskListener) this.payload).lock) {
                    ((CompletionCallback) ((TaskListener) this.payload).delegate).onComplete((Task) this.target);
                }
                return;
            case 14:
                // Branch 14 reads the task's d() value, requires it to be non-null and passes it
                // to onFailure, all under the listener's lock.
                synchronized (((TaskListener) this.payload).lock) {
                    bO0 o = (bO0) ((TaskListener) this.payload).delegate;
                    Exception d = ((Task) this.target).d();
                    Preconditions.checkNotNull(d);
                    o.onFailure(d);
                }
                return;
            case 15:
                releaseAndReport();
                return;
            case 16:
                deliverResult();
                return;
            case 17:
                // Branch 17 chains through a continuation kept in the listener's lock field and
                // fed with the task's e() value. TaskExecutionException is unwrapped as in branch
                // 10, a CancellationException becomes onCanceled, and any other Exception becomes
                // onFailure.
                TaskListener g = (TaskListener) this.payload;
                TaskImpl then2;
                try {
                    then2 = ((Continuation2) g.lock).then(((Task) this.target).e());
                } catch (TaskExecutionException e9) {
                    if (e9.getCause() instanceof Exception) {
                        g.onFailure((Exception) e9.getCause());
                        return;
                    } else {
                        g.onFailure(e9);
                        return;
                    }
                } catch (CancellationException unused2) {
                    g.onCanceled();
                    return;
                } catch (Exception e10) {
                    g.onFailure(e10);
                    return;
                }
                // A null result task is reported as a failure; otherwise the listener is attached
                // to it in the same way as in branch 11.
                if (then2 == null) {
                    g.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ExecutorWrapper executorWrapper2 = Tt1.directExecutor;
                then2.c(executorWrapper2, g);
                then2.b(executorWrapper2, g);
                TaskListener listener2 = new TaskListener((Executor) executorWrapper2, (CancelCallback) g);
                then2.listeners.add(listener2);
                then2.dispatchListeners();
                return;
            case 18:
                // Branch 18 runs the payload while recording the current thread in runningThread;
                // the slot must have been empty, so a second run that overlaps the first fails
                // checkState.
                Co co = (Co) this.target;
                boolean z = true;
                if (((AtomicReference) co.runningThread).getAndSet(Thread.currentThread()) != null) {
                    z = false;
                }
                Preconditions.checkState(z);
                Runnable runnable = (Runnable) this.payload;
                try {
                    runnable.run();
                } catch (Throwable e11) {
                    // On any throwable the slot is cleared and finish() runs before the rethrow;
                    // an error from that cleanup is attached as suppressed rather than replacing
                    // the original.
                    try {
                        ((AtomicReference) co.runningThread).set(null);
                        co.finish();
                    } catch (Throwable e12) {
                        e11.addSuppressed(e12);
                    }
                    throw e11;
                }
                ((AtomicReference) co.runningThread).set(null);
                // finish() is called only after runningThread has been reset to null, the same
                // order as on the error path.
                co.finish();
                return;
            case 19:
                // Branch 19 reports aggregated detection latencies. Only the group stored under
                // AGGREGATED_ON_DEVICE_BARCODE_DETECTION is read, and nothing is sent when no such
                // group is pending.
                BarcodeAnalyzer ub = (BarcodeAnalyzer) this.target;
                BarcodeEvent f = BarcodeEvent.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                ScanPayload t = (ScanPayload) this.payload;
                HashMap j = ub.pending;
                BarcodeGroup w = (BarcodeGroup) j.get(f);
                if (w != null) {
                    // Report latency percentiles for every aggregated group
                    for (Object key : (MapView) w.keys()) {
                        Collection values = (Collection) w.map.get(key);
                        if (values == null) {
                            // A key with no stored collection gets an empty list, so the view
                            // below always has a list to wrap.
                            values = new ArrayList(3);
                        }
                        List list = (List) values;
                        ArrayList arrayList = new ArrayList(list instanceof RandomAccess
                                ? new RandomAccessValueList(w, key, list, null) : new ValueList(w, key, list, null));
                        // The values are copied into a new list and sorted ascending, so the
                        // percentiles are taken from an ordered copy and the group's own list
                        // keeps its order.
                        Collections.sort(arrayList);
                        RpcClient v = new RpcClient();
                        Iterator it3 = arrayList.iterator();
                        long j2 = 0;
                        while (it3.hasNext()) {
                            j2 += ((Long) it3.next()).longValue();
                        }
                        // The mean is the sum divided by the count using integer division, so 10,
                        // 20 and 35 give 65/3 = 21; masking with Long.MAX_VALUE clears the sign
                        // bit of the mean and of each percentile.
                        v.deviceInfo = (j2 / ((long) arrayList.size())) & Long.MAX_VALUE;
                        // The 100th, 75th, 50th, 25th and 0th percentiles go into callbacks,
                        // serviceBinder, serviceMessenger, replyMessenger and context, in that
                        // order.
                        v.callbacks = BarcodeAnalyzer.percentile(arrayList, 100.0d) & Long.MAX_VALUE;
                        v.serviceBinder = BarcodeAnalyzer.percentile(arrayList, 75.0d) & Long.MAX_VALUE;
                        v.serviceMessenger = BarcodeAnalyzer.percentile(arrayList, 50.0d) & Long.MAX_VALUE;
                        v.replyMessenger = BarcodeAnalyzer.percentile(arrayList, 25.0d) & Long.MAX_VALUE;
                        v.context = BarcodeAnalyzer.percentile(arrayList, 0.0d) & Long.MAX_VALUE;
                        Priority priority = new Priority(v);
                        int size = arrayList.size();
                        LegacyBarcodeScanner legacyBarcodeScanner = (LegacyBarcodeScanner) t.owner;
                        ThreadKind threadKind = (ThreadKind) key;
                        AttachmentTaskHolder attachmentTaskHolder = new AttachmentTaskHolder(6);
                        attachmentTaskHolder.deleteAdapter = legacyBarcodeScanner.thick ? ScannerType.TYPE_THICK : ScannerType.TYPE_THIN;
                        rB1 applier = new rB1(11, false);
                        // The sample count, masked with Integer.MAX_VALUE, is sent with the
                        // thread-kind key and the latency figures; the scanner's thick flag picks
                        // TYPE_THICK or TYPE_THIN.
                        applier.size = size & Integer.MAX_VALUE;
                        applier.kind = threadKind;
                        applier.priority = priority;
                        attachmentTaskHolder.queryStatement = new ThreadParams(applier);
                        EventTracker3 eventTracker32 = new EventTracker3(attachmentTaskHolder, 0);
                        String s = ub.getId();
                        BackgroundExecutor.INSTANCE.execute(new EventRunnable(ub, eventTracker32, f, s, 3));
                    }
                    // The group is removed only after every key has been sent, so a later run does
                    // not report the same samples again.
                    j.remove(f);
                    return;
                }
                return;
            default:
                // The default branch, taken for any other index, completes a task from a
                // CallableTask: the value becomes the result, an Exception is set as the failure,
                // and any other Throwable is first wrapped in a RuntimeException, so nothing
                // thrown by call() escapes run().
                TaskImpl mb3 = (TaskImpl) this.target;
                try {
                    mb3.setResult(((CallableTask) this.payload).call());
                    return;
                } catch (Exception e13) {
                    mb3.setException(e13);
                    return;
                } catch (Throwable th) {
                    mb3.setException(new RuntimeException(th));
                    return;
                }
        }
    }
}
