package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base context of the analytics settings screen.
 */
public final class SettingsContextWrapper extends ContextWrapper {
    public SettingsContextWrapper(Context base) {
        super(base);
    }
}
