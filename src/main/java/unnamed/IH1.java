package unnamed;

import android.util.Range;

public interface IH1 {
    /**
     * True if i(i, i2) holds, or, only when d() is true, if i holds with the two arguments
     * swapped.
     */
    default boolean a(int i, int i2) {
        return i(i, i2) || (d() && i(i2, i));
    }

    int b();

    Range c();

    boolean d();

    Range e(int i);

    Range f(int i);

    int g();

    Range h();

    boolean i(int i, int i2);

    Range j();
}
