/*
 * Captures every argument of a ComposableContentKt.content call and repeats that call with
 * whatever Composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper extends Lambda implements Function2 {
   public final ContentModifier modifier;
   public final Modifier state;
   public final LayoutHint layoutHint;
   public final long minWidth;
   public final long minHeight;
   public final long maxWidth;
   public final long maxHeight;
   public final long padding;
   public final int flags;

   public ComposableContentWrapper(ContentModifier modifier, Modifier state, LayoutHint layoutHint, long minWidth, long minHeight, long maxWidth, long maxHeight, long padding, int flags) {
      super(2);
      this.modifier = modifier;
      this.state = state;
      this.layoutHint = layoutHint;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.padding = padding;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Number)changedArg).intValue();
      Composer composer = (Composer)composerArg;
      // Bit 0 of flags is forced on before interleaveBits is applied; for example, flags 0 becomes
      // 1 and flags 6 becomes 7.
      int changed = ViewUtilsKt.interleaveBits(this.flags | 1);
      ComposableContentKt.content(this.modifier, this.state, this.layoutHint, this.minWidth, this.minHeight, this.maxWidth, this.maxHeight, this.padding, composer, changed);
      return Unit.INSTANCE;
   }
}
