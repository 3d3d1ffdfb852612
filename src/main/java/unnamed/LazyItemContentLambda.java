package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class LazyItemContentLambda extends Lambda implements Function2 {
   public final Object $this;
   public final int index;
   public final int arity;

   public LazyItemContentLambda(int index, int arity, Object target) {
      super(2);
      this.arity = arity;
      this.$this = target;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // With arity 0, the Modifier target is rendered with index | 1. Otherwise, the chunk holding
      // index is found and its block gets the chunk-relative index; for example, index 12 in a
      // chunk starting at 10 gives 2.
      switch(this.arity) {
      case 0: {
         Composer composer = (Composer) composerArg;
         ((Number) changedArg).intValue();
         ComposeHelpers.renderModifier((Modifier) this.$this, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         ComposerImpl composerImpl;
         // When the low two bits of changed equal 2 and the check passes, the content block is not
         // invoked.
         if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            ScopeHolder holder = (ScopeHolder) this.$this;
            ChunkTracker tracker = holder.registry.tracker;
            int index = this.index;
            Chunk chunk = tracker.findChunk(index);
            int localIndex = index - chunk.startIndex;
            ((kC) chunk.source.block).invoke(holder.content, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
         }
         return Unit.INSTANCE;
      }
      }
   }
}
