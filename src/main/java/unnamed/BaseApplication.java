package unnamed;

import android.app.Application;

import com.zoho.backstage.MultiEventApplication;

/**
 * Base of the application class; gives screens the application's component.
 */
public abstract class BaseApplication extends Application {
    public static boolean isInitialized;

    public final AppComponent getComponent() {
        return (AppComponent) ((MultiEventApplication) this).appComponent.getValue();
    }
}
