/*
 * Continuation that stores the value it is resumed with, sets the top bit of flags, and then
 * resumes its parent PendingOperation, passing itself along.
 */
package hyperion;

public final class ValueContinuation extends ContinuationBase
{
    public int flags;
    public ResultHandler handler;
    public Object value;
    public final PendingOperation parent;
    
    public ValueContinuation(final PendingOperation parent, final Completion completion) {
        super(completion);
        this.parent = parent;
    }
    
    @Override
    public final Object setValue(final Object value) {
        this.value = value;
        // set the high bit before re-entering the parent
        this.flags |= Integer.MIN_VALUE;
        return this.parent.resume(null, this);
    }
}
