/*
 * Holds a w80 and a reflectively built y80, and applies one visibility value to every View in a
 * list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class r80 {
    public static final w80 a = new w80();
    public static final y80 b;

    static {
        y80 impl = null;
        try {
            impl = (y80) C80.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
        }
        b = impl;
    }

    public static final void a(int i, ArrayList list) {
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((View) list.get(i2)).setVisibility(i);
        }
    }
}
