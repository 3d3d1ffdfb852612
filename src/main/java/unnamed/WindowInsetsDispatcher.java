/*
 * Walks a view tree depth-first to deliver window-insets animation events to callbacks stored in
 * each view's tag. Each dispatch method gets a view's callback, lets it handle the event, and then
 * recurses into a ViewGroup's children. Prepare, start and progress stop descending below a
 * callback whose mType is 0, while end visits every descendant. onApplyInsets hands insets to a
 * view's own handling only when no apply-insets listener tag is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.zoho.backstage.R;

import java.util.List;

public final class WindowInsetsDispatcher
        extends AbstractWindowInsetsDispatcher
{
    public static final StateFlag insetsListener;
    public static final PathInterpolator pathInterpolator;
    public static final DecelerateInterpolator decelerateInterpolator;
    public static final AccelerateInterpolator accelerateInterpolator;

    static {
        pathInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
        insetsListener = new StateFlag(0);
        decelerateInterpolator = new DecelerateInterpolator(1.5f);
        accelerateInterpolator = new AccelerateInterpolator(1.5f);
    }

    /**
     * The same windowInsets object reaches every callback visited, parent before children.
     */
    public static void dispatchStart(final MeasureState windowInsets, final View view) {
        final AbstractMeasurePolicy handleWindowInsets = getCallback(view);
        if (handleWindowInsets != null) {
            handleWindowInsets.applyState(windowInsets);
            // a mode of 0 stops the dispatch at this view
            if (handleWindowInsets.mType == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchStart(windowInsets, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * stopped carries down the tree: below a callback with mType 0, descendants still receive mTag
     * but are no longer reset.
     */
    public static void dispatchEnd(final View view, final MeasureState state, final MeasureResult object, boolean stopped) {
        final AbstractMeasurePolicy handleWindowInsets = getCallback(view);
        if (handleWindowInsets != null) {
            handleWindowInsets.mTag = object;
            if (!stopped) {
                handleWindowInsets.reset();
                // mType is read after reset has run.
                stopped = handleWindowInsets.mType == 0;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                final View child = viewGroup.getChildAt(i);
                dispatchEnd(child, state, object, stopped);
                ++i;
            }
        }
    }

    public static void dispatchProgress(final View view, MeasureResult value, final List list) {
        final AbstractMeasurePolicy handleWindowInsets = getCallback(view);
        if (handleWindowInsets != null) {
            // This view's result replaces value for its own subtree only; every child receives
            // that same result, and changes made inside one child do not reach its siblings.
            value = handleWindowInsets.measure(value, list);
            if (handleWindowInsets.mType == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                dispatchProgress(viewGroup.getChildAt(i), value, list);
                ++i;
            }
        }
    }

    public static void dispatchPrepare(final View view, final MeasureState state, final MultiRoleHelper2 o) {
        final AbstractMeasurePolicy handleWindowInsets = getCallback(view);
        if (handleWindowInsets != null) {
            handleWindowInsets.measureIntrinsic(o);
            if (handleWindowInsets.mType == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                dispatchPrepare(viewGroup.getChildAt(i), state, o);
            }
        }
    }

    public static WindowInsets onApplyInsets(final View view, final WindowInsets windowInsets) {
        // When an apply-window-insets listener tag is present, the insets come back unchanged
        // without the view consuming them.
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }

    public static AbstractMeasurePolicy getCallback(final View view) {
        // A tag that is missing or of any other type yields null, so that view is skipped but its
        // children are still visited.
        final Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof WindowInsetsAnimationCallback) {
            return ((WindowInsetsAnimationCallback)tag).callback;
        }
        return null;
    }

    public WindowInsetsDispatcher(final int n, final Interpolator interpolator, final long n2) {
        super(n, interpolator, n2);
    }

}
