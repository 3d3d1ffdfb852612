package unnamed;

import android.app.Application;

/**
 * The application, kept by the emoji set-up (GlideImageUtils.initialize) for registering its
 * lifecycle callbacks.
 */
public final class AppHolder {
    public static Application application;

    private AppHolder() {
    }
}
