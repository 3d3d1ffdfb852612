/*
 * Builds the accessibility node of a TextInputLayout's field from the layout's current state. It
 * sets the spoken text, hint, max length, error, label and traversal order. The node and each
 * event are then handed to the object returned by P.b() for further changes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutAccessibilityDelegate extends X0 {
    public final TextInputLayout inputLayout;

    public TextInputLayoutAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void d(View view, n1 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        // The default node setup runs first, so the values set below take precedence over it.
        this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean skipPlaceholder = textInputLayout.e1;
        boolean hasErrorInfo = (TextUtils.isEmpty(error) && TextUtils.isEmpty(counterOverflowDescription)) ? false : true;
        String hintString = !hintEmpty ? hint.toString() : "";
        qn1 startLayout = textInputLayout.O;
        View labelView = startLayout.O;
        // 0 is View.VISIBLE. A visible startLayout.O labels the field and is traversed before it;
        // otherwise traversal follows startLayout.Q.
        if (labelView.getVisibility() == 0) {
            nodeInfo.setLabelFor(labelView);
            nodeInfo.setTraversalAfter(labelView);
        } else {
            nodeInfo.setTraversalAfter(startLayout.Q);
        }
        // Typed text wins. With no text, the hint is used, or the hint plus ", " and the
        // placeholder unless e1 is set. E.g. hint Email and placeholder Required give "Email,
        // Required". With neither text nor hint, the placeholder alone is used.
        if (!textEmpty) {
            info.l(text);
        } else if (!TextUtils.isEmpty(hintString)) {
            info.l(hintString);
            if (!skipPlaceholder && placeholderText != null) {
                info.l(hintString + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            info.l(placeholderText);
        }
        if (!TextUtils.isEmpty(hintString)) {
            nodeInfo.setHintText(hintString);
            // The hint is flagged as showing only while the field is empty.
            nodeInfo.setShowingHintText(textEmpty);
        }
        // A max length is reported only when the text length equals counterMaxLength exactly. E.g.
        // with a limit of 10, 10 characters give 10 and 9 give -1.
        nodeInfo.setMaxTextLength((text == null || text.length() != counterMaxLength) ? -1 : counterMaxLength);
        if (hasErrorInfo) {
            if (!TextUtils.isEmpty(error)) {
                // Error text takes precedence over the counter overflow description when both are
                // present.
                counterOverflowDescription = error;
            }
            nodeInfo.setError(counterOverflowDescription);
        }
        AppCompatTextView helperView = textInputLayout.W.y;
        if (helperView != null) {
            nodeInfo.setLabelFor(helperView);
        }
        textInputLayout.P.b().n(info);
    }

    @Override
    public final void e(View view, AccessibilityEvent accessibilityEvent) {
        // The default event handling runs before P.b() sees the event.
        super.e(view, accessibilityEvent);
        this.inputLayout.P.b().o(accessibilityEvent);
    }
}
