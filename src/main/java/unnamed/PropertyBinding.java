/*
 * Binds one output property name to a reflected field, an optional accessor method and the
 * adapters for it. writeField reads the value through the accessor when there is one, and straight
 * from the field otherwise. It then writes the name, followed by the value through the write
 * adapter.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PropertyBinding
{
    public final String name;
    public final String fieldName;
    public final boolean serialized;
    public final boolean deserialized;
    public final Field field;
    public final Method accessor;
    public final TypeAdapter writeAdapter;
    public final TypeAdapter readAdapter;
    
    public PropertyBinding(final String name, final Field field, final Method accessor, final TypeAdapter writeAdapter, final TypeAdapter readAdapter, final boolean serialized, final boolean deserialized) {
        this.accessor = accessor;
        this.writeAdapter = writeAdapter;
        this.readAdapter = readAdapter;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.name = name;
        this.field = field;
        // The field must not be null, because its name is read here.
        this.fieldName = field.getName();
    }
    
    public final void writeField(final JsonWriter writer, final Object source) throws IllegalAccessException {
        final Method accessor = this.accessor;
        Object value = accessor;
        if (value != null) {
            try {
                value = accessor.invoke(source, null);
            } catch (final InvocationTargetException e) {
                final String description = AccessorDescriptions.describe(accessor, false);
                // An exception thrown inside the accessor is rethrown unchecked, with code 10, the
                // accessor's description and the original cause.
                throw new CodedRuntimeException(10, Strings.concat("Accessor ", description, " threw exception"), e.getCause());
            }
        } else {
            value = this.field.get(source);
        }
        // A value that refers back to its owner is skipped.
        if (value == source) {
            // Returning here writes neither the name nor the value, so no name is left without a
            // value in the output.
            return;
        }
        writer.name(this.name);
        this.writeAdapter.write(writer, value);
    }
}
