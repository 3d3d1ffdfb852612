package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Retrofit;

/**
 * Hands out the REST client of the event backend: PortalApiService, made by Retrofit from the
 * shared builder (the app's OkHttp client, Rx call adapters, and Gson with the app's adapters)
 * against the base URL of ServerConfig.
 */
public final class AppConfig {
    public static AppType appType = AppType.MULTI_EVENT;

    // Dates travel as epoch milliseconds.
    public static final JsonSerializer<Date> dateSerializer = (date, type, context) -> new JsonPrimitive(date.getTime());
    public static final JsonDeserializer<Date> dateDeserializer = (json, type, context) -> new Date(json.getAsLong());

    // GsonBuilder with the app's type adapters registered.
    public static final Lazy<GsonBuilder> registry = LazyKt.lazy(new ApiClientFactory(24));
    // Retrofit.Builder with client, call adapters and converters, but no base URL yet.
    public static final Lazy<Retrofit.Builder> retrofitBuilder = LazyKt.lazy(new ApiClientFactory(25));

    private static PortalApiService api;
    private static String apiBaseUrl;

    private AppConfig() {
    }

    public static String baseUrl() {
        return ServerConfig.getInstance().baseUrl;
    }

    /**
     * Built once per base URL: a changed server setting gives a new client on the next call.
     */
    public static synchronized PortalApiService portalApi() {
        String baseUrl = baseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            api = retrofitBuilder.getValue().baseUrl(baseUrl).build().create(PortalApiService.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * Every portal is served by the configured server, so this is the same client as
     * portalApi(); callers still allow for null.
     */
    public static PortalApiService portalApi(String portalId) {
        return portalApi();
    }
}
