package hyperion;

import kotlinx.coroutines.CoroutineScope;

/**
 * Handles ActivationState changes of the captured TrackedNode. It starts or stops the node's job,
 * tracking and start/end markers.
 */
public final class ValueChangeHandler extends BaseFunction implements BinaryFunction {
    
    public ValueChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int selfArity) {
        super(arity, receiver, owner, name, signature, flags, selfArity);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ActivationState currentValue = (ActivationState) arg1;
        ActivationState newValue = (ActivationState) arg2;
        TrackedNode node = (TrackedNode) this.captured;
        // A disabled node ignores every transition, including its markers.
        if (!node.enabled) {
            return UnitValue.INSTANCE;
        }
        boolean newHasValue = newValue.isActive();
        // Only a real change of isActive acts. Repeating the same state is a no-op, so the job is
        // never acquired twice.
        if (newHasValue == currentValue.isActive()) {
            return UnitValue.INSTANCE;
        }
        Action1 listener = node.onStateChanged;
        if (listener != null) {
            // The listener hears the new state before any job or tracking work.
            listener.invoke(newHasValue);
        }
        if (newHasValue) {
            CoroutineScope scope = node.getScope();
            int shift = 2 << 7;
            LauncherUtils.newCoroutineWithDefaults(scope, null, 0, new LauncherIntroCoroutine(node, null, 7), 3);
            ValueRef oneField = new ValueRef();
            Executor2.runWith(node, new SuspendLambda2(15, oneField, node));
            // The job is read from oneField after runWith returns. It may be null, in which case
            // activeJob becomes null.
            TaskHandle job = (TaskHandle) oneField.value;
            if (job != null) {
                // Each acquire here is matched by a release on deactivation.
                job.acquire();
            }
            node.activeJob = job;
            AttachableNode uNode = node.attachedTarget;
            // The tracker is set only when an attached target exists and is attached.
            if (uNode != null && uNode.isAttached()) {
                NodeTracker tracker = node.getTracker();
                if (tracker != null) {
                    tracker.setTracked(node.attachedTarget);
                }
            }
        } else {
            TaskHandle job = node.activeJob;
            if (job != null) {
                job.release();
            }
            node.activeJob = null;
            NodeTracker tracker = node.getTracker();
            if (tracker != null) {
                tracker.setTracked(null);
            }
        }
        // Invalidation runs on both activation and deactivation, before any marker is emitted.
        NodeInvalidator.invalidate(node);
        SuspendFunctionWrapper suspendWrapper = node.source;
        if (suspendWrapper == null) {
            return UnitValue.INSTANCE;
        }
        StartMarker trackedJob = node.currentMarker;
        // Deactivation ends the open marker, if any, and clears it.
        if (!newHasValue) {
            if (trackedJob == null) {
                return UnitValue.INSTANCE;
            }
            node.emitMarker(suspendWrapper, new EndMarker(trackedJob));
            node.currentMarker = null;
            return UnitValue.INSTANCE;
        }
        // A still-open marker is ended first, so at most one StartMarker is open per node. Each
        // open StartMarker is closed by an EndMarker that references it.
        if (trackedJob != null) {
            node.emitMarker(suspendWrapper, new EndMarker(trackedJob));
            node.currentMarker = null;
        }
        StartMarker newTrackedJob = new StartMarker();
        node.emitMarker(suspendWrapper, newTrackedJob);
        node.currentMarker = newTrackedJob;
        return UnitValue.INSTANCE;
    }
}
