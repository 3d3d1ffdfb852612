/*
 * View property whose kind selects pane title (0), state description (1) or, for any other kind,
 * screen-reader focusability. It reads and writes that value through the ViewApi28 or ViewApi30
 * helpers and decides whether two values differ.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewAccessibilityProperty extends ViewTagProperty {
    public final int kind;

    public ViewAccessibilityProperty(int id, Class type, int changeType, int minSdk, int kind) {
        super(0);
        this.kind = kind;
        // After super(0), the constructor arguments fill fields inherited from ViewTagProperty.
        this.tagKey = id;
        this.valueType = type;
        this.contentChangeType = changeType;
        this.minSdk = minSdk;
    }

    @Override
    public final Object read(View view) {
        int id = this.kind;
        if (id == 0) {
            return ViewApi28.getPaneTitle(view);
        }
        if (id == 1) {
            return ViewApi30.getStateDescription(view);
        }
        return ViewApi28.isScreenReaderFocusable(view);
    }

    @Override
    public final void write(View view, Object value) {
        int id = this.kind;
        if (id == 0) {
            ViewApi28.setPaneTitle(view, (CharSequence) value);
        } else if (id == 1) {
            ViewApi30.setStateDescription(view, (CharSequence) value);
        } else {
            // Kinds other than 0 and 1 need a Boolean value; the two text kinds need a
            // CharSequence.
            ViewApi28.setScreenReaderFocusable(view, (Boolean) value);
        }
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        boolean first;
        int id = this.kind;
        if (id == 0) {
            // TextUtils.equals treats two nulls as equal and a null against text as different.
            return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
        }
        if (id == 1) {
            return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
        }
        // A null Boolean counts as false, so null and false never differ, while null and true do.
        Boolean bool = (Boolean) obj;
        boolean second = false;
        if (bool != null) {
            first = bool.booleanValue();
        } else {
            first = false;
        }
        Boolean bool2 = (Boolean) obj2;
        if (bool2 != null) {
            second = bool2.booleanValue();
        }
        if (first == second) {
            return false;
        }
        return true;
    }
}
