package unnamed;

import android.os.Build;

import java.util.Locale;

/**
 * Holds an instance that is only created when the build fingerprint is "robolectric".
 */
public abstract class SdkVersionHolder {
    public static final MappedUserIdsConverter sdkVersionHolder;

    static {

      // Locale.ROOT keeps the lowercasing independent of the device locale.
      String cpu = Build.FINGERPRINT.toLowerCase(
                Locale.ROOT);

        MappedUserIdsConverter sdkVersion = null;
        // Only an exact match creates the instance. Everywhere else sdkVersionHolder stays null,
        // so readers must handle null.
        if (cpu.equals("robolectric"))
            sdkVersion = new MappedUserIdsConverter(24);
        sdkVersionHolder = sdkVersion;
    }
}
