/*
 * Returns the app component by casting the context held in AppContextHolder to the application
 * class and reading its component holder's value.
 */
package unnamed;

import com.zoho.backstage.MultiEventApplication;

public abstract class ApplicationServices {

    public static AppComponent getAppComponent() {
        return (AppComponent) ((MultiEventApplication) (BaseApplication) AppContextHolder.getContext()).appComponent.getValue();
    }
}
