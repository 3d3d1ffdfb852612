package unnamed;

public final class SerializerHolder3 {
    /**
     * Returns the same shared HolderSerializer.INSTANCE on every call.
     */
    public final en0 serializer() {
        return HolderSerializer.INSTANCE;
    }
}
