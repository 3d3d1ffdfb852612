package unnamed;

public final class ArrayListSerializer extends bs0 {
    public ArrayListSerializer(Qf1 schemaDescriptor) {
        super(schemaDescriptor);
    }

    @Override
    public final String a() {
        return "kotlin.collections.ArrayList";
    }
}
