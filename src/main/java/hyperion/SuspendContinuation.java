/*
 * Holds the suspended state of PostFlingConnection.onFling, keeping a saved time and duration; on
 * resume it stores the result and calls onFling again with both long arguments 0 and this frame.
 */
package hyperion;

public final class SuspendContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public long savedTime;
   public long savedDuration;
   public final PostFlingConnection owner;

   public SuspendContinuation(PostFlingConnection owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.onFling(0L, 0L, this);
   }
}
