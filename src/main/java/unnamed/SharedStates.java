package unnamed;

public abstract class SharedStates {
    public static final rs1 primaryState;
    public static final rs1 quaternaryState;
    public static final rs1 quinaryState;
    public static final rs1 secondaryState;
    public static final rs1 tertiaryState;

    static {
        secondaryState = NV1.b(ObjectFactory.firstFactory);
        primaryState = NV1.b(ObjectFactory.secondFactory);
        tertiaryState = NV1.b(ServiceFactory.LIST_PROVIDER);
        NV1.b(ServiceFactory.SESSION_STORE_PROVIDER);
        quaternaryState = NV1.b(ServiceFactory.TIMER_PROVIDER);
        quinaryState = NV1.b(ServiceFactory.REPO_PROVIDER);
        NV1.b(ServiceFactory.SET_PROVIDER);
    }

    public static ScreenTracker getState() {
        return (ScreenTracker) secondaryState.getValue();
    }
}
