package unnamed;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return SerializableTypeSerializer.INSTANCE;
    }
}
