package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContentLambda extends Lambda implements BinaryFunction {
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
      // With arity 0, the JD0 target is rendered with index | 1. Otherwise, the chunk holding
      // index is found and its block gets the chunk-relative index; for example, index 12 in a
      // chunk starting at 10 gives 2.
      switch(this.arity) {
      case 0: {
         UC composer = (UC) composerArg;
         ((Number) changedArg).intValue();
         ComposeHelpers.renderModifier((JD0) this.$this, composer, p42.j(this.index | 1));
         return Unit.INSTANCE;
      }
      default: {
         UC composer = (UC) composerArg;
         cD composerImpl;
         // When the low two bits of changed equal 2 and the check passes, the content block is not
         // invoked.
         if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (cD) composer).B()) {
            composerImpl.P();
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
