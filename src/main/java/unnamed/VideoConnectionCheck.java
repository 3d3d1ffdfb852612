package unnamed;

public final class VideoConnectionCheck extends Ir1 implements c90 {
   public final ConstantStringAction callback;
   public final BaseVideoRoomMember session;
   public VideoConnectionCheck(ConstantStringAction callback, BaseVideoRoomMember session, QF completion) {
      super(1, completion);
      this.callback = callback;
      this.session = session;
   }

   @Override
   public final QF create(QF completion) {
      return new VideoConnectionCheck(this.callback, this.session, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      // Each invocation builds a fresh copy bound to the given completion before running.
      return ((VideoConnectionCheck)this.create((QF)completion)).invokeSuspend(DE1.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      YG suspended = YG.COROUTINE_SUSPENDED;
      U42.c(result);
      BaseVideoRoomMember member = this.session;
      String message;
      // Checks run in order and the first failure sets the message. getValidationError is
      // consulted only when both checks pass.
      if (!member.videoRequested) {
         message = "Video is not requested.";
      } else if (!member.hasFlag(268435456)) {
         message = "Video is not connected.";
      } else {
         message = member.getValidationError();
      }

      this.callback.invoke(message);
      return DE1.a;
   }
}
