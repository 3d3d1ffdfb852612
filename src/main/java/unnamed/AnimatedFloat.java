/*
 * Holds an animation's progress as Compose snapshot state and steps it forward once per frame.
 * advanceFrame reads the config, measures the time since the previous frame, and moves position by
 * velocity times that share of the duration. When the position passes the end it is heading
 * toward, it wraps back to the start side and each pass adds to the iteration count. Once the
 * iteration budget would be exceeded, the position goes to the derived limit and the call returns
 * false. velocity and limit are derived from this object's states by AnimatedFloatDerivation.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimatedFloat implements AnimatedValue {
   public final MutableState enabled;
   /**
    * Iterations completed so far; starts at 1 and is raised by advanceFrame each time the position
    * wraps.
    */
   public final MutableState count;
   public final MutableState maxCount;
   public final MutableState paused;
   public final MutableState target;
   public final MutableState scale;
   public final MutableState snapToStep;
   /**
    * Its sign decides whether advanceFrame moves the position toward 0 or toward 1.
    */
   public final MutableFloatState velocity;
   public final MutableState config;
   public final MutableState position;
   public final MutableState currentValue;
   public final MutableState lastFrameTime;
   public final MutableFloatState limit;
   public final StateMutex mutex;

   public AnimatedFloat() {
      Boolean disabled = Boolean.FALSE;
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.enabled = SnapshotStateKt.mutableStateOf(disabled, policy);
      Integer one = 1;
      this.count = SnapshotStateKt.mutableStateOf(one, policy);
      this.maxCount = SnapshotStateKt.mutableStateOf(one, policy);
      this.paused = SnapshotStateKt.mutableStateOf(disabled, policy);
      this.target = SnapshotStateKt.mutableStateOf(null, policy);
      this.scale = SnapshotStateKt.mutableStateOf(1.0F, policy);
      this.snapToStep = SnapshotStateKt.mutableStateOf(disabled, policy);
      // Derived states; the index selects which value is computed
      this.velocity = SnapshotStateKt.derivedStateOf(new AnimatedFloatDerivation(this, 1));
      this.config = SnapshotStateKt.mutableStateOf(null, policy);
      Float zero = 0.0F;
      this.position = SnapshotStateKt.mutableStateOf(zero, policy);
      this.currentValue = SnapshotStateKt.mutableStateOf(zero, policy);
      // Long.MIN_VALUE marks that no frame has been seen yet, so the first advanceFrame measures
      // zero elapsed time.
      this.lastFrameTime = SnapshotStateKt.mutableStateOf(Long.MIN_VALUE, policy);
      this.limit = SnapshotStateKt.derivedStateOf(new AnimatedFloatDerivation(this, 0));
      SnapshotStateKt.derivedStateOf(new AnimatedFloatDerivation(this, 2));
      this.mutex = new StateMutex();
   }

   // Advances the position for a new frame; returns false once the iteration limit is reached.
   public static final boolean advanceFrame(AnimatedFloat animation, int iterations, long frameTimeNanos) {
      MutableState configState = animation.config;
      MutableState targetState = animation.target;
      MutableState positionState = animation.position;
      MutableFloatState velocityState = animation.velocity;
      MutableState lastFrameTimeState = animation.lastFrameTime;
      ContentContext config = (ContentContext) configState.getValue();
      // Without a config nothing moves and the frame time isn't recorded, so the next frame
      // measures from the older timestamp.
      if (config == null) {
         return true;
      }
      long elapsedNanos = ((Number) lastFrameTimeState.getValue()).longValue() == Long.MIN_VALUE ? 0L
            : frameTimeNanos - ((Number) lastFrameTimeState.getValue()).longValue();
      lastFrameTimeState.setValue(frameTimeNanos);
      if (targetState.getValue() != null) {
         throw new ClassCastException();
      }
      if (targetState.getValue() != null) {
         throw new ClassCastException();
      }
      // Long division turns nanoseconds into whole milliseconds before dividing by the duration,
      // so 2,500,000 ns counts as 2 ms.
      float fraction = elapsedNanos / 1000000 / config.getDuration();
      float delta = ((Number) velocityState.getValue()).floatValue() * fraction;
      float overshoot;
      // Overshoot is how far the step would carry the position past its end: below 0 for negative
      // velocity, above 1 otherwise; position 0.8 plus delta 0.5 gives 0.3.
      if (((Number) velocityState.getValue()).floatValue() < 0.0F) {
         overshoot = 0.0F - (((Number) positionState.getValue()).floatValue() + delta);
      } else {
         overshoot = ((Number) positionState.getValue()).floatValue() + delta - 1.0F;
      }
      // A negative overshoot keeps the step in range; the clamp first pulls a stray position back
      // into 0..1.
      if (overshoot < 0.0F) {
         animation.setPosition(MathUtils.clamp(((Number) positionState.getValue()).floatValue(), 0.0F, 1.0F) + delta);
         return true;
      }
      // Each whole unit of overshoot is one more full pass: overshoot 2.4 gives 2, so 3 iterations
      // complete and 0.4 is left.
      int wholeOvershoot = (int) (overshoot / 1.0F);
      int completedIterations = wholeOvershoot + 1;
      // Passing the iteration cap ends the animation at the limit, with the count pinned at the
      // cap.
      if (animation.getCount() + completedIterations > iterations) {
         animation.setPosition(animation.getLimit());
         animation.setCount(iterations);
         return false;
      }
      animation.setCount(animation.getCount() + completedIterations);
      float remainder = overshoot - wholeOvershoot * 1.0F;
      // The leftover restarts from the start side: 0.3 forward gives 0.3, while 0.3 in reverse
      // gives 0.7.
      animation.setPosition(((Number) velocityState.getValue()).floatValue() < 0.0F ? 1.0F - remainder : 0.0F + remainder);
      return true;
   }

   public static final void setEnabled(AnimatedFloat animation, boolean enabled) {
      animation.enabled.setValue(enabled);
   }

   public final float getLimit() {
      return ((Number) this.limit.getValue()).floatValue();
   }

   public final int getCount() {
      return ((Number) this.count.getValue()).intValue();
   }

   public final void setCount(int count) {
      this.count.setValue(count);
   }

   public final void setPosition(float position) {
      // position keeps the unrounded value that advanceFrame builds on; currentValue gets the one
      // getValue returns.
      this.position.setValue(position);
      // With snapToStep on and a config present, the value is cut down to a multiple of
      // 1/frameRate; a step of 0.1 turns 0.37 into 0.3.
      if ((Boolean) this.snapToStep.getValue()) {
         ContentContext config = (ContentContext) this.config.getValue();
         if (config != null) {
            // Round down to the nearest frame step
            position -= position % (1 / config.frameRate);
         }
      }
      this.currentValue.setValue(position);
   }

   @Override
   public final Object getValue() {
      return ((Number) this.currentValue.getValue()).floatValue();
   }
}
