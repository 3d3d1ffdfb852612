/*
 * Base type for JSON values. The scalar getters throw UnsupportedOperationException naming the
 * concrete class unless a subclass overrides them. The array and object getters cast this or throw
 * IllegalStateException. toString serializes the value to JSON text through JsonElementAdapter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import com.google.gson.JsonArray;

public abstract class JsonValue {
    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonArray getAsJsonArray() {
        if (this instanceof JsonArray) {
            return (JsonArray)this;
        }

        // The message embeds this value's own JSON text through toString.
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public final FormDataList getAsJsonObject() {
        if (this instanceof FormDataList) {
            return (FormDataList)this;
        }

        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.strictness = 1;
            JsonElements.INSTANCE.getClass();
            JsonElementAdapter.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing into a StringWriter does no real I/O, so the IOException is rethrown as an
            // AssertionError rather than declared.
            throw new AssertionError(e);
        }
    }
}
