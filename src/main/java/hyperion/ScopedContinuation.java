/*
 * Holds the suspended state of ScopedTask.execute between resumptions, keeping a saved job and
 * state object; on resume it stores the result and re-enters execute with this frame.
 */
package hyperion;

public final class ScopedContinuation extends ContinuationFrame {
   public Object result;
   public Object savedState;
   public int label;
   public kotlinx.coroutines.Job savedJob;
   public final ScopedTask owner;

   public ScopedContinuation(ScopedTask owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
