/*
 * Adapts a set of captured values into a two-argument lambda that the Compose runtime can call:
 * each call forwards every captured value, together with the supplied Composer, to
 * ComposableWidgets.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {
   public final StableIdProvider container;
   public final boolean selected;
   public final ShapeHolder shape;
   public final boolean enabled;
   public final long backgroundColor;
   public final Modifier onClick;
   public final int changedFlags;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The lowest bit is forced on before interleaveBits transforms the mask, so render always
      // receives flags derived from changedFlags with that bit set.
      int flags = ViewUtilsKt2.interleaveBits(this.changedFlags | 1);
      ComposableWidgets.render(this.container, this.selected, this.shape, this.enabled, this.backgroundColor, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }

   public ComposableLambdaWrapper(StableIdProvider container, boolean selected, ShapeHolder shape, boolean enabled, long backgroundColor, Modifier onClick, int changedFlags) {
      super(2);
      this.container = container;
      this.selected = selected;
      this.shape = shape;
      this.enabled = enabled;
      this.backgroundColor = backgroundColor;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }
}
