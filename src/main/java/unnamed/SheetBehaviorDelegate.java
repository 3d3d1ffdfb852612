/*
 * Base class for sheet behaviours. Subclasses must supply the state, drag, fling and scroll checks
 * and the start, stop, finish and apply hooks. The attach, detach, measure and reset hooks do
 * nothing by default, and the interpolator defaults to a shared constant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public abstract class SheetBehaviorDelegate {
    public abstract void applyState(SheetContext sheetContext, CacheSettings cacheSettings);

    public abstract boolean canFling();

    public abstract boolean canScrollUp();

    /**
     * Subclasses may override this to supply their own value.
     */
    public compositionLocalMapOf getInterpolator() {
        return Constants2.defaultValue;
    }

    public abstract int getStateCode();

    public abstract CoroutineContext getOwner();

    public abstract boolean isDragEnabled();

    public void onAttach(ComposerImpl composerImpl) {
    }

    public void onDetach() {
    }

    public abstract void onFinish(SheetContext sheetContext);

    public void onMeasure(Composer composer) {
    }

    public void onReset() {
    }

    public abstract void onStart(SheetContext sheetContext);

    public abstract void onStop(SheetContext sheetContext);

    public abstract void onTrack(Set set);
}
