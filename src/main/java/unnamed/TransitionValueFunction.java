/*
 * Picks the animation spec for one transition segment of a VisibilityNode: mode 0 an alpha spec,
 * any other mode an offset spec. Each segment is checked for entering (PreEnter to Visible) or
 * exiting (Visible to PostExit).
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TransitionValueFunction extends Lambda implements Function1 {
   public final VisibilityNode owner;
   public final int mode;

   public TransitionValueFunction(VisibilityNode node, int i) {
      super(1);
      this.mode = i;
      this.owner = node;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.mode) {
         case 0: {
            KeyValuePair segment = (KeyValuePair) obj;
            VisibilityPhase preEnter = VisibilityPhase.PreEnter;
            VisibilityPhase visible = VisibilityPhase.Visible;
            AlphaSpec spec = null;
            // Entering uses the enter fade's spec and exiting the exit fade's; a missing fade
            // leaves spec null, and any other segment gets the default directly.
            if (segment.isTransitioning(preEnter, visible)) {
               FadeSpec fade = this.owner.enter.data.fade;
               if (fade != null) {
                  spec = fade.spec;
               }
            } else if (segment.isTransitioning(visible, VisibilityPhase.PostExit)) {
               FadeSpec fade = this.owner.exit.data.fade;
               if (fade != null) {
                  spec = fade.spec;
               }
            } else {
               spec = TransitionDefaults.alphaSpec;
            }
            // A null spec from either fade falls back to TransitionDefaults.alphaSpec.
            return spec == null ? TransitionDefaults.alphaSpec : spec;
         }
         default: {
            KeyValuePair segment = (KeyValuePair) obj;
            VisibilityPhase preEnter = VisibilityPhase.PreEnter;
            VisibilityPhase visible = VisibilityPhase.Visible;
            OffsetAnimSpec spec;
            // All three branches give the same TransitionDefaults.offsetSpec, whatever the
            // segment.
            if (segment.isTransitioning(preEnter, visible)) {
               spec = TransitionDefaults.offsetSpec;
            } else if (segment.isTransitioning(visible, VisibilityPhase.PostExit)) {
               spec = TransitionDefaults.offsetSpec;
            } else {
               spec = TransitionDefaults.offsetSpec;
            }
            return spec;
         }
      }
   }
}
