package unnamed;

import java.util.Map;

/**
 * Subclassing keeps the map's type argument in the generic superclass for runtime reflection.
 */
public final class MapTypeToken extends TypeCapture<Map<String, ? extends Object>> {
}
