/*
 * Declares the contract for app configuration: preferences, per-key options, settings, user name,
 * token, enablement, mode, and storage and cache handles.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public interface ConfigStore {
    SharedPreferences getPreferences();

    void setOption(String key, Option option);

    Settings getConfig();

    void setConfig(Settings config);

    String getUserName();

    String getToken();

    boolean isEnabled(Context context);

    int getMode();

    Storage getStorage();

    Bs0 getCacheStore();
}
