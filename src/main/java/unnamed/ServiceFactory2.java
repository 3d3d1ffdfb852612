/*
 * Builds one of three services from a request object, chosen by kind. Each gets its context and
 * MlSdkInstanceId from the ServiceRegistry singleton.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ServiceFactory2 extends FactoryBase {
    public final int kind;

    public ServiceFactory2(int i) {
        super(3);
        this.kind = i;
    }

    @Override
    public final Object create(Object obj) {
        // Kind 0 builds a ConfigStore from a ConfigRequest, and kind 1 builds a JsonService from a
        // ServiceInput.
        switch (kind) {
            case 0:
                ConfigRequest configRequest = (ConfigRequest) obj;
                ServiceRegistry registry = ServiceRegistry.getInstance();
                Context context = ServiceRegistry.getInstance().getContext();
                ConfigSource configSource = new ConfigSource(context, configRequest);
                return new ConfigStore(registry.getContext(), (MlSdkInstanceId) registry.get(MlSdkInstanceId.class), configSource);
            case 1:
                ServiceInput serviceInput = (ServiceInput) obj;
                ServiceRegistry registry2 = ServiceRegistry.getInstance();
                Context context2 = ServiceRegistry.getInstance().getContext();
                ArrayList arrayList = new ArrayList<>();
                SignOutHelper signOutHelper = new SignOutHelper();
                SerializationModule module = SerializationModule.DEFAULT;
                // SerializerRegistry is initialized with the context before its instance is used
                // to register the default module.
                SerializerRegistry.initialize(context2);
                SerializerRegistry.getInstance().register(module);
                SerializationModule.SUPPORTED_TYPES.contains(new VT("json"));
                arrayList.add(signOutHelper);
                return new JsonService(registry2.getContext(), (MlSdkInstanceId) registry2.get(MlSdkInstanceId.class));
            // Every kind other than 0 or 1 lands here and casts obj to KeyedRequest; an argument
            // of another type throws ClassCastException. The request's key is passed to
            // KeyedService.
            default:
                KeyedRequest keyedRequest = (KeyedRequest) obj;
                ServiceRegistry registry3 = ServiceRegistry.getInstance();
                Context context3 = ServiceRegistry.getInstance().getContext();
                KeyedSource keyedSource = new KeyedSource(context3, keyedRequest);
                String key = keyedRequest.key;
                return new KeyedService(registry3.getContext(), (MlSdkInstanceId) registry3.get(MlSdkInstanceId.class), keyedSource, key);
        }
    }
}
