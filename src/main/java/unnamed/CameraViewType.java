/*
 * Lists the two kinds of camera view: a preview view and a screen-flash view.
 */
package unnamed;

public enum CameraViewType {
    PREVIEW_VIEW,
    SCREEN_FLASH_VIEW;

    CameraViewType() {
    }
}
