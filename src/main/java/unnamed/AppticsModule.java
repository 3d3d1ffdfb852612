package unnamed;

import java.util.LinkedHashSet;

/**
 * Base of the analytics modules. The registered modules and the settings every module shares are
 * kept here.
 */
public abstract class AppticsModule {
    /** Modules in the order they were registered. */
    public static final LinkedHashSet<AppticsModule> modules = new LinkedHashSet<>();

    /** Theme of the analytics settings screen; 0 keeps the screen's own theme. */
    public static int settingsTheme = 0;

    /** 0 hides the tracking choices on the settings screen. */
    public static int piiSetting = 1;
}
