package unnamed;

/**
 * The app build's constants: its version code, the manifest's android:versionCode.
 */
public final class BuildInfo {
    public static final int versionCode = 1;

    private BuildInfo() {
    }
}
