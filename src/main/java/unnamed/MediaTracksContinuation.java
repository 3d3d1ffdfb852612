/*
 * A coroutine body that captures a session, a list of media tracks and a cause. When it runs, it
 * checks the tracks and cause for null only if the session has a cached remote member, and it
 * finishes with Unit without suspending.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class MediaTracksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RemoteMember session;
   public final List mediaTracks;
   public final ErrorValue cause;

   public MediaTracksContinuation(RemoteMember session, List mediaTracks, ErrorValue cause, Continuation completion) {
      super(2, completion);
      this.session = session;
      this.mediaTracks = mediaTracks;
      this.cause = cause;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh copy with the same captured values for each start; the value argument is
      // not used.
      return new MediaTracksContinuation(this.session, this.mediaTracks, this.cause, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The cast ensures the first argument is a CoroutineScope, though the copy does not use it.
      MediaTracksContinuation continuation = (MediaTracksContinuation) this.create((CoroutineScope) p1, (Continuation) p2);
      Unit result = Unit.INSTANCE;
      // The copy's return value is dropped; invoke always returns Unit.
      continuation.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown before any work is done.
      ResultKt.throwOnFailure(result);
      // The null checks on the tracks and cause run only when the session has a cached remote
      // member; otherwise neither is checked.
      if (RemoteMember.getRemoteCachedMember(this.session) != null) {
         Intrinsics.checkNotNullParameter(this.mediaTracks, "mediaTracks");
         Intrinsics.checkNotNullParameter(this.cause, "cause");
      }

      return Unit.INSTANCE;
   }
}
