/*
 * Provider whose get() behaves by kind. Kind 0 returns the held object, kind 1 builds a
 * MediatorHandle from a Conference, and any other kind assembles an HTTP client around a session
 * string. The delegate's type must match what its kind casts it to in get(). A kind-1 factory
 * wraps another ProviderFactory3 whose delegate is the Conference.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory3 implements dZ {
    public final int kind;
    public final Object delegate;

    public ProviderFactory3(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Always kind 2. Only the lc provider is stored, and get() reads the session string from it on
     * each call.
     */
    public ProviderFactory3(NetworkModule networkModule, lc provider) {
        this.kind = 2;
        this.delegate = provider;
    }

    public static ProviderFactory3 ofInstance(Object obj) {
        // Rejecting null here means a kind-0 factory built through ofInstance never returns null
        // from get().
        if (obj != null) {
            return new ProviderFactory3(0, obj);
        }
        throw new NullPointerException("instance cannot be null");
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return obj;
            case 1: {
                Conference conference = (Conference) ((ProviderFactory3) obj).delegate;
                k92.a(V82.d(hC1.a(), jO.a));
                Intrinsics.checkNotNullParameter(conference, "mediator");
                MediatorHandle mediatorHandle = new MediatorHandle();
                ZcConfig zcConfig = conference.zcConfig;
                // getClass() on primary and secondary throws NullPointerException if either is
                // null, before any plugin work starts.
                zcConfig.primary.getClass();
                zcConfig.secondary.getClass();
                MediatorPlugin[] plugins = new MediatorPlugin[0];
                PluginRegistry.initialize();
                pz.m(Arrays.copyOf(plugins, 0));
                return mediatorHandle;
            }
            default: {
                String str = (String) ((lc) obj).get();
                uN0 httpClientBuilder = new uN0();
                SessionInterceptor sessionInterceptor = new SessionInterceptor(str, true);
                httpClientBuilder.c.add(sessionInterceptor);
                DefaultNetworkPolicy defaultNetworkPolicy = new DefaultNetworkPolicy();
                // B is reset to null only when the new policy differs from the current o; the
                // local policy below repeats this pattern with field t.
                if (!defaultNetworkPolicy.equals(httpClientBuilder.o)) {
                    httpClientBuilder.B = null;
                }
                httpClientBuilder.o = defaultNetworkPolicy;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Sets three 30-second timeouts on the builder, through c, b and a.
                httpClientBuilder.c(30L, timeUnit);
                httpClientBuilder.b(30L, timeUnit);
                httpClientBuilder.a(30L, timeUnit);
                Lazy lazy = AppConfig.retrofitBuilder;
                // The local network policy is added only for a multi-event app whose stored idc
                // equals the literal checked below.
                if (AppConfig.appType == AppType.MULTI_EVENT) {
                    Set preferenceKeys = AppPreferenceStore.preferenceKeys;
                    if (AppPreferenceStore.getIdc().equals("localzoho")) {
                        LocalNetworkPolicy localNetworkPolicy = new LocalNetworkPolicy();
                        if (!localNetworkPolicy.equals(httpClientBuilder.t)) {
                            httpClientBuilder.B = null;
                        }
                        httpClientBuilder.t = localNetworkPolicy;
                    }
                }
                return new vN0(httpClientBuilder);
            }
        }
    }
}
