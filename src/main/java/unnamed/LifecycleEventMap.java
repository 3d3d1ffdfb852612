package unnamed;

/**
 * Switch map from the constants of {@link yq0} to case numbers.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$yq0;

    static {
        // Slots stay 0 for unmapped constants. Case numbers start at 1, so 0 means no case.
        int[] map = new int[yq0.values().length];
        try {
            // Each lookup is caught so a constant absent from yq0 at runtime leaves its slot 0
            // instead of failing class initialisation.
            map[yq0.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[yq0.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[yq0.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[yq0.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[yq0.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[yq0.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[yq0.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$yq0 = map;
    }
}
