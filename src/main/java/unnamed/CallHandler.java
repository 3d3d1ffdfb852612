/*
 * Contract for handling a call from a sender on a named model, returning an Object;
 * implementations are also Keys.
 */
package unnamed;

import java.io.Serializable;

public interface CallHandler extends Key {
    Object handle(Object sender, String modelName, Object callArgs, Object context, Serializable customState);
}
