package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedStates {
    public static final Lazy primaryState;
    public static final Lazy quaternaryState;
    public static final Lazy quinaryState;
    public static final Lazy secondaryState;
    public static final Lazy tertiaryState;

    static {
        secondaryState = LazyKt.lazy(ObjectFactory.firstFactory);
        primaryState = LazyKt.lazy(ObjectFactory.secondFactory);
        tertiaryState = LazyKt.lazy(ServiceFactory.LIST_PROVIDER);
        LazyKt.lazy(ServiceFactory.SESSION_STORE_PROVIDER);
        quaternaryState = LazyKt.lazy(ServiceFactory.TIMER_PROVIDER);
        quinaryState = LazyKt.lazy(ServiceFactory.REPO_PROVIDER);
        LazyKt.lazy(ServiceFactory.SET_PROVIDER);
    }

    public static ScreenTracker getState() {
        return (ScreenTracker) secondaryState.getValue();
    }
}
