package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.util.Hashtable;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the application context for code that has no Context of its own. The application sets
 * context at the start of onCreate; reads before that return null.
 */
public final class AppContextHolder {
    public static Context context;

    private static final Lazy<Gson> jsonConverter = LazyKt.lazy(() -> new GsonBuilder()
            .registerTypeAdapter(Hashtable.class, (JsonDeserializer<Hashtable<String, Object>>) (json, type, context) -> {
                // A Hashtable holds no null: a member that is JSON null is left out, read as absent.
                Hashtable<String, Object> table = new Hashtable<>();
                for (Map.Entry<String, com.google.gson.JsonElement> member : json.getAsJsonObject().entrySet()) {
                    if (!member.getValue().isJsonNull()) {
                        table.put(member.getKey(), context.deserialize(member.getValue(), Object.class));
                    }
                }
                return table;
            }).create());

    // The one GsonBuilder that AppConfig.registry adds the app's type adapters to.
    public static final Lazy<GsonBuilder> registry = LazyKt.lazy(GsonBuilder::new);

    private AppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    /**
     * One shared Gson for the whole process; it reads a message into a Hashtable (the web bridge
     * reads each message's action so) leaving out its null members.
     */
    public static Gson getJsonConverter() {
        return jsonConverter.getValue();
    }
}
