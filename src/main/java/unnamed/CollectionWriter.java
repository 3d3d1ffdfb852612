/*
 * Writes each element of a value through elementWriter, in order. Id 0 takes an Iterable; any
 * other id takes an array of any component type, read reflectively. A null value writes nothing.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionWriter extends Option {
    public final int id;
    public final Option elementWriter;

    public CollectionWriter(Option n, int i) {
        this.id = i;
        this.elementWriter = n;
    }

    @Override
    public final void write(ValueWriter jsonObjectWriter, Object value) {
        switch (this.id) {
            case 0: {
                Iterable iterable = (Iterable) value;
                if (iterable != null) {
                    for (Object next : iterable) {
                        this.elementWriter.write(jsonObjectWriter, next);
                    }
                }
                return;
            }
            default:
                if (value != null) {
                    // Array.getLength and Array.get also handle primitive arrays by boxing, so an
                    // int[] {4, 5} writes Integer 4, then 5.
                    int arrayLength = Array.getLength(value);
                    for (int i = 0; i < arrayLength; i++) {
                        this.elementWriter.write(jsonObjectWriter, Array.get(value, i));
                    }
                }
                return;
        }
    }
}
