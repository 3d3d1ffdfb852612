/*
 * One-shot suspend lambda that checks a session's video state and passes the resulting message to
 * a callback. It never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class VideoConnectionCheck extends SuspendLambda implements Function1<Object, Object> {
   public final ConstantStringAction callback;
   public final BaseVideoRoomMember session;
   public VideoConnectionCheck(ConstantStringAction callback, BaseVideoRoomMember session, Continuation completion) {
      super(1, completion);
      this.callback = callback;
      this.session = session;
   }

   @Override
   public final Continuation create(Continuation completion) {
      // Copies both captured values into a new instance bound to the given completion.
      return new VideoConnectionCheck(this.callback, this.session, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // Each invocation builds a fresh copy and runs it straight away.
      return ((VideoConnectionCheck)this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BaseVideoRoomMember member = this.session;
      String message;
      // Checks run in order: video not requested, then the connection flag not set. Only when both
      // pass is the member's own validation result used, and that result may be any value it
      // returns.
      if (!member.videoRequested) {
         message = "Video is not requested.";
      } else if (!member.hasFlag(268435456)) {
         message = "Video is not connected.";
      } else {
         message = member.getValidationError();
      }

      this.callback.invoke(message);
      return Unit.INSTANCE;
   }
}
