package unnamed;

public final class SerializerCompanion2 {
    /**
     * Returns the same shared instance on every call.
     */
    public final en0 serializer() {
        return CompanionSerializer.instance;
    }
}
