/*
 * Converts between JSON arrays and Java arrays of one component type, handing each element to a
 * wrapped element adapter. Reading gathers elements into a list first, because the length is only
 * known once the array closes, and then copies them into a typed array. Writing walks the array
 * reflectively, so primitive and reference arrays go through the same loop.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import com.google.gson.Gson;

public final class ArrayTypeAdapter extends TypeAdapter {
    public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final ElementTypeAdapter elementAdapter;
    public final Class componentType;

    public ArrayTypeAdapter(Gson context, TypeAdapter component, Class componentType) {
        this.elementAdapter = new ElementTypeAdapter(context, component, componentType);
        this.componentType = componentType;
    }

    @Override // unnamed.TypeAdapter
    public final Object read(JsonInput in) {
        // Token 9 is treated as a JSON null here: it is consumed and null is returned instead of
        // an array.
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        ArrayList list = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            list.add(this.elementAdapter.delegate.read(in));
        }
        in.endArray();
        int size = list.size();

        // A primitive array cannot be cast to Object[], so each boxed element is unboxed through
        // Array.set; reference arrays use toArray with a pre-sized array of the component type.
        if (this.componentType.isPrimitive()) {
            Object instance = Array.newInstance(this.componentType, size);
            for (int i = 0; i < size; i++) {
                Array.set(instance, i, list.get(i));
            }
            return instance;
        }
        return list.toArray((Object[]) Array.newInstance(this.componentType, size));
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter out, Object obj) {
        if (obj == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (int i = 0; i < Array.getLength(obj); i++) {
            this.elementAdapter.write(out, Array.get(obj, i));
        }
        out.endArray();
    }
}
