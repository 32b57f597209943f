/*
 * Follows values in two ways. As a suspend body, invoke builds a fresh copy tied to the caller's
 * continuation and runs invokeSuspend on it. invokeSuspend turns the state's reads into a
 * snapshotFlow and hands each value to callback.onResult until collection ends. As a
 * FlowCollector, emit keeps running counts in the three shared counters and writes the host's
 * flags from them after every interaction.
 */
package hyperion;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body that follows a Compose state: every value the state takes (snapshotFlow) is
 * handed to the callback's onResult, on the context the coroutine runs in. Built with three
 * counters and a FlowCollectorHost (kind 2) it is instead the collector of the host's interactions:
 * it counts open presses, hovers and focuses and keeps the host's flags.
 */
public final class StateCollector extends SuspendLambdaBase implements BinaryFunction, FlowCollector<Object> {
    public final StateSource source;
    public final ResultCallback callback;
    public final int kind;
    public int label;
    /**
     * The counters are IntRef boxes held by reference, so the counts carry over from one emit call
     * to the next and are the same objects the caller passed in.
     */
    public Ref.IntRef presses;
    public Ref.IntRef hovers;
    public Ref.IntRef focuses;
    public FlowCollectorHost host;

    public StateCollector(StateSource source, ResultCallback callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    public StateCollector(Ref.IntRef presses, Ref.IntRef hovers, Ref.IntRef focuses, FlowCollectorHost host, int kind) {
        super(2, null);
        this.source = null;
        this.callback = null;
        this.kind = kind;
        this.presses = presses;
        this.hovers = hovers;
        this.focuses = focuses;
        this.host = host;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super Unit> continuation) {
        if (interaction instanceof PressInteraction.Press) {
            presses.element++;
        } else if (interaction instanceof PressInteraction.Release || interaction instanceof PressInteraction.Cancel) {
            // Either a Release or a Cancel closes a press: Press, Press, Release leaves 1, so
            // isPressed stays true.
            presses.element--;
        } else if (interaction instanceof HoverInteraction.Enter) {
            hovers.element++;
        } else if (interaction instanceof HoverInteraction.Exit) {
            hovers.element--;
        } else if (interaction instanceof FocusInteraction.Focus) {
            focuses.element++;
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            focuses.element--;
        }
        // All three flags are rewritten on every emission, even for an interaction type that
        // changes no count.
        host.isPressed = presses.element > 0;
        host.isHovered = hovers.element > 0;
        host.isFocused = focuses.element > 0;
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        // The new instance copies source, callback and kind and is bound to the given
        // continuation; value is not used.
        return new StateCollector(source, callback, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each run goes through a fresh copy from create, so it starts with its own label of 0.
        return ((StateCollector) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            // The label is set before collect, so a resume after suspension takes the else branch,
            // which only rethrows a failure and then finishes.
            label = 1;
            Flow<Object> values = SnapshotStateKt.snapshotFlow(source::getValue);
            FlowCollector<Object> collector = (value, completion) -> {
                callback.onResult(value);
                return Unit.INSTANCE;
            };
            Object collected = values.collect(collector, this);
            // While the state is still being followed, collect suspends; the marker is passed up
            // so the caller waits for the resume.
            if (collected == CoroutineSuspend.COROUTINE_SUSPENDED) {
                return collected;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return UnitValue.INSTANCE;
    }
}
