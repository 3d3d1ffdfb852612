/*
 * Names the layout regions of an app screen, from top bar to bottom bar.
 */
package unnamed;

public enum AppLayoutRegion {
  TopBar,
  MainContent,
  Snackbar,
  Fab,
  BottomBar;

  private AppLayoutRegion() {
  }
}
