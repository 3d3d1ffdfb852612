/*
 * Turns a JsonValue into an object of the given Type, with a context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Deserializer {
   Object deserialize(JsonValue json, Type type, JsonContext context);
}
