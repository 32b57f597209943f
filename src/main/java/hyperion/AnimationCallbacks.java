/*
 * Declares callbacks for stages of a drag-and-drop flow (start, item selection, moves between
 * contexts, insertion, drop, cancellation and end), plus a notification when scrolling stops.
 */
package hyperion;

public interface AnimationCallbacks {
    void onItemSelected(BoundsSource source);

    void onItemInserted(ExecutionContext context, HostEffect effect, TextLayout layout,
                        PlacementSpec spec, BoundsSource start, BoundsSource end);

    void onDragCancelled();

    void onItemDropped(ExecutionContext context, SlotRef target, ModifierLambda modifier,
                       DropOptions options);

    void onDragEnded();

    void onItemMoved(ExecutionContext from, ExecutionContext to);

    void onDragStarted();

    void onScrollStopped();
}
