/*
 * Singleton pair consumer whose accept ignores its context and throws what ErrorFactory builds
 * from the value. Loading the class registers a nested field descriptor.
 */
package unnamed;

public final class ThrowingConsumer3 implements PairConsumer {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    // Builds the nested field descriptors for tags 1 to 4.
    static {
        Class<ProtoField> fieldType = ProtoField.class;
        Class<ProtoField> fieldType1 = ProtoField.class;
        Class<ProtoField> fieldType2 = ProtoField.class;
        // Nesting is built inside out. Tag 1 is annotated first, then wrapped with tags 2, 3 and
        // 4, and the outermost descriptor is registered.
        FieldDescriptors.register(FieldDescriptors.annotate(ProtoField.class, FieldDescriptors.tagged(FieldDescriptors.annotate(fieldType2, FieldDescriptors.tagged(FieldDescriptors.annotate(fieldType1, FieldDescriptors.tagged(FieldDescriptors.annotate(fieldType, new ProtoTag(1)), 2)), 3)), 4)));
    }

    // Always throws for the given value.
    @Override
    public final void accept(Object value, Object context) {
        throw ErrorFactory.create(value);
    }
}
