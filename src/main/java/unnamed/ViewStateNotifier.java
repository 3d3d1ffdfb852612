/*
 * Passes view state changes down from a Fragment. Kind 0 acts on an Iy0 and turns its v1 control
 * on or off. Any other kind treats the target as a Py0 and forwards each call to every notifier in
 * its K0 collection, so calls can cascade through nested notifiers.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import java.util.Iterator;

public final class ViewStateNotifier {
    public final int kind;
    public final Fragment target;

    public ViewStateNotifier(int i, Fragment fragment) {
        this.kind = i;
        target = fragment;
    }

    public final void disable() {
        switch (kind) {
            case 0 -> {
                ((Iy0) target).v1.setEnabled(false);
            }
            default -> {
                Iterator it = ((Py0) target).K0.iterator();
                while (it.hasNext()) {
                    ((ViewStateNotifier) it.next()).disable();
                }
            }
        }
    }

    public final void onUpdate(Object event) {
        switch (kind) {
            case 0 -> {
                Iy0 picker = (Iy0) target;
                // k0 receives g0()'s result first. v1 is then enabled only when f0().O is
                // non-null.
                picker.k0(picker.g0());
                picker.v1.setEnabled(picker.f0().O != null);
            }
            default -> {
                Iterator it = ((Py0) target).K0.iterator();
                while (it.hasNext()) {
                    ((ViewStateNotifier) it.next()).onUpdate(event);
                }
            }
        }
    }
}
