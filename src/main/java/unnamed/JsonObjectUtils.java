package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Pair;

/**
 * Helpers for building JSON trees in place.
 */
public final class JsonObjectUtils {

    private JsonObjectUtils() {
    }

    /**
     * Puts the pair's value under the pair's key, replacing any value already there.
     */
    public static void add(JsonObject jsonObject, Pair<String, ? extends JsonElement> pair) {
        jsonObject.add(pair.getFirst(), pair.getSecond());
    }
}
