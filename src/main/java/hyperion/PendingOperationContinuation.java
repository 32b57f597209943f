/*
 * Continuation that records the result it was resumed with and re-enters the owner's resume with
 * itself, so the owner can carry on from the stored label.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class PendingOperationContinuation extends ContinuationBase {
   public Object value;
   public int label;
   public final PendingOperation owner;

   public PendingOperationContinuation(PendingOperation $owner, Continuation $completion) {
      super($completion);
      this.owner = $owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.value = $result;
      // Sets the sign bit of label and leaves the lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
