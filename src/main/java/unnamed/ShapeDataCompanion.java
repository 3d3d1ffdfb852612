package unnamed;

public final class ShapeDataCompanion {
    /**
     * Always returns the single shared ShapeDataSerializer instance.
     */
    public final KSerializer serializer() {
        return ShapeDataSerializer.INSTANCE;
    }
}
