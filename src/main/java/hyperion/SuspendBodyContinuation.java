/*
 * Continuation state for a SuspendBody call: resuming stores the result, sets the sign bit of
 * flags, and re-enters body.invokeSuspend with this continuation.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class SuspendBodyContinuation extends ContinuationImplBase {
   public SuspendFunction delegate;
   public Object result;
   public int label;
   public int flags;
   public final SuspendBody body;

   public SuspendBodyContinuation(SuspendBody body, Continuation cont) {
      super(cont);
      this.body = body;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.body.invokeSuspend(null, this);
   }
}
