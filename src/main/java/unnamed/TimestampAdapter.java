/*
 * Adapts a Date type adapter to java.sql.Timestamp. Reads ask the delegate for a Date and wrap its
 * millisecond time in a new Timestamp, and a null Date stays null. Writes hand the Timestamp
 * straight to the delegate, because Timestamp extends Date.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
    public final TypeAdapter delegate;

    public TimestampAdapter(TypeAdapter typeAdapter) {
        super();
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonInput jsonReader) {
        Date date = (Date) this.delegate.read(jsonReader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        this.delegate.write(jsonWriter, (Timestamp) obj);
    }
}
