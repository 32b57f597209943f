/*
 * Continuation object for NodeTree.process. invokeSuspend stores the resumed result, flags the
 * resume in label and re-enters process with this continuation.
 */
package hyperion;

public final class NodeTreeContinuation extends ContinuationBase {
    public int label;

    public final NodeTree owner;

    public NodeTreeContinuation(NodeTree owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label to mark that process is being resumed with this object.
        label |= Integer.MIN_VALUE;
        owner.process(null, this);
        // The suspended marker is returned regardless of what process returns.
        return CoroutineSuspend.COROUTINE_SUSPENDED;
    }
}
