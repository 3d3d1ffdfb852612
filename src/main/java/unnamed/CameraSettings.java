/*
 * Camera setting with a readable and writable value and enabled flag, plus status queries.
 */
package unnamed;

public interface CameraSettings {
    SettingValue getValue();

    boolean isActive();

    boolean isEnabled();

    boolean isReady();

    int getState();

    void setEnabled(boolean z);

    void setValue(SettingValue z);

}
