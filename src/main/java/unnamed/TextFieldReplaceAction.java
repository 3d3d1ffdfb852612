/*
 * Replaces the current text-field selection with the given annotated text when the field is
 * editable. It returns TRUE if it acted and FALSE if the field is read-only or disabled. When
 * state.e is non-null, the replacement is applied as editing commands to state.d, pushed to
 * state.e and reported. Otherwise, the new string and cursor are computed from the stored value
 * and reported through the same state.t callback.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextFieldReplaceAction extends Lambda implements Function1 {
    public final boolean readOnly;
    public final boolean enabled;
    public final mq0 state;
    public final zv1 value;

    public TextFieldReplaceAction(boolean readOnly, boolean enabled, mq0 state, Bf1 offsetMapping, zv1 value) {
        super(1);
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        AnnotatedText annotatedText = (AnnotatedText) o;
        if (!this.readOnly && this.enabled) {
            mq0 textFieldState = this.state;
            Ov1 session = textFieldState.e;
            sG onValueChange = textFieldState.t;
            Unit handled = null;
            if (session != null) {
                // Two commands, SetComposingRegion and then MoveCursor with the new text and 1,
                // are applied to state.d to produce the new value.
                List commands = pz.l(new IR[]{new SetComposingRegion(), new MoveCursor(annotatedText, 1)});
                zv1 newValue = textFieldState.d.m(commands);
                session.a(null, newValue);
                onValueChange.invoke(newValue);
                handled = Unit.INSTANCE;
            }
            // handled stays null only when state.e was null, so exactly one of the two paths
            // reports a value.
            if (handled == null) {
                zv1 current = this.value;
                AnnotatedText currentText = current.a;
                long selection = current.b;
                String start = currentText.text;
                // The selection packs two ints into one long: the high 32 bits are the anchor and
                // the low 32 bits the focus. For example, 0x0000000200000005 gives anchor 2 and
                // focus 5.
                int anchor = (int) (selection >> 32);
                int focus = (int) (selection & 0xffffffffL);
                Intrinsics.checkNotNullParameter(start, "<this>");
                Intrinsics.checkNotNullParameter(annotatedText, "replacement");
                // A reversed selection is swapped so that anchor is the start.
                if (focus < anchor) {
                    int swapped = anchor;
                    anchor = focus;
                    focus = swapped;
                }
                // Text "hello" with selection 1..3 and replacement "XY" yields "hXYlo".
                String replaced = new StringBuilder().append(start, 0, anchor).append(annotatedText).append(start, focus, start.length()).toString();
                // The cursor lands just after the inserted text: anchor 1 plus length 2 gives 3,
                // and that value is passed as both ends of the selection.
                int cursor = annotatedText.text.length() + anchor;
                long newSelection = X92.b(cursor, cursor);
                onValueChange.invoke(new zv1(newSelection, 4, replaced));
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
