/*
 * Gson type token capturing Map<String, ? extends Object>, so parsing keeps the full generic map
 * type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
