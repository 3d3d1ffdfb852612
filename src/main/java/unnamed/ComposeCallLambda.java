/*
 * Captures every argument of an InputFields.render call, so Compose can run it later as a
 * two-argument function of a composer and an int. Each invoke passes the captured values back in
 * constructor order, then the composer, freshly computed changed flags and the captured flags.
 * Nothing is computed from the captured values; the lambda only replays them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda extends Lambda implements Function2 {
    public final String modifier;
    public final Function1 onValueChange;
    public final Modifier value;
    public final boolean singleLine;
    public final boolean shape;
    public final ContentSpec textStyle;
    public final KeyboardSettings maxWidth;
    public final KeyboardHandlers visualTransformation;
    public final boolean minWidth;
    public final int name;
    public final int interaction;
    public final ViewFactory border;
    public final Function1 content;
    public final Alignment2 colors;
    public final StyleOption textField;
    public final CacheSettings trailing;
    public final int flags;

    /**
     * super(2) sets the Kotlin lambda arity to two, matching invoke(composer, int).
     */
    public ComposeCallLambda(String modifier, Function1 onValueChange, Modifier value, boolean singleLine, boolean shape, ContentSpec textStyle, KeyboardSettings maxWidth, KeyboardHandlers visualTransformation, boolean minWidth, int name, int interaction, ViewFactory border, Function1 content, Alignment2 colors, StyleOption textField, CacheSettings trailing, int changed, int flags) {
        super(2);
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.value = value;
        this.singleLine = singleLine;
        this.shape = shape;
        this.textStyle = textStyle;
        this.maxWidth = maxWidth;
        this.visualTransformation = visualTransformation;
        this.minWidth = minWidth;
        this.name = name;
        this.interaction = interaction;
        this.border = border;
        this.content = content;
        this.colors = colors;
        this.textField = textField;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value comes from ChangedFlags.update(1) on every call, not from the int
        // argument.
        int iUpdateChangedFlags = ChangedFlags.update(1);
        int flags = this.flags;
        // Argument order must match the render signature exactly. Many parameters share a type,
        // such as boolean, int and Function1, so a swapped pair would still compile but render the
        // wrong thing.
        InputFields.render(
                this.modifier,
                this.onValueChange,
                this.value,
                this.singleLine,
                this.shape,
                this.textStyle,
                this.maxWidth,
                this.visualTransformation,
                this.minWidth,
                this.name,
                this.interaction,
                this.border,
                this.content,
                this.colors,
                this.textField,
                this.trailing,
                composer,
                iUpdateChangedFlags,
                flags
        );
        return Unit.INSTANCE;
    }
}
