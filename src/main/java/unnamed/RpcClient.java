/*
 * One class with six constructors. Each records a type code and gives the same six untyped fields
 * a different job: a message client that sends request bundles as intents and waits for replies
 * matched by id, a holder of request sets that can be copied and cancelled, an event-stream
 * connection restricted to GET requests, a registry of factories that finds call adapters and
 * converters and builds an API proxy, and a holder for a read function. A method works only on an
 * instance built with the field layout it expects, because each method casts the fields to the
 * types that constructor stored.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class RpcClient {

    /**
     * Shared by all instances. sendMessage increments it under the class lock, so each outgoing
     * message gets a distinct id string.
     */
    public static int requestCounter;
    /**
     * Created at most once, lazily and under the class lock, then attached to every outgoing
     * intent.
     */
    public static PendingIntent appPendingIntent;
    // tells which constructor built this instance
    public final int type;
    /**
     * Its meaning depends on type: the map of reply callbacks for 0, the settings for 1, the
     * callback wrapper for 2, a concurrent map for 3, and the read function for 4.
     */
    public Object callbacks;
    /**
     * The Android context for 0, the lock object that the snapshot methods synchronize on for 1,
     * the original request for 2, and the platform for 3.
     */
    public Object context;
    /**
     * The DeviceInfo that sendBundle and sendMessage consult for version and service type for 0,
     * the first request set for 1, and the base URL for 3.
     */
    public Object deviceInfo;
    /**
     * The Messenger that receives replies for 0, the converter factories for 3, and the value that
     * reportFailure reads as a RealCall.
     */
    public Object replyMessenger;
    /**
     * An optional service Messenger for 0, the second request set for 1, and the call adapter
     * factories for 3.
     */
    public Object serviceMessenger;
    /**
     * An optional wrapped messenger for 0, used when serviceMessenger is null; the ConnectionState
     * for 1; and the callback executor for 3.
     */
    public Object serviceBinder;


    public RpcClient() {
        this.type = 5;
    }

    public RpcClient(Context context, DeviceInfo deviceInfo) {
        this.type = 0;
        this.callbacks = new MessageData2(0);
        this.context = context;
        this.deviceInfo = deviceInfo;
        // Replies arrive on the main looper through a ReplyHandler that is given this instance.
        this.replyMessenger = new Messenger(new ReplyHandler(this, Looper.getMainLooper()));
    }

    public RpcClient(TaggedRequest originalRequest, ObjectWrapper callback) {
        this.type = 2;
        TimeUnit.SECONDS.toMillis(3L);

        String method = (String) originalRequest.method;
        // Only GET is accepted. Any other method, such as "POST", throws before the request or the
        // callback is stored.
        if (!"GET".equals(method)) {
            throw new IllegalArgumentException("Request must be GET: " + method);
        }

        this.context = originalRequest;
        this.callbacks = callback;
    }

    public RpcClient(Platform platform, HttpUrl baseUrl, List converterFactories, List callAdapterFactories, Executor callbackExecutor) {
        this.type = 3;
        this.callbacks = new ConcurrentHashMap();
        this.context = platform;
        this.deviceInfo = baseUrl;
        this.replyMessenger = converterFactories;
        this.serviceMessenger = callAdapterFactories;
        this.serviceBinder = callbackExecutor;
    }

    public RpcClient(ConnectionSettings settings) {
        this.type = 1;
        // A private lock object; snapshotCallbacks and snapshotAll synchronize on it while copying
        // the request sets.
        this.context = new Object();
        this.deviceInfo = new LinkedHashSet();
        this.replyMessenger = new LinkedHashSet();
        this.serviceMessenger = new LinkedHashSet();
        this.serviceBinder = new ConnectionState(this);

        this.callbacks = settings;
    }

    public RpcClient(Function0 onRead) {
        this.type = 4;
        this.callbacks = onRead;
        this.context = Constraints.ZERO;
        this.deviceInfo = null;
        this.replyMessenger = null;
        this.serviceMessenger = null;
        this.serviceBinder = null;
    }


    /**
     * Logs a retry error only when the thread is not interrupted and the call has not executed. It
     * then logs the close, pushes a ROOM_EXIT marker into the listener's channel state, and
     * cancels the call if it has not executed. It throws if the listener's channel state was never
     * set.
     */
    public static void reportFailure(RpcClient client, IOException throwable, Response response) {
        ObjectWrapper wrapper = (ObjectWrapper) client.callbacks;
        if (!Thread.currentThread().isInterrupted() && !((RealCall) client.replyMessenger).executed) {
            WebSocketListener.log((WebSocketListener) wrapper.target, "onRetryError() called: {throwable=" + throwable + ", response=" + response + "}");
        }

        WebSocketListener target = (WebSocketListener) wrapper.target;
        WebSocketListener.log(target, "onClosed() called");
        ChannelStateFlow stateFlow = (ChannelStateFlow) target.channelState;
        if (stateFlow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelStateFlow");
            throw null;
        }
        StateMarker marker = new StateMarker("ROOM_EXIT");
        ((ChannelStateFlowImpl) stateFlow).updateState(null, marker);
        RealCall call2 = (RealCall) client.replyMessenger;
        if (call2 != null && !call2.executed) {
            ((RealCall) client.replyMessenger).cancel();
        }
    }

    /**
     * Maps id through ErrorFactory.toMenuId and uses the result as both the item id and the item
     * order. Mapped values 0 to 3 select the platform's copy, paste, cut or select-all title; any
     * other value throws ErrorCodeException.
     */
    public static void addMenuItem(int id, Menu menu) {
        int menuId = ErrorFactory.toMenuId(id);
        int menuId2 = ErrorFactory.toMenuId(id);
        int menuId3 = ErrorFactory.toMenuId(id);
        int titleRes;
        if (menuId3 == 0) {
            titleRes = android.R.string.copy;
        } else if (menuId3 == 1) {
            titleRes = android.R.string.paste;
        } else if (menuId3 == 2) {
            titleRes = android.R.string.cut;
        } else if (menuId3 == 3) {
            titleRes = android.R.string.selectAll;
        } else {
            throw new ErrorCodeException(13);
        }
        MenuItem item = menu.add(0, menuId, menuId2, titleRes);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

    }

    /**
     * Keeps the menu in step with the animator. It adds the item when animator is non-null and the
     * item is missing, removes it when animator is null and the item is present, and otherwise
     * leaves the menu as it is, so repeated calls change nothing.
     */
    public static void updateMenuItem(Menu menu, int id, Function0 animator) {
        if (animator != null && menu.findItem(ErrorFactory.toMenuId(id)) == null) {
            addMenuItem(id, menu);
        } else if (animator == null && menu.findItem(ErrorFactory.toMenuId(id)) != null) {
            menu.removeItem(ErrorFactory.toMenuId(id));
        }
    }

    /**
     * Asks each call adapter factory in order and returns the first adapter that is not null. If
     * none matches, it throws an error that lists the class name of every factory it tried.
     */
    public ValueConverter nextCallAdapter(Type returnType, Annotation[] annotations) {
        Preconditions4.checkNotNull(returnType, "returnType == null");
        Preconditions4.checkNotNull(annotations, "annotations == null");
        List<CallAdapter> factories = (List<CallAdapter>) this.serviceMessenger;
        // indexOf returns -1 when no entry is null, so the search starts at 0. With [A, null, B]
        // the search starts at index 2 and only B is tried.
        int start = factories.indexOf(null) + 1;
        int count = factories.size();
        for (int i = start; i < count; i++) {
            ValueConverter adapter = factories.get(i).create(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }

        StringBuilder builder = new StringBuilder("Could not locate call adapter for ");
        builder.append(returnType);
        builder.append(".\n");

        builder.append("  Tried:");
        for (int i = start, total = factories.size(); i < total; i++) {
            builder.append("\n   * ");
            builder.append(factories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Builds a dynamic proxy for PortalApiService whose calls go to an ApiInvocationHandler
     * holding this instance. PortalApiService must be an interface that extends no other
     * interface.
     */
    public Object createApi() {
        boolean isInterface = PortalApiService.class.isInterface();

        if (!isInterface) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else if (PortalApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        } else {
            return Proxy.newProxyInstance(PortalApiService.class.getClassLoader(), new Class[]{PortalApiService.class}, new ApiInvocationHandler(this));
        }
    }

    /**
     * Works on the copy from snapshotAll, so each request's lock is taken without holding the
     * client lock. For each request before the argument, it disposes every pending disposable,
     * clears the set and stops the worker. Reaching the argument ends the loop, so the argument
     * and every request after it are left untouched.
     */
    public void cancelPending(PendingRequest vararg) {
        ArrayList requests = snapshotAll();
        int index = 0;
        int size = requests.size();
        while (index < size) {
            PendingRequest request = (PendingRequest) requests.get(index);
            index++;
            if (request != vararg) {
                synchronized (request.lock) {
                    if (request.pending != null) {
                        Iterator iterator = request.pending.iterator();
                        while (iterator.hasNext()) {
                            ((Disposable) iterator.next()).dispose();
                        }
                        // Once pending is null, a later call skips the dispose loop and goes
                        // straight to stopping the worker.
                        request.pending = null;
                    }
                }
                request.worker.stop();
            } else {
                return;
            }
        }
    }

    public ArrayList snapshotCallbacks() {
        ArrayList arrayList;
        synchronized (this.context) {
            arrayList = new ArrayList<>((LinkedHashSet) this.deviceInfo);
        }
        return arrayList;
    }

    /**
     * The nested lock is on the same object and is reentrant, so both sets are copied in one step.
     * The first set's entries come first, then the second set's, each in insertion order.
     */
    public ArrayList snapshotAll() {
        ArrayList all;
        synchronized (this.context) {
            all = new ArrayList();
            all.addAll(snapshotCallbacks());

            ArrayList intercepted;
            synchronized (this.context) {
                intercepted = new ArrayList<>((LinkedHashSet) this.serviceMessenger);
            }
            all.addAll(intercepted);
        }
        return all;
    }

    /**
     * Uses the same lookup as nextCallAdapter, asking each converter factory for a request body
     * converter. Only type and methodAnnotations are null-checked, and only type is passed to the
     * factories.
     */
    public Converter nextRequestBodyConverter(Type type, Annotation[] paramAnnotations, Annotation[] methodAnnotations) {
        Preconditions4.checkNotNull(type, "type == null");
        Preconditions4.checkNotNull(methodAnnotations, "methodAnnotations == null");
        List<ConverterFactory> factories = (List<ConverterFactory>) this.replyMessenger;
        int start = factories.indexOf(null) + 1;
        int count = factories.size();
        for (int i = start; i < count; i++) {
            Converter requester = factories.get(i).requestBodyConverter(type);

            if (requester != null) {
                return requester;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate RequestBody converter for ");
        builder.append(type);
        builder.append(".\n");
        builder.append("  Tried:");

        for (int i = start, total = factories.size(); i < total; i++) {
            builder.append("\n   * ");
            builder.append(factories.get(i).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Uses the same lookup for response body converters, passing type, annotations and this
     * instance to each factory.
     */
    public Converter nextResponseBodyConverter(Type type, Annotation[] annotations) {

        Preconditions4.checkNotNull(type, "type == null");
        Preconditions4.checkNotNull(annotations, "annotations == null");

        List factories = (List) this.replyMessenger;
        int startIndex = factories.indexOf(null) + 1;
        int count = factories.size();
        for (int i = startIndex; i < count; i++) {
            Converter converter = ((ConverterFactory) factories.get(i)).responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate ResponseBody converter for ");
        builder.append(type);
        builder.append(".\n");
        builder.append("  Tried:");
        for (int i = startIndex, total = factories.size(); i < total; i++) {
            builder.append("\n   * ");
            builder.append(((ConverterFactory) factories.get(i)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Performs no lookup. It walks every converter factory from index 0 and returns nothing; type
     * is only null-checked.
     */
    public void checkConverters(Type type, Annotation[] annotations) {
        Preconditions4.checkNotNull(type, "type == null");
        List factories = (List) this.replyMessenger;
        int count = factories.size();
        for (int i = 0; i < count; i++) {
            // fails on a null factory entry
            ((ConverterFactory) factories.get(i)).getClass();
        }
    }

    /**
     * When the device version is at least 12000000, the bundle goes through the shared
     * MessengerStore under a new id. Otherwise it goes straight to sendMessage.
     */
    public Bundle sendBundle(Bundle bundle) throws IOException {
        if (((DeviceInfo) this.deviceInfo).getVersion() >= 12000000) {
            MessengerStore store = MessengerStore.getInstance((Context) this.context);
            int requestId;
            synchronized (store) {
                // The store's counter is read and incremented under the store lock, so concurrent
                // callers never get the same id.
                requestId = store.nextId++;
            }
            Task task = store.enqueue(new MessengerRequest(requestId, 1, bundle, 1));
            try {
                return (Bundle) Delay.await(task);
            } catch (InterruptedException | ExecutionException e) {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String valueOf = String.valueOf(e);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 22);
                    sb.append("Error making request: ");
                    sb.append(valueOf);
                    Log.d("FirebaseInstanceId", sb.toString());
                }
                // Only a ServiceException cause with code 4 falls back to sendMessage; any other
                // failure returns null.
                if (!(e.getCause() instanceof ServiceException) || ((ServiceException) e.getCause()).code != 4) {
                    return null;
                }
                Bundle legacy = sendMessage(bundle);
                // A reply that contains the messenger key, which sendMessage also puts on the
                // request, gets exactly one more attempt. If the second reply contains the key
                // too, the method returns null.
                if (legacy == null || !legacy.containsKey("google.messenger")) {
                    return legacy;
                }
                Bundle retry = sendMessage(bundle);
                return (retry == null || !retry.containsKey("google.messenger")) ? retry : null;
            }
        } else {
            Bundle message = sendMessage(bundle);
            if (message == null || !message.containsKey("google.messenger")) {
                return message;
            }
            Bundle retry = sendMessage(bundle);
            return (retry == null || !retry.containsKey("google.messenger")) ? retry : null;
        }
    }

    /**
     * Removes the callback from the map under the map's lock, so each reply is delivered at most
     * once. An id that is unknown or already removed only logs a warning.
     */
    public void deliverResponse(String messageId, Bundle data) {
        synchronized ((MessageData2) this.callbacks) {
            Presenter callback = (Presenter) ((MessageData2) this.callbacks).remove(messageId);
            if (callback != null) {
                callback.deliver(data);
            } else {
                String valueOf = String.valueOf(messageId);
                Log.w("FirebaseInstanceId", valueOf.length() != 0 ? "Missing callback for ".concat(valueOf) : new String("Missing callback for "));
            }
        }
    }

    /**
     * Registers a callback under a new id, sends the bundle as an intent, and blocks for up to 30
     * seconds until deliverResponse completes the callback's task.
     */
    public Bundle sendMessage(Bundle data) throws IOException {
        String messageId;
        synchronized (RpcClient.class) {
            messageId = Integer.toString(requestCounter++);
        }
        Presenter callback = new Presenter();
        synchronized ((MessageData2) this.callbacks) {
            ((MessageData2) this.callbacks).put(messageId, callback);
        }

        // With service type 0 the send is refused. The callback is removed before throwing, so the
        // map keeps no entry for this id.
        if (((DeviceInfo) this.deviceInfo).getServiceType() == 0) {
            synchronized ((MessageData2) this.callbacks) {
                ((MessageData2) this.callbacks).remove(messageId);
            }
            throw new IOException("MISSING_INSTANCEID_SERVICE");
        } else {
            Intent intent = new Intent();
            intent.setPackage("com.google.android.gms");
            // Service type 2 selects the token-request action and later a broadcast. Any other
            // nonzero type selects the register action and startService.
            if (((DeviceInfo) this.deviceInfo).getServiceType() == 2) {
                intent.setAction("com.google.iid.TOKEN_REQUEST");
            } else {
                intent.setAction("com.google.android.c2dm.intent.REGISTER");
            }

            intent.putExtras(data);

            Context context = (Context) this.context;
            synchronized (RpcClient.class) {
                if (appPendingIntent == null) {
                    Intent emptyIntent = new Intent();
                    emptyIntent.setPackage("com.google.example.invalidpackage");
                    appPendingIntent = PendingIntent.getBroadcast(context, 0, emptyIntent, 0);
                }
                intent.putExtra("app", appPendingIntent);
            }

            int length = StringHelper.capacity(5, messageId);
            StringBuilder builder = new StringBuilder(length);
            builder.append("|ID|");
            builder.append(messageId);
            builder.append("|");
            // The id is sent in the kid extra in the form |ID|<id>|; for example, id 7 becomes
            // "|ID|7|".
            intent.putExtra("kid", builder.toString());

            if (Log.isLoggable("FirebaseInstanceId", 3)) {

                String extrasToString = String.valueOf(intent.getExtras());
                StringBuilder extrasStr = new StringBuilder(extrasToString.length() + 8);
                extrasStr.append("Sending ").append(extrasToString);
                Log.d("FirebaseInstanceId", extrasStr.toString());
            }
            intent.putExtra("google.messenger", (Messenger) this.replyMessenger);
            // When neither a service messenger nor a wrapped messenger is set, the intent goes out
            // as a broadcast or a service start. Otherwise it is sent as a Message, falling back
            // to the same broadcast or service start on RemoteException.
            if ((Messenger) this.serviceMessenger == null && (MessengerParcelable) this.serviceBinder == null) {
                if (((DeviceInfo) this.deviceInfo).getServiceType() == 2) {
                    ((Context) this.context).sendBroadcast(intent);
                } else {
                    ((Context) this.context).startService(intent);
                }
            } else {
                Message message = Message.obtain();
                message.obj = intent;
                try {
                    Messenger messenger = (Messenger) this.serviceMessenger;
                    if (messenger != null) {
                        messenger.send(message);
                    } else {
                        MessengerParcelable wrappedMessenger = (MessengerParcelable) this.serviceBinder;
                        Messenger messenger2 = wrappedMessenger.messenger;
                        messenger2.getClass();
                        messenger2.send(message);
                    }
                } catch (RemoteException localRemoteException) {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        Log.d("FirebaseInstanceId", "Messenger failed, fallback to startService");
                    }
                    if (((DeviceInfo) this.deviceInfo).getServiceType() == 2) {
                        ((Context) this.context).sendBroadcast(intent);
                    } else {
                        ((Context) this.context).startService(intent);
                    }
                }
            }
            try {
                Bundle result = (Bundle) Delay.awaitTimeout(callback.task, 30000L, TimeUnit.MILLISECONDS);

                return result;
            } catch (InterruptedException | TimeoutException localInterruptedException) {
                Log.w("FirebaseInstanceId", "No response");
                throw new IOException("TIMEOUT");
            } catch (ExecutionException e) {
                throw new IOException(e);
            } finally {
                // Runs on every exit, so a reply that arrives after a timeout finds no callback
                // and deliverResponse only logs a warning.
                synchronized ((MessageData2) this.callbacks) {
                    ((MessageData2) this.callbacks).remove(messageId);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only type 2 prints its original request; every other type uses Object's default text.
        switch (type) {
            case 2:
                return "[OkSseConnection :: originalRequest = " + ((TaggedRequest) this.context) + "]";
            default:
                return super.toString();
        }
    }
}
