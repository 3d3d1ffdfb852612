/*
 * Passes each result to the host's launcher; if the host's launcher is still null, the result is
 * dropped and an IllegalStateException is thrown.
 */
package unnamed;

import kotlin.Unit;

public final class LauncherCallback extends ResultCallback {
   public final LauncherHolder host;

   public LauncherCallback(LauncherHolder host) {
      this.host = host;
   }

   @Override
   public final void onResult(Object result) {
      Launcher launcher = this.host.launcher;
      Unit launched;
      if (launcher != null) {
         launcher.launch(result);
         launched = Unit.INSTANCE;
      } else {
         launched = null;
      }

      if (launched == null) {
         throw new IllegalStateException("Launcher has not been initialized");
      }
   }
}
