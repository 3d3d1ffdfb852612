package unnamed;

public final class ModelSerializerCompanion
{
    /**
     * Every call returns the same shared ModelSerializer.INSTANCE.
     */
    public final en0 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
