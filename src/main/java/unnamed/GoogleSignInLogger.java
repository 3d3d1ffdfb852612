package unnamed;

public abstract class GoogleSignInLogger {
    /**
     * Single shared logger under the tag GoogleSignInCommon.
     */
    public static final jb LOGGER = new jb(new String[0], "GoogleSignInCommon");
}
