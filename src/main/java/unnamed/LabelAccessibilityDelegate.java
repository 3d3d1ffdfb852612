/*
 * An accessibility delegate that reports its view as labeled by the EditText of a held input
 * layout. The default node setup runs first; if getEditText returns null, the node is left as
 * super built it.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputLayoutHolder layout;

    public LabelAccessibilityDelegate(InputLayoutHolder inputLayoutHolder) {
        this.layout = inputLayoutHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.layout.inputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
