/*
 * Base for a reflective JSON object adapter. Reading creates an instance, fills each field whose
 * JSON name has a binding, skips the rest, then hands the instance to a subclass to finish; the
 * subclass hooks are called in the fixed order createInstance, readField per matched field,
 * finishInstance. Writing emits every binding in list order inside one object. Null maps to a JSON
 * null in both directions.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends TypeAdapter {
    /**
     * Holds the bindings both by name, for lookup while reading, and as a list, for ordered
     * writing.
     */
    public final BoundFields boundFields;

    public ReflectiveTypeAdapter(BoundFields boundFields) {
        this.boundFields = boundFields;
    }

    @Override
    public final Object read(JsonInput json) {
        int firstToken = json.peekToken();
        // Token 9 is handled as a JSON null: it is skipped and null returned before any instance
        // is created.
        if (firstToken == 9) {
            json.skipNull();
            return null;
        }
        Object instance = createInstance();
        Map<String, PropertyBinding> boundFields = this.boundFields.byName;
        try {
            json.startObject();
            while (json.hasNextField()) {
                String name = json.readFieldName();
                PropertyBinding propertyBinding = boundFields.get(name);
                // Field names without a binding are skipped rather than rejected, so extra JSON
                // members are ignored.
                if (propertyBinding == null) {
                    json.skipCurrentValue();
                } else {
                    readField(instance, json, propertyBinding);
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException during reading is rethrown wrapped in CodedException2 with
            // code 10.
            throw new CodedException2(10, e);
        } catch (IllegalAccessException e) {
            RecordSupport recordSupport = ReflectionConstants.recordSupport;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
        // finishObject runs only after the field loop completes; read returns whatever
        // finishInstance returns for the filled instance.
        json.finishObject();
        return finishInstance(instance);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        try {
            // Fields are written in binding-list order, whatever order read accepted them in.
            for (PropertyBinding propertyBinding : (List<PropertyBinding>) boundFields.bindings) {
                propertyBinding.write(out, value);
            }
        } catch (IllegalAccessException e) {
            RecordSupport recordSupport = ReflectionConstants.recordSupport;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
        out.endObject();
    }

    public abstract Object createInstance();

    public abstract void readField(Object instance, JsonInput json, PropertyBinding propertyBinding) throws IllegalAccessException;

    public abstract Object finishInstance(Object instance);
}
