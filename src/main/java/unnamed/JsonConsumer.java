/*
 * Accepts one value and may throw JSONException, which a plain Consumer cannot declare.
 */
package unnamed;

import org.json.JSONException;

public interface JsonConsumer {
    void accept(Object obj) throws JSONException;
}
