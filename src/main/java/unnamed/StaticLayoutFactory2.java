/*
 * Single-method factory that builds a StaticLayout from the given TextLayoutParams.
 */
package unnamed;

import android.text.StaticLayout;

public interface StaticLayoutFactory2 {
    StaticLayout createLayout(TextLayoutParams textLayoutParams);
}
