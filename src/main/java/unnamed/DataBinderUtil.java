/*
 * Creates data-binding objects for layouts through one shared DataBinderMapperImpl. The views can
 * already sit in a parent, be freshly inflated, or be an activity's content. Inflating and
 * activity binding both hand the views that end up in the parent to bindChildRange, which binds
 * them as the layout's roots.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class DataBinderUtil {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ViewDataBinding bindChildRange(ViewGroup viewGroup, int firstViewIndex, int layoutResId) {
        // Every child from firstViewIndex to the end counts as a root of the layout. For example,
        // 5 children and index 3 give 2 roots. With exactly one root, the last child is bound on
        // its own.
        int childCount = viewGroup.getChildCount() - firstViewIndex;
        if (childCount == 1) {
            return mapper.getDataBinder(null, viewGroup.getChildAt(viewGroup.getChildCount() - 1), layoutResId);
        }
        View[] viewArr = new View[childCount];
        for (int i = 0; i < childCount; i++) {
            viewArr[i] = viewGroup.getChildAt(i + firstViewIndex);
        }
        return mapper.getDataBinder(null, viewArr, layoutResId);
    }

    public static ViewDataBinding inflateAndBind(LayoutInflater layoutInflater, int layoutResId, ViewGroup viewGroup, boolean z) {
        boolean z2 = viewGroup != null && z;
        // The child count is read before inflating, so that bindChildRange picks out only the
        // views the inflate added. Without a parent or attachment, the single inflated root is
        // bound directly.
        int childCount = z2 ? viewGroup.getChildCount() : 0;
        View viewInflate = layoutInflater.inflate(layoutResId, viewGroup, z);
        if (z2) {
            return bindChildRange(viewGroup, childCount, layoutResId);
        }
        return mapper.getDataBinder(null, viewInflate, layoutResId);
    }

    public static ViewDataBinding bindActivity(int layoutResId, Activity activity) {
        activity.setContentView(layoutResId);
        // Setting the content view first fills android.R.id.content, whose children from index 0
        // are then bound.
        return bindChildRange((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutResId);
    }
}
