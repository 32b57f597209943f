/*
 * Reacts to focus changes on a captured TrackedNode, receiving the old and the new FocusState. It
 * does nothing when the node is disabled or when the focused flag is unchanged. Otherwise it
 * notifies onStateChanged. On a focus gain it starts a coroutine, pins the pinnable container and
 * points the tracker at the attached target; on a focus loss it releases the pin and clears the
 * tracker. It then invalidates semantics and, when an interaction source exists, emits Focus or
 * Unfocus, keeping the open Focus in currentMarker.
 */
package hyperion;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles focus state changes of the captured TrackedNode. It pins or releases the node's pinnable
 * container, tracking and focus/unfocus markers.
 */
public final class ValueChangeHandler extends BaseFunction implements BinaryFunction {
    
    public ValueChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int selfArity) {
        super(arity, receiver, owner, name, signature, flags, selfArity);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        FocusState currentValue = (FocusState) arg1;
        FocusState newValue = (FocusState) arg2;
        TrackedNode node = (TrackedNode) this.captured;
        if (!node.enabled) {
            return UnitValue.INSTANCE;
        }
        boolean newHasValue = newValue.isFocused();
        // Only real transitions go further, so a repeated state never calls the listener twice.
        if (newHasValue == currentValue.isFocused()) {
            return UnitValue.INSTANCE;
        }
        Action1 listener = node.onStateChanged;
        if (listener != null) {
            listener.invoke(newHasValue);
        }
        if (newHasValue) {
            CoroutineScope scope = node.getScope();
            int shift = 2 << 7;
            LauncherUtils.newCoroutineWithDefaults(scope, null, 0, new LauncherIntroCoroutine(node, null, 7), 3);
            // oneField starts empty, and the container is read from it after runWith returns; if
            // it is still null, no pin is taken.
            Ref.ObjectRef oneField = new Ref.ObjectRef();
            Executor2.runWith(node, new SuspendLambda2(15, oneField, node));
            PinnableContainer container = (PinnableContainer) oneField.element;
            PinnableContainer.PinnedHandle job = null;
            if (container != null) {
                // Each pin here is matched by a release on deactivation.
                job = container.pin();
            }
            node.activeJob = job;
            AttachableNode uNode = node.attachedTarget;
            // The tracker points at the target only while the target is attached; a detached
            // target is skipped.
            if (uNode != null && uNode.isAttached()) {
                NodeTracker tracker = node.getTracker();
                if (tracker != null) {
                    tracker.setTracked(node.attachedTarget);
                }
            }
        } else {
            PinnableContainer.PinnedHandle job = node.activeJob;
            if (job != null) {
                job.release();
            }
            // activeJob is cleared even when it was already null, so a later focus gain starts
            // without a stale handle.
            node.activeJob = null;
            NodeTracker tracker = node.getTracker();
            if (tracker != null) {
                tracker.setTracked(null);
            }
        }
        // Semantics are invalidated on every real transition, even when no interaction source is
        // set.
        SemanticsModifierNodeKt.invalidateSemantics(node);
        SuspendFunctionWrapper suspendWrapper = node.source;
        if (suspendWrapper == null) {
            return UnitValue.INSTANCE;
        }
        FocusInteraction.Focus trackedJob = node.currentMarker;
        // On a focus loss, an open Focus is closed with an Unfocus and the marker is cleared; if
        // none is open, nothing is emitted.
        if (!newHasValue) {
            if (trackedJob == null) {
                return UnitValue.INSTANCE;
            }
            node.emitMarker(suspendWrapper, new FocusInteraction.Unfocus(trackedJob));
            node.currentMarker = null;
            return UnitValue.INSTANCE;
        }
        // A still-open marker is ended first, so at most one Focus is open per node. Each
        // open Focus is closed by an Unfocus that references it.
        if (trackedJob != null) {
            node.emitMarker(suspendWrapper, new FocusInteraction.Unfocus(trackedJob));
            node.currentMarker = null;
        }
        FocusInteraction.Focus newTrackedJob = new FocusInteraction.Focus();
        node.emitMarker(suspendWrapper, newTrackedJob);
        node.currentMarker = newTrackedJob;
        return UnitValue.INSTANCE;
    }
}
