/*
 * Accepts drops by passing the dragged ClipData to IK1.g along with the target view. Both methods
 * first ask the activity for drag-and-drop permissions for the event. They then build the payload
 * with qJ0 on API 31 and above, or below that with an iF whose O and P are set directly, using the
 * constant 3 in both cases.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleTextViewDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Converts the drop's x and y into a text offset, and the cursor is placed there before
        // the content is handed over.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            hF clipDataBuilder;
            if (Build.VERSION.SDK_INT >= 31) {
                clipDataBuilder = new qJ0(clipData, 3);
            } else {
                iF compatBuilder = new iF();
                clipDataBuilder = compatBuilder;
                compatBuilder.O = clipData;
                compatBuilder.P = 3;
            }
            IK1.g(textView, clipDataBuilder.build());
            // Reports the drop as handled whatever IK1.g did; only an exception prevents this.
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        hF clipDataBuilder;
        if (Build.VERSION.SDK_INT >= 31) {
            clipDataBuilder = new qJ0(clipData, 3);
        } else {
            iF compatBuilder = new iF();
            clipDataBuilder = compatBuilder;
            compatBuilder.O = clipData;
            compatBuilder.P = 3;
        }
        IK1.g(view, clipDataBuilder.build());
        // Unlike the TextView variant, no cursor is moved and no batch edit wraps the call.
        return true;
    }
}
