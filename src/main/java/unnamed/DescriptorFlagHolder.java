/*
 * Wraps a schema descriptor in a SerializerDelegate that is given a reference to this holder's
 * readIfAbsent, which takes a descriptor and an element index and returns a boolean.
 */
package unnamed;

public final class DescriptorFlagHolder {
    public final SerializerDelegate serializer;
    public boolean hasReadAbsent;

    public DescriptorFlagHolder(SchemaDescriptor schemaDescriptor) {
        super();
        this.serializer = new SerializerDelegate(
                schemaDescriptor,
                new ScoStateFunction(2, this, DescriptorFlagHolder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 2)
        );
    }
}
