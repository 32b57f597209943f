package hyperion;

import androidx.compose.foundation.FocusedBoundsObserverNode;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A focusable modifier node (Compose's FocusableNode): on focus it brings itself into view
 * (LauncherIntroCoroutine type 7), pins itself in its pinnable container, tells the nearest
 * focused-bounds observer and its listener, and emits focus interactions to its interaction
 * source (ValueChangeHandler). A focus interaction is open exactly while it is focused.
 */
public class TrackedNode extends Modifier.Node
        implements CompositionLocalConsumerModifierNode, SemanticsModifierNode, ObserverModifierNode {
    public boolean enabled = true;
    public Action1 onStateChanged;
    public SuspendFunctionWrapper source;
    public PinnableContainer.PinnedHandle activeJob;
    public AttachableNode attachedTarget;
    public FocusInteraction.Focus currentMarker;

    public final CoroutineScope getScope() {
        return getCoroutineScope();
    }

    /** The nearest focused-bounds observer above this node, null when detached or none. */
    public NodeTracker getTracker() {
        if (!isAttached()) {
            return null;
        }
        TraversableNode observer = TraversableNodeKt.findNearestAncestor(this, FocusedBoundsObserverNode.TraverseKey);
        return observer instanceof FocusedBoundsObserverNode ? new NodeTracker((FocusedBoundsObserverNode) observer) : null;
    }

    /**
     * Emits the interaction to the source: from a coroutine of this node while attached, else at
     * once if the source's buffer has room.
     */
    public void emitMarker(SuspendFunctionWrapper source, Interaction interaction) {
        if (isAttached()) {
            Function2<CoroutineScope, Continuation<? super Unit>, Object> emit =
                    (scope, continuation) -> source.delegate.emit(interaction, continuation);
            BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, emit);
        } else {
            source.reset(interaction);
        }
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setFocused(receiver, currentMarker != null);
    }

    /** The pinnable container changed: a focused node re-pins itself in the new one. */
    @Override
    public void onObservedReadsChanged() {
        if (activeJob == null) {
            return;
        }
        PinnableContainer[] container = new PinnableContainer[1];
        ObserverModifierNodeKt.observeReads(this, () -> {
            container[0] = (PinnableContainer) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, PinnableContainerKt.getLocalPinnableContainer());
            return Unit.INSTANCE;
        });
        activeJob.release();
        activeJob = container[0] != null ? container[0].pin() : null;
    }
}
