/*
 * Mutable holder grouping a View, a String and three further objects.
 */
package unnamed;

import android.view.View;

public final class rA1 {
    public View a;
    public String b;
    public MA1 c;
    public DO1 d;
    public zA1 e;
}
