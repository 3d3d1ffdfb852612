/*
 * Converts between a JSON integer and an AtomicInteger: reading wraps the next integer token in a
 * new instance, and writing emits the instance's current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            // A token that can't be read as an int is rethrown wrapped in a CodedException2.
            throw new CodedException2(10, e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value(((AtomicInteger) obj).get());
    }
}
