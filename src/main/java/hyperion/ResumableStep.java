/*
 * A continuation frame that stores the value it resumes with, sets the high bit of state, and
 * passes itself to the owner's execute to continue.
 */
package hyperion;

public final class ResumableStep extends ContinuationBase {
   public final FrameInfo owner;
   public int state;
   public int index;
   public Object result;
   public FrameInfo frame;

   public ResumableStep(FrameInfo owner, ContinuationBase parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the step as resumed
      this.state |= Integer.MIN_VALUE;
      // Execute receives this same object, so it can read the result together with the state,
      // index and frame stored here.
      return this.owner.execute(this);
   }
}
