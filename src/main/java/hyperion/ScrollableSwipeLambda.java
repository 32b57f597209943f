/*
 * Acts as a three-argument Compose callback whose behaviour depends on which constructor built it.
 * Mode 0 renders list content through ContentRenderer, using the stored LazyListState, reverse
 * flag and layout spec. Mode 1 builds a scrollable Modifier for a SwipeState. It remembers its
 * scroll handlers in the composer so that they survive recomposition, and it rebuilds them when
 * the swipe state or the scroll consumer changes. In both modes the third argument is read as a
 * number and its value is unused.
 */
package hyperion;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollableSwipeLambda implements TriFunction {

    /**
     * Holds a LazyListState in mode 0 and a SwipeState in mode 1. invoke casts it according to
     * mode.
     */
    public final Object state;
    public final boolean reverseLayout;
    public final SuspendFunctionWrapper layoutSpec;
    public final int mode;

    public ScrollableSwipeLambda(SwipeState state, boolean reverseLayout, SuspendFunctionWrapper suspendFunctionWrapper) {
        this.mode = 1;
        this.state = state;
        this.reverseLayout = reverseLayout;
        this.layoutSpec = suspendFunctionWrapper;
    }

    public ScrollableSwipeLambda(SuspendFunctionWrapper suspendFunctionWrapper, LazyListState listState, boolean reverseLayout) {
        this.mode = 0;
        this.layoutSpec = suspendFunctionWrapper;
        this.state = listState;
        this.reverseLayout = reverseLayout;
    }

    @Override // hyperion.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Argument composerArgument = (Argument) obj2;
                ((Number) obj3).intValue();
                ContentRenderer renderer = ContentRenderer.INSTANCE;
                LazyListState listState = (LazyListState) this.state;
                // The first invoke argument, the item scope, is not forwarded. Only the stored
                // state and the composer reach the renderer.
                renderer.render(this.layoutSpec, null, listState, this.reverseLayout, 0L, composerArgument, 196608);
                return UnitValue.INSTANCE;
            default:
                Modifier modifier = (Modifier) obj;
                Argument argument = (Argument) obj2;
                ((Number) obj3).intValue();
                SwipeState swipeState = (SwipeState) this.state;
                androidx.compose.runtime.State orientationState = swipeState.orientation;
                // This group must be closed by the endGroup call before the modifier is returned,
                // or the composer's group structure is left unbalanced.
                argument.startGroup(805428266);
                Object layoutDirection = argument.consume(ComposerKeys.LAYOUT_DIRECTION);
                boolean enabled = true;
                int isRtl = layoutDirection == LayoutDirection.Rtl ? 1 : 0;
                // false only for a horizontal layout in right-to-left direction
                boolean useNaturalDirection = (Orientation) orientationState.getValue() == Orientation.Vertical || isRtl == 0;
                boolean changed = argument.changed(swipeState);
                Object rememberedValue = argument.rememberedValue();
                Object emptyMarker = Markers.EMPTY;
                // The sink is rebuilt when the swipe state differs from the last composition, or
                // when nothing has been remembered yet.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new EventSink(20, swipeState);
                    argument.updateRememberedValue(rememberedValue);
                }
                MutableValue mutableValue = InputUtils.rememberValue((ValueFunction) rememberedValue, argument);
                Object rememberedValue2 = argument.rememberedValue();
                // Unlike the other two remembered values, this gate is created only once, on first
                // composition, and is never rebuilt for a new swipe state.
                if (rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new SettingsGate(new ValueReader(mutableValue, 6));
                    argument.updateRememberedValue(rememberedValue2);
                }
                GateState scrollConsumer = (GateState) rememberedValue2;
                boolean changed2 = argument.changed(scrollConsumer) | argument.changed(swipeState);
                Object rememberedValue3 = argument.rememberedValue();
                // The swipe behaviour is keyed on both the gate and the swipe state, so a change
                // to either one produces a fresh SwipeBehavior.
                if (changed2 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new SwipeBehavior(scrollConsumer, swipeState);
                    argument.updateRememberedValue(rememberedValue3);
                }
                // The incoming modifier is not chained; the result starts from Modifier.Companion.
                // Scrolling is enabled only when reverseLayout is true and the offset is nonzero.
                // For example, with reverseLayout true and offset 12.5f it is enabled, and with
                // offset 0.0f it is disabled.
                modifier = androidx.compose.foundation.gestures.ScrollableKt.scrollable(Modifier.Companion, (SwipeBehavior) rememberedValue3,
                        (Orientation) orientationState.getValue(),
                        !this.reverseLayout || swipeState.offset.getFloatValue() == 0.0f ? false : enabled,
                        useNaturalDirection, null, this.layoutSpec);
                argument.endGroup(false);
                return modifier;
        }
    }
}
