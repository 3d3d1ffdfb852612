/*
 * Coroutine body that passes a room member to the global MeetingManager.configListener, but only
 * while the host has a pending job. create ignores its value and builds a new instance with the
 * same host and target, and invoke runs it at once. With no pending job it returns null rather
 * than Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

   public final BaseVideoRoomMember target;
   public final VideoRoomSessionManager host;

   public StateFlowCollector(VideoRoomSessionManager host, BaseVideoRoomMember target, Continuation continuation) {
      super(2, continuation);
      this.host = host;
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new StateFlowCollector(this.host, this.target, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StateFlowCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resumed result before any other step runs.
      ResultKt.throwOnFailure(result);
      if (this.host.getPendingJob() != null) {
         // The target is declared as BaseVideoRoomMember but cast to Participant, so any other
         // member type throws ClassCastException here.
         Participant participant = (Participant)this.target;
         SessionCallbacks3 listener = MeetingManager.configListener;
         // When no listener is set, the config step is skipped and Unit is still returned.
         if (listener != null) {
            listener.applyConfig(participant);
         }

         return Unit.INSTANCE;
      } else {
         return null;
      }
   }
}
