/*
 * Applies one frame or progress change to a LottieDrawable, chosen by kind. When the drawable has
 * no composition yet, kinds 0 and 1 do not apply anything; they add a new action of the same kind
 * to its lazyCompositionTasks list instead.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DeferredAction implements TaskRunnable2 {
    public final int kind;
    public final LottieDrawable target;
    public final float value;

    public DeferredAction(LottieDrawable target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LottieDrawable drawable = this.target;
                LottieComposition composition = drawable.composition;
                float value = this.value;
                if (composition == null) {
                    drawable.lazyCompositionTasks.add(new DeferredAction(drawable, value, 0));
                    return;
                }
                LottieValueAnimator animator = drawable.animator;
                // Interpolates value between the composition's start and end frames with
                // MiscUtils.lerp, then sets the result as the maximum frame and keeps the current
                // minimum.
                float frame = MiscUtils.lerp(composition.startFrame, composition.endFrame, value);
                animator.setMinAndMaxFrames(animator.minFrame, frame);
                break;
            }
            case 1: {
                LottieDrawable drawable = this.target;
                LottieComposition composition = drawable.composition;
                float value = this.value;
                if (composition == null) {
                    drawable.lazyCompositionTasks.add(new DeferredAction(drawable, value, 1));
                    return;
                }
                // The interpolated frame is truncated to int before it is set as the minimum.
                drawable.setMinFrame((int) MiscUtils.lerp(composition.startFrame, composition.endFrame, value));
                break;
            }
            default: {
                // Any other kind sets progress directly, with no composition check here.
                this.target.setProgress(this.value);
                break;
            }
        }
    }
}
