package unnamed;

public final class SerializersProvider {
    /**
     * Always returns the single shared ProvidedTypeSerializer instance.
     */
    public final en0 serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
