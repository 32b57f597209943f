/*
 * Applies a new shape target to an animated state as a one-argument suspend lambda whose body
 * finishes without suspending. The constructor captures the state, target, start value and instant
 * flag, and invoke copies them into a fresh instance bound to the given continuation, then runs
 * its body directly, which writes those values into the state and returns Unit.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class AnimateValueLambda extends SuspendLambdaBase implements ValueFunction {
   public final AnimatedState $state;
   public final ShapeOptions $target;
   public final float $startValue;
   public final boolean $instant;

   public AnimateValueLambda(AnimatedState state, ShapeOptions target, float startValue, boolean instant, Continuation completion) {
      super(1, completion);
      this.$state = state;
      this.$target = target;
      this.$startValue = startValue;
      this.$instant = instant;
   }

   // Runs a fresh copy of this lambda at once; its body never suspends.
   @Override
   public final Object invoke(Object completion) {
      Continuation continuation = (Continuation) completion;
      float startValue = this.$startValue;
      boolean instant = this.$instant;
      // A new instance is built so the captured values run under the continuation passed to invoke
      // rather than the one this instance was made with.
      AnimateValueLambda lambda = new AnimateValueLambda(this.$state, this.$target, startValue, instant, continuation);
      UnitValue unit = UnitValue.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      ShapeOptions target = this.$target;
      AnimatedState state = this.$state;
      // Writes happen in a fixed order: target config, start value, state code 1 and running
      // cleared, then the nanoTime reset only when instant is set.
      state.config.setValue(target);
      state.setStart(this.$startValue);
      state.setState(1);
      state.running.setValue(Boolean.FALSE);
      if (this.$instant) {
         state.nanoTime.setValue(Long.MIN_VALUE);
      }

      return UnitValue.INSTANCE;
   }
}
