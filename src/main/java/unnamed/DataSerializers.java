package unnamed;

public final class DataSerializers {
    /**
     * Always returns the same shared INSTANCE and never builds one per call.
     */
    public final en0 serializer() {
        return UnifiedPlanAudioPropertyChangeEventParamsSerializer.INSTANCE;
    }
}
