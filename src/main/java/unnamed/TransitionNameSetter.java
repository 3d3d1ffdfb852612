/*
 * A Runnable that, for each of the first mCount positions, gives a "from" view its matching name
 * and then a "to" view its matching name, both through AK1.n. All four lists must hold at least
 * mCount entries, or get() throws IndexOutOfBoundsException partway through and leaves the earlier
 * views already updated.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSetter implements Runnable {
    public final ArrayList mFromNames;
    public final ArrayList mFromViews;
    public final int mCount;
    public final ArrayList mToNames;
    public final ArrayList mToViews;

    public TransitionNameSetter(int count, ArrayList fromViews, ArrayList fromNames, ArrayList toViews, ArrayList toNames) {
        this.mCount = count;
        this.mFromViews = fromViews;
        this.mFromNames = fromNames;
        this.mToViews = toViews;
        this.mToNames = toNames;
    }

    @Override
    public final void run() {
        // At each index, the from-view is named before the to-view, and a count of zero does
        // nothing.
        for (int i = 0; i < this.mCount; i++) {
            View view = (View) this.mFromViews.get(i);
            String name = (String) this.mFromNames.get(i);
            WeakHashMap animatorMap = IK1.a;
            AK1.n(view, name);
            AK1.n((View) this.mToViews.get(i), (String) this.mToNames.get(i));
        }
    }
}
