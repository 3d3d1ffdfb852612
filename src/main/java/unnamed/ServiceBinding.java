package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Holds a component name together with an IBinder; both fields are final and set only in the
 * constructor.
 */
public final class ServiceBinding {
   public final ComponentName componentName;
   public final IBinder binder;

   public ServiceBinding(ComponentName componentName, IBinder binder) {
      this.componentName = componentName;
      this.binder = binder;
   }
}
