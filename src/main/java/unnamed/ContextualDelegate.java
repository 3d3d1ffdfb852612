/*
 * Wraps a snapshot. Id, status, validity, write notification, parent setting and nested snapshots
 * are forwarded to a delegate, while the wrapper holds its own merged observer context. When no
 * delegate was given, each forwarded call goes to whatever CoroutineIds.contextHolder holds at
 * call time. apply and merge always throw. dispose marks this wrapper disposed, and disposes the
 * delegate too only when propagateCancel is set.
 */
package unnamed;

public final class ContextualDelegate extends SnapshotBase {
   public ObserverFunction context;
   public final SnapshotBase delegate;
   public final boolean propagateCancel;
   public final long startTime;

   public ContextualDelegate(SnapshotBase snapshot, ObserverFunction observer, boolean propagateCancel) {
      // The base receives id 0 and empty ids; getId and getStatus report the delegate's values
      // instead.
      super(0, SnapshotIds.EMPTY);
      this.delegate = snapshot;
      this.propagateCancel = propagateCancel;
      ObserverFunction parentContext;
      if (snapshot != null) {
         parentContext = snapshot.getContext();
      } else {
         parentContext = null;
      }

      // The base context is the delegate's context, or without one, the defaultContext of the
      // value in contextHolder.
      ObserverFunction baseContext = parentContext;
      if (parentContext == null) {
         baseContext = ((ContextValue)CoroutineIds.contextHolder.get()).defaultContext;
      }

      // The given observer is merged over the base context with the flag false, while nested
      // snapshots below merge with true.
      this.context = CoroutineIds.mergeContexts(observer, baseContext, false);
      this.startTime = Clock.nanoTime();
   }

   @Override
   public final void apply() {
      SnapshotGuard.throwUnsupported();
      throw null;
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      if (this.propagateCancel) {
         SnapshotBase parent = this.delegate;
         if (parent != null) {
            parent.dispose();
         }
      }

   }

   @Override
   public final int getId() {
      return this.getDelegate().getId();
   }

   @Override
   public final SnapshotIds getStatus() {
      return this.getDelegate().getStatus();
   }

   @Override
   public final ObserverFunction getContext() {
      return this.context;
   }

   @Override
   public final boolean isValid() {
      return this.getDelegate().isValid();
   }

   @Override
   public final ObserverFunction getWriteContext() {
      // This wrapper exposes no write observer.
      return null;
   }

   @Override
   public final void merge() {
      SnapshotGuard.throwUnsupported();
      throw null;
   }

   @Override
   public final void notifyWrites() {
      this.getDelegate().notifyWrites();
   }

   @Override
   public final void setParent(TrackedObject parent) {
      this.getDelegate().setParent(parent);
   }

   @Override
   public final SnapshotBase takeNestedSnapshot(ObserverFunction observer) {
      ObserverFunction merged = CoroutineIds.mergeContexts(observer, this.context, true);
      // The delegate's nested snapshot is taken with no observer; the merged observer sits on the
      // new wrapper, which is created with the flag true.
      return CoroutineIds.wrapSnapshot(this.getDelegate().takeNestedSnapshot(null), merged, true);
   }

   public final SnapshotBase getDelegate() {
      SnapshotBase parent = this.delegate;
      // Resolved on every call, so a wrapper without a delegate follows changes to contextHolder.
      return parent == null ? (SnapshotBase)CoroutineIds.contextHolder.get() : parent;
   }
}
