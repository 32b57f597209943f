/*
 * A continuation that stores the value it was resumed with and sets the sign bit of state. It then
 * calls Coroutines.invoke again, passing itself so the suspended call can continue.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {
   public Object result;
   public int state;

   public ResultContinuation(Continuation parent) {
      super(parent);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return Coroutines.invoke(null, null, this);
   }
}
