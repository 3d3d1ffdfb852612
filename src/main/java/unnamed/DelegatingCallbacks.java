/*
 * Implements many single-method listener interfaces in one class, and each method casts the shared
 * target field to the type it needs. Which methods may be called depends on what the constructor
 * received. The barcode getters need a BarcodeResultParcel, accept needs a ModuleInstallRequest,
 * onMenuModeChange needs a ToolbarMenuHost, onFailure a VideoEncoderSession, get a ClientOwner and
 * test a String. Calling a method whose target has another type throws ClassCastException.
 * handleError is static and works only on MeetingManager's static state, never on target.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.Window;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DelegatingCallbacks implements ActionModeCallback, ResultListener, RemoteCall, BarcodeSource, TraceListener, MessageListener, FailureCallback, ValueSupplier, InstanceSupplier {

    public final Object target;

    public DelegatingCallbacks(Object obj) {
        this.target = obj;
    }

    /**
     * Stores the request as target; accept later writes it into the outgoing parcel.
     */
    public DelegatingCallbacks(ModuleInstallApi api, ModuleInstallRequest request) {
        this.target = request;
    }

    /**
     * Only the null check uses the error argument. The flag is cleared first, and the room member
     * is cleared after the launch is scheduled. launch with DEFAULT start returns without waiting,
     * so the error task may run after roomMember is already null.
     */
    public static void handleError(DimensionProvider error) {
        Intrinsics.checkNotNullParameter(error, "error");
        MeetingManager.isInitialized = false;
        KeyedMarker member = MeetingManager.roomMember;
        if (member != null) {
            VideoRoomPublisher publisher = (VideoRoomPublisher) member;
            BuildersKt.launch(publisher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublisherErrorTask(publisher, null));
        }
        MeetingManager.roomMember = null;
    }

    @Override
    public final void onFailure(Throwable e) {
        // Logs before handing off, so the failure is recorded even if the session's handler
        // throws.
        Logger.error("VideoEncoderSession", "VideoEncoder configuration failed.", e);
        ((VideoEncoderSession) this.target).handleConfigureFailure();
    }

    @Override
    public final void onMessage(String message, String detail) {
        // Only rejects a null message; nothing else happens.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onMenuModeChange(ActionMenu mode) {
        ToolbarMenuHost host = (ToolbarMenuHost) this.target;
        Window.Callback callback = host.windowCallback;
        // If the toolbar menu is already showing, the callback is told panel 108 closed. Otherwise
        // the panel opens only when onPreparePanel returns true.
        if (host.decorToolbar.toolbar.isMenuShowing()) {
            callback.onPanelClosed(108, mode);
            return;
        }
        if (callback.onPreparePanel(0, null, mode)) {
            callback.onMenuOpened(108, mode);
        }
    }

    @Override
    public final Object get() {
        // Builds a new ContextBoundService on every call from the target client's context, so
        // callers never share an instance.
        Context context = ((ClientContext) ((ClientOwner) this.target).client).context;
        return new ContextBoundService(context);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The stub wraps the completion source so the remote side can report the result through
        // it. The stub, the request and a null binder are written in that order, because the
        // receiving side reads parcel fields in the same order. The parcel is then sent with
        // transaction code 2.
        ModuleInstallClient moduleInstallClient = (ModuleInstallClient) obj;
        Presenter taskCompletionSource = (Presenter) obj2;
        ModuleInstallCallbackStub moduleInstallCallbackStub = new ModuleInstallCallbackStub(taskCompletionSource, 1);
        ModuleInstallServiceProxy serviceProxy = (ModuleInstallServiceProxy) moduleInstallClient.getService();
        ModuleInstallRequest request = (ModuleInstallRequest) this.target;
        Parcel parcel = serviceProxy.obtainData();
        ParcelHelper.writeStrongInterface(parcel, moduleInstallCallbackStub);
        ParcelHelper.writeParcelable(parcel, request);
        parcel.writeStrongBinder(null);
        serviceProxy.transact(parcel, 2);
    }

    @Override
    public final void onResult(Object obj) {
        ResultEvent event = (ResultEvent) obj;
    }

    @Override
    public final int getFormat() {
        return ((BarcodeResultParcel) this.target).format;
    }

    @Override
    public final void onTrace(String mappedTrace, String traceKey) {
        throw null;
    }

    @Override
    public final Rect getBounds() {
        BarcodeResultParcel barcodeResultParcel = (BarcodeResultParcel) this.target;
        Point[] cornerPoints = barcodeResultParcel.cornerPoints;
        if (cornerPoints == null) {
            return null;
        }
        // The extremes start at the opposite limits so the first point sets all four. For example,
        // points (2,5), (8,1) and (4,9) give Rect(2,1,8,9). An empty array leaves the starting
        // limits in place.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int index = 0; index < barcodeResultParcel.cornerPoints.length; index++) {
            Point point = barcodeResultParcel.cornerPoints[index];
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        return new Rect(left, top, right, bottom);
    }

    @Override
    public final String getDisplayValue() {
        return ((BarcodeResultParcel) this.target).displayValue;
    }

    @Override
    public final int getValueType() {
        return ((BarcodeResultParcel) this.target).valueType;
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean test(Object obj) {
        // The body is decoded before the id is compared, so every event's body is parsed and a
        // malformed body throws even when the id differs. An event matches only when its id equals
        // the target string and its status is anything but ACK.
        ServerEvent event = (ServerEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        String response = event.body;
        Json json = JsonCodec.json;
        json.getClass();
        ResponseStatus status = ((MessageData) json.decodeFromString((KSerializer) MessageData.Companion.serializer(), response)).status;
        return Intrinsics.areEqual(event.id, (String) this.target) && status != ResponseStatus.ACK;
    }

    @Override
    public final Point[] getCornerPoints() {
        return ((BarcodeResultParcel) this.target).cornerPoints;
    }
}
