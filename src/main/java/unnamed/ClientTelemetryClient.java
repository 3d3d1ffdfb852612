/*
 * Acts as the client for a remote telemetry service, named by a fixed descriptor and start action.
 * It hands its constructor arguments and fixed values to RemoteServiceClient. It turns the binder
 * it gets back into a TelemetryServiceProxy, and it sends the options' api string as extra request
 * arguments. It also declares TelemetryFeatures.FEATURES as its feature set and reports that it
 * uses client telemetry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryClient extends RemoteServiceClient {
    public final TelemetryOptions telemetryOptions;

    public ClientTelemetryClient(Context context, Looper looper, ClientConfiguration clientConfiguration, TelemetryOptions telemetryOptions, ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
        super(context, looper, 270, clientConfiguration, connectionCallback, failedListener, 0);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A binder in the same process may already hold a TelemetryServiceProxy, which is then
        // reused; otherwise a new proxy wraps the raw binder under the same descriptor.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        TelemetryOptions options = this.telemetryOptions;
        // Dereferencing the options first makes a null telemetryOptions fail with
        // NullPointerException before any bundle is built.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.api;
        // A null api leaves the bundle empty instead of storing a null entry under "api".
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
