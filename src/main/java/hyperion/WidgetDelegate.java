/*
 * Passes pointer input to an inner PointerInputNode, which it registers as a delegate when it is
 * built. Density and configuration changes both cancel any pointer input in progress. The node
 * widens its touch bounds by fixed sizes converted through the display options, and isAttached
 * follows its focus state.
 */
package hyperion;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

public final class WidgetDelegate extends NodeDelegator implements PointerInputHandler, StateObserver, LayoutObserver {
    public final PointerInputNode delegate;
    public Task host;
    public boolean isAttached;

    public WidgetDelegate(final Task host) {
        this.host = host;
        // The callback is tagged 6 and points back at this node.
        final IndexedCallback callback = new IndexedCallback(6, this);
        final PointerEvent defaultInput = PointerInputs.defaultPointerInput;
        final PointerInputNode delegate = new PointerInputNode(null, null, callback);
        // Registered as a delegate before it is stored in the field.
        this.addDelegate(delegate);
        this.delegate = delegate;
    }

    @Override public final void onReset() {}

    @Override public final long touchBoundsExpansion() {
        // Sizes of 10 and 40 are converted to pixels with the layout node's display options and
        // packed into one long, in the order BoundsPacking.pack takes them.
        final DisplayOptions displayOptions = NodeFunctions.requireLayoutNode(this).displayOptions;
        return BoundsPacking.pack(displayOptions.toPx(10.0f), displayOptions.toPx(40.0f),
                displayOptions.toPx(10.0f), displayOptions.toPx(40.0f));
    }

    /**
     * This node does not share pointer input.
     */
    @Override public final boolean sharesPointerInput() { return false; }

    @Override
    public final void onPointerEvent(final PointerEvent pointerInput, final PointerEventPass block,
                                     final long timeout) {
        // Each event pass goes straight to the inner node.
        this.delegate.onPointerEvent(pointerInput, block, timeout);
    }

    @Override public final void onDensityChanged() {
        // Cancels any gesture in progress, since pixel sizes change with density.
        this.onCancelPointerInput();
    }

    @Override public final void onCancelPointerInput() {
        this.delegate.onCancelPointerInput();
    }

    /**
     * Tracks whether the node is focused; updated on every focus change.
     */
    @Override public final void onStateChanged(final FocusState beyondBoundsInfo) {
        this.isAttached = beyondBoundsInfo.isFocused();
    }

    @Override public final void onConfigurationChanged() {
        this.onCancelPointerInput();
    }
}
