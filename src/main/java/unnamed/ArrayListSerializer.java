/*
 * A bs0 subclass built from a serial descriptor, whose a() reports the name
 * kotlin.collections.ArrayList.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer extends bs0 {
    public ArrayListSerializer(SerialDescriptor schemaDescriptor) {
        super(schemaDescriptor);
    }

    @Override
    public final String a() {
        return "kotlin.collections.ArrayList";
    }
}
