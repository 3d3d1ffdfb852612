/*
 * Runs one operation on an EncoderCore, chosen by the action code given at construction, so each
 * operation can be queued as a plain Runnable, mostly on the encoder's own executor. Most branches
 * first map encoder.state through ErrorFactory.ordinal and act only in the states they accept.
 * Action 4 builds a future whose completion is dispatched back on that same executor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CodecStateRunnable implements Runnable {
    /**
     * 0 handles release, 1 stop, 2 schedules the timeout check that 3 performs, 4 acquisition, and
     * any other value start.
     */
    public final int action;
    public final EncoderCore codec;

    public CodecStateRunnable(EncoderCore encoder, int i) {
        this.action = i;
        this.codec = encoder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                EncoderCore encoder = this.codec;
                int i = encoder.state;
                int y = ErrorFactory.ordinal(i);
                // Ordinals 0, 1, 2 and 7 release the codec now; 3, 4 and 5 only move the state to
                // 7; 6 and 8 do nothing; any other ordinal throws. For example a state whose
                // ordinal is 4 just becomes 7, and releaseCodec is not called here.
                if (y == 0 || y == 1 || y == 2 || y == 7) {
                    encoder.releaseCodec();
                    return;
                } else if (y != 3 && y != 4 && y != 5) {
                    if (y != 6 && y != 8) {
                        throw new IllegalStateException("Unknown state: ".concat(StateNames.nameOf(i)));
                    }
                    return;
                } else {
                    encoder.setState(7);
                    return;
                }
            case 1:
                EncoderCore encoder2 = this.codec;
                // The flag is set whether or not the codec can stop now; stop and onStopped run
                // here only when readyToStop is already true.
                encoder2.stopPending = true;
                if (encoder2.readyToStop) {
                    encoder2.mediaCodec.stop();
                    encoder2.onStopped();
                    return;
                }
                return;
            case 2:
                EncoderCore encoder3 = this.codec;
                // Does no work itself: action 3 is queued on the encoder's executor, so the
                // timeout check runs there.
                encoder3.executor.execute(new CodecStateRunnable(encoder3, 3));
                return;
            case 3:
                EncoderCore encoder4 = this.codec;
                // Acts only while the data is still awaited; the timeout handle is cleared before
                // stopCodec and the wait flag after it.
                if (encoder4.awaitingTimestamp) {
                    CameraLog.log(encoder4.tag, "The data didn't reach the expected timestamp before timeout, stop the codec.");
                    encoder4.stopTimeout = null;
                    encoder4.stopCodec();
                    encoder4.awaitingTimestamp = false;
                    return;
                }
                return;
            case 4: {
                EncoderCore encoder5 = this.codec;
                OrderedExecutor executor = encoder5.executor;
                PendingFuture future;
                // Ordinals 0, 7 and 8 yield an already failed future carrying a reason; ordinals 1
                // to 6 queue a new completer.
                switch (ErrorFactory.ordinal(encoder5.state)) {
                    case 0: {
                        IllegalStateException exception = new IllegalStateException("Encoder is not started yet.");
                        future = new FailedFuture(1, exception);
                        break;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        AtomicReference reference = new AtomicReference<>();
                        future = DatabaseBuilders.toFuture(new ReferenceSetterCallback(reference, 2));
                        // The completer is read from the reference right after toFuture returns,
                        // so this step relies on the callback having stored it by then.
                        TorchCallback completer = (TorchCallback) reference.get();
                        encoder5.acquisitionQueue.offer(completer);
                        // The listener, given the completer, runs on the executor when the future
                        // finishes; matchAcquisitions is called only after the completer is
                        // queued.
                        completer.addListener(new CompleterRemover(encoder5, 0, completer), executor);
                        encoder5.matchAcquisitions();
                        break;
                    }
                    case 7: {
                        IllegalStateException exception = new IllegalStateException("Encoder is in error state.");
                        future = new FailedFuture(1, exception);
                        break;
                    }
                    case 8: {
                        IllegalStateException exception = new IllegalStateException("Encoder is released.");
                        future = new FailedFuture(1, exception);
                        break;
                    }
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StateNames.nameOf(encoder5.state)));
                }
                // Every branch that does not throw reaches here, so failed and pending futures
                // alike get the same dispatch listener on the executor.
                DispatchWrapper callback = new DispatchWrapper(13, encoder5);
                future.addListener(new DispatchRunnable(future, 0, callback), executor);
                return;
            }
            default:
                EncoderCore encoder6 = this.codec;
                int y3 = ErrorFactory.ordinal(encoder6.state);
                // Only ordinal 1 starts the encoder; 6 and 8 throw, and every other state is left
                // as it is.
                if (y3 != 1) {
                    if (y3 == 6 || y3 == 8) {
                        throw new IllegalStateException("Encoder is released");
                    }
                    return;
                }
                encoder6.requestStart();
                return;
        }
    }
}
