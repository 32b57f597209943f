/*
 * Continuation frame for a suspending call on a CallChain, with fields that hold the call's state
 * across suspension points.
 */
package hyperion;

public final class SuspendingCall extends BaseContinuation {
   public final CallChain parent;
   public ChainLink lastChain;
   public ResultCallback pendingCallback;
   public MessageQueue sentIds;
   public int nextMessageId;
   public RequestHandle requestHandle;
   public Object completionResult;
   public Object result;
   public int lastId;

   public SuspendingCall(CallChain parent, BaseContinuation completion) {
      super(completion);
      this.parent = parent;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Sets the sign bit of lastId, then re-enters parent.proceed with this frame as its only
      // non-null argument, after storing the result.
      this.lastId = this.lastId | Integer.MIN_VALUE;
      int mask = 2 << 0;
      return this.parent.proceed(null, null, null, null, null, this);
   }
}
