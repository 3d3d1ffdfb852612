/*
 * Reads and writes StringBuffer values as JSON strings, mapping JSON null to a null buffer and
 * back.
 */
package unnamed;

public class StringBufferTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonInput in) {
        // Token code 9 is consumed and returned as null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return new StringBuffer(in.nextString());
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        StringBuffer stringBuffer = (StringBuffer) value;
        out.value(stringBuffer == null ? null : stringBuffer.toString());
    }
}
