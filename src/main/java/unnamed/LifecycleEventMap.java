package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Switch map from the constants of {@link Lifecycle.Event} to case numbers.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$yq0;

    static {
        // Slots stay 0 for unmapped constants. Case numbers start at 1, so 0 means no case.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Each lookup is caught so a constant absent from Lifecycle.Event at runtime leaves its slot 0
            // instead of failing class initialisation.
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$yq0 = map;
    }
}
