/*
 * Two-argument function object that captures layout arguments at construction and, when invoked
 * with a Composer and an int, forwards them with a flag value to FlowLayoutKt.flowLayout, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class RenderLambda extends Lambda implements Function2 {
   public final Modifier content;
   public final StateBase state;
   public final NestedScrollHandler onEvent;
   public final int flags;
   public final int changedFlags;
   public final TaggedFunctions theme;
   public final CacheSettings modifier;

   public RenderLambda(final Modifier content,
                    final StateBase conversationState,
                    final NestedScrollHandler onEvent,
                    final int flags,
                    final int changedFlags,
                    final TaggedFunctions theme,
                    final CacheSettings modifier,
                    final int unusedMask) {
      // Arity 2 matches the Function2 interface this lambda implements.
      super(2);
      this.content = content;
      this.state = conversationState;
      this.onEvent = onEvent;
      this.flags = flags;
      this.changedFlags = changedFlags;
      this.theme = theme;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      final Composer composer = (Composer)p1;
      ((Number)p2).intValue();
      // The flags passed to flowLayout come from this constant run through interleaveBits, so each
      // invocation feeds interleaveBits the same input regardless of the arguments.
      int updatedFlags = 1576369;
      updatedFlags = ViewUtilsKt2.interleaveBits(updatedFlags);
      FlowLayoutKt.flowLayout(this.content, this.state, this.onEvent, this.flags, this.changedFlags, this.theme, this.modifier, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
