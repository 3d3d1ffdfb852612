/*
 * Builds a G81 from a view-model owner and also serves as a module-check callback: a delegates a
 * List of module names to M92.e, and e logs a failed availability check.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalModuleChecker implements Hq1, bO0 {

    public static G81 createViewModelProvider(vL1 owner, GL factory, int defaultsMask) {
        qL1 factory1 = factory;

        // When defaultsMask has the 2 bit set, the passed factory is ignored: a Gc0 owner supplies
        // its own default and any other owner gets GL.b. With the bit clear, a null factory fails
        // the check below.
        if ((defaultsMask & 2) != 0) {
            if (owner instanceof Gc0) {
                factory1 = ((Gc0) owner).getDefaultViewModelProviderFactory();
            } else {

                factory1 = GL.b;
            }
        }

        xH extras;
        if (owner instanceof Gc0) {
            extras = ((Gc0) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = vH.b;
        }

        Intrinsics.checkNotNullParameter(factory1, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");

        return new G81(owner.getViewModelStore(), factory1, extras);
    }

    @Override
    public Mb2 a(Object obj) {

        List moduleNames = (List) obj;

        return M92.e(moduleNames);
    }

    @Override
    public void e(Exception exception) {

        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception);
    }
}
