package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks of the custom form screens, by kind. Kind 6 is the date formatter the
 * poll form renderer is given: (pattern, epoch millis) to text in the device's locale.
 */
public final class ToggleCallback implements Function2 {
    public final int kind;

    public ToggleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 6:
            case 7:
                return new SimpleDateFormat((String) first, Locale.getDefault()).format(new Date((Long) second));
            default:
                throw new IllegalArgumentException("no callback of kind " + kind);
        }
    }
}
