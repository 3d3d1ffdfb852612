/*
 * Converts java.sql.Time values to and from JSON strings using a 12-hour clock with an AM/PM
 * marker. The FACTORY offers this adapter only when the requested raw type is exactly Time and
 * returns null otherwise, so the library goes on to other factories. One SimpleDateFormat is
 * shared per adapter, so reads and writes lock on the adapter.
 */
package unnamed;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            if (typeToken.getRawType() == Time.class) {
                return new SqlTimeTypeAdapter(0);
            }
            return null;
        }
    };
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeTypeAdapter(int i) {
        this();
    }

    private SqlTimeTypeAdapter() {
    }

    @Override
    public final Object read(JsonInput reader) {
        // When peek reports this code, the next token is consumed as a null and read returns null.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String nextString = reader.nextString();
        Time time;
        synchronized (this) {
            // The formatter's time zone is saved before parsing and set back in finally, so it is
            // the same after every read, failed or not.
            TimeZone timeZone = this.timeFormat.getTimeZone();
            try {
                Date date = this.timeFormat.parse(nextString);
                time = new Time(date.getTime());
            } catch (ParseException e) {
                // The error names the input text and its JSON path, and keeps the ParseException
                // as its cause.
                throw new CodedJsonException(10, "Failed parsing '" + nextString + "' as SQL Time; at path " + reader.getPath(), e);
            } finally {
                this.timeFormat.setTimeZone(timeZone);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        Time time = (Time) obj;
        // A null Time is written as JSON null instead of being formatted.
        if (time == null) {
            writer.nullValue();
            return;
        }
        String formatted;
        synchronized (this) {
            formatted = this.timeFormat.format(time);
        }
        writer.value(formatted);
    }
}
