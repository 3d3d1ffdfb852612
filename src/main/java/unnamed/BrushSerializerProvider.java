package unnamed;

public final class BrushSerializerProvider {
    public final en0 serializer() {
        return BrushSerializer.INSTANCE;
    }
}
