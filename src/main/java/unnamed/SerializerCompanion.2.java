package unnamed;

public final class SerializerCompanion
{
    /**
     * Every call returns the same shared ModelSerializer.INSTANCE.
     */
    public final en0 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
