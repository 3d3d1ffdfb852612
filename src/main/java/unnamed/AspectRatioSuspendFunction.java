package unnamed;

public final class AspectRatioSuspendFunction extends Ir1 implements c90 {
    public final int width;
    public final int height;
    public final String aspectRatio;
    public final VideoRoomPublisher owner;

    public AspectRatioSuspendFunction(VideoRoomPublisher videoRoomPublisher, int i, int i2, String str, QF continuation) {
        super(1, continuation);
        this.owner = videoRoomPublisher;
        this.width = i;
        this.height = i2;
        this.aspectRatio = str;
    }

    @Override
    public final QF create(QF continuation) {
        // The copy carries the same owner, sizes and ratio, so every run sees the values that were
        // captured.
        int i = this.height;
        String str = this.aspectRatio;
        return new AspectRatioSuspendFunction(this.owner, this.width, i, str, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        AspectRatioSuspendFunction function = (AspectRatioSuspendFunction) create((QF) obj);
        DE1 unit = DE1.a;
        // The body runs on a fresh copy, and the caller always gets unit back.
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        YG suspended = YG.COROUTINE_SUSPENDED;
        U42.c(obj);
        VideoRoomPublisher videoRoomPublisher = this.owner;
        // aspectRatio is only touched when flag 2048 is clear and error is set; otherwise the body
        // ends at once.
        if (!videoRoomPublisher.hasFlag(2048) && videoRoomPublisher.error != null) {
            Qj0.g(this.aspectRatio, "aspectRatio");
        }
        return DE1.a;
    }
}
