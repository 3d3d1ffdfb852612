/*
 * JSON type adapter that reads numbers as Short values and writes numbers through shortValue.
 */
package unnamed;

public class ShortTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonInput jsonInput) {
        // When peek reports kind 9, the value is skipped and null is returned without reading a
        // number.
        if (jsonInput.peek() == 9) {
            jsonInput.skipValue();
            return null;
        }
        try {
            int nextInt = jsonInput.nextInt();
            // An int outside the accepted range, such as 70000, throws a coded exception whose
            // message includes the JSON path.
            if (nextInt <= 65535 && nextInt >= -32768) {
                return Short.valueOf((short) nextInt);
            }
            throw new CodedException2(StringHelper.builder(nextInt, "Lossy conversion from ", " to short; at path ").append(jsonInput.getPath()).toString(), 10);
        } catch (NumberFormatException e) {
            throw new CodedException2(10, e);
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object number) {
        Number number2 = (Number) number;
        // Null is written as a JSON null; any other Number is narrowed with shortValue.
        if (number2 == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number2.shortValue());
        }
    }
}
