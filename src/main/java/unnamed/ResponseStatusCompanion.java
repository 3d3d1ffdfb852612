package unnamed;

public final class ResponseStatusCompanion {
    /**
     * Returns the serializer held in ResponseStatus.cachedSerializer, read through its LazyValue.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) ResponseStatus.cachedSerializer).getValue();
    }
}
