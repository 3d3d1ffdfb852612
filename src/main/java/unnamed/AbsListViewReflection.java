/*
 * Looks up three hidden list and adapter view methods by reflection once, when the class is
 * loaded. It publishes them through static finals, with a flag that is true only when every lookup
 * succeeded.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    /**
     * True only if all three lookups and setAccessible calls finished. If a later lookup fails,
     * the earlier Method fields stay non-null while this stays false, so callers should test this
     * flag rather than a single field.
     */
    public static final boolean reflectionAvailable;
    public static final Method positionSelectorMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final Method setSelectedPositionIntMethod;

    static {
        // The lookups write into locals because a static final must be assigned exactly once.
        // Copying the locals out after the try lets the failure path assign the fields too.
        Method localSetSelectedPositionIntMethod = null;
        Method localPositionSelectorMethod = null;
        Method localSetNextSelectedPositionIntMethod = null;
        boolean localReflectionAvailable = false;

        try {
            localPositionSelectorMethod = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
            localPositionSelectorMethod.setAccessible(true);
            localSetSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            localSetSelectedPositionIntMethod.setAccessible(true);
            localSetNextSelectedPositionIntMethod = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            localSetNextSelectedPositionIntMethod.setAccessible(true);
            // Set last, so an exception from any earlier step leaves it false.
            localReflectionAvailable = true;
        } catch (NoSuchMethodException ex) {
            ex.printStackTrace();
        }

        positionSelectorMethod = localPositionSelectorMethod;
        setSelectedPositionIntMethod = localSetSelectedPositionIntMethod;
        setNextSelectedPositionIntMethod = localSetNextSelectedPositionIntMethod;
        reflectionAvailable = localReflectionAvailable;
    }
}
