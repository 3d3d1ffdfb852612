package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the application context for code that has no Context of its own. The application sets
 * context at the start of onCreate; reads before that return null.
 */
public final class AppContextHolder {
    public static Context context;

    private static final Lazy<Gson> jsonConverter = LazyKt.lazy(Gson::new);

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
     * One shared Gson for the whole process.
     */
    public static Gson getJsonConverter() {
        return jsonConverter.getValue();
    }
}
