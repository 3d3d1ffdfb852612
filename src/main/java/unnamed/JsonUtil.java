package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

/**
 * The live-events socket's JSON: an object is read as a Hashtable, an array as an ArrayList, a
 * boolean as a Boolean and any other value (numbers too) as its text. Null members are left out,
 * as a Hashtable holds no null.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static Serializable fromJson(String text) {
        return (Serializable) toValue(JsonParser.parseString(text));
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String stringify(Object value) {
        return toJson(value);
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            Hashtable table = new Hashtable();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    table.put(entry.getKey(), toValue(entry.getValue()));
                }
            }
            return table;
        }
        if (element.isJsonArray()) {
            ArrayList list = new ArrayList();
            for (JsonElement item : (JsonArray) element) {
                list.add(item.isJsonNull() ? null : toValue(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        return primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
    }
}
