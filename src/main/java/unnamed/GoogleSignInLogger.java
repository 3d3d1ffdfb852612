/*
 * Holds one shared Logger tagged GoogleSignInCommon.
 */
package unnamed;

import com.google.android.gms.common.logging.Logger;

public abstract class GoogleSignInLogger {
    public static final Logger LOGGER = new Logger("GoogleSignInCommon");
}
