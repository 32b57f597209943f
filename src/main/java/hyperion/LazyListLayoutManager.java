/*
 * Modifier node for a lazy list that answers beyond-bounds layout queries and measures its single
 * child. Item index and key lookups are forwarded to IntrinsicDelegates along with this node.
 * isLayoutReversed maps a numeric direction to whether it runs against item order, consulting the
 * layout node's direction for 3 and 4. canScrollBeyond combines that with orientation and the
 * adapter's item count to say whether items remain past the current interval. createSnapshot
 * publishes this node under a shared local key, and measureItem lays out the child at its own
 * size.
 */
package hyperion;

public final class LazyListLayoutManager extends BaseNode implements LayoutNodeModifier, LocalValueNode
{
    public static final BeyondBoundsSpec DEFAULT_SPEC = new BeyondBoundsSpec();

    public ListItemProvider itemProvider;

    /**
     * Supplies the item count that canScrollBeyond compares interval.end against.
     */
    public ItemsAdapter adapter;

    /**
     * Decides which directions canScrollBeyond rejects outright: 5 and 6 for horizontal lists, 3
     * and 4 for vertical ones.
     */
    public ListOrientation orientation;

    @Override
    public final int findLastItemIndex(IntrinsicScope scope, MeasurableItem itemProvider, int size) {
        return IntrinsicDelegates.lastItemIndex(this, scope, itemProvider, size);
    }

    /**
     * Directions 1 and 5 are never reversed, and 2 and 6 always are; for 3 and 4 the answer
     * depends on the layout direction, with 4 the mirror of 3.
     */
    public final boolean isLayoutReversed(int direction) {
        if (direction == 1)
            return false;
        else if (direction == 2)
            return true;
        else if (direction == 5)
            return false;
        else if (direction == 6)
            return true;
        else if (direction == 3) {
            // Direction 3 is reversed only for layout direction ordinal 1; ordinal 0 keeps item
            // order.
            switch (Wizard.requireLayoutNode(this).layoutDirection.ordinal()) {
                case 0: {
                    return false;
                }
                case 1: {
                    return true;
                }
                default: {
                    // Any other ordinal is reported through BranchErrors, and the method then
                    // falls back to false.
                    BranchErrors.noBranchMatched();
                    return false;
                }
            }
        } else {
            if (direction == 4) {
                switch (Wizard.requireLayoutNode(this).layoutDirection.ordinal()) {
                    case 0: {
                        return true;
                    }
                    case 1: {
                        return false;
                    }
                    default: {
                        BranchErrors.noBranchMatched();
                        return false;
                    }
                }
            }
        }

        // Directions outside 1 to 6 are logged and treated as not reversed.
        Logger.report("Lazy list does not support beyond bounds layout for the specified direction");
        return false;
    }

    /**
     * Answers whether items exist past the interval in the given direction. For reversed
     * directions it checks that interval.end is below the last index; otherwise it checks that
     * interval.start is above 0. For example, with 10 items and interval 3..9, a reversed
     * direction gives false because 9 is not below 9, while a forward one gives true because 3 >
     * 0.
     */
    public final boolean canScrollBeyond(IndexInterval interval, int fail)
    {
        // Directions 1 and 2 are checked for either orientation; 5 and 6 fail on horizontal lists
        // and 3 and 4 on vertical ones; any other value is logged and returns false.
        if (!(fail == 5 || fail == 6)) {
            if (fail != 3 && fail != 4) {
                if (fail != 1 && fail != 2)
                {
                    Logger.report("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }

                if (this.isLayoutReversed(fail))
                {
                    if (interval.end < this.adapter.getItemCount() - 1)
                        return true;
                } else {
                    if (interval.start > 0)
                        return true;
                }

                return false;
            } else if (this.orientation == ListOrientation.Vertical)
                return false;
        } else if (this.orientation == ListOrientation.Horizontal)
            return false;
        // Reached for 3 to 6 when the orientation allows them; this is the same interval test used
        // for 1 and 2.
        if (this.isLayoutReversed(fail))
        {
            if (interval.end < this.adapter.getItemCount() - 1)
                return true;
        } else {
            if (interval.start > 0)
                return true;
        }
        return false;
    }

    @Override
    public final int findFirstItemIndex(IntrinsicScope scope, MeasurableItem itemProvider, int size)
    {
        return IntrinsicDelegates.firstItemIndex(this, scope, itemProvider, size);
    }

    @Override
    public final int findFirstVisibleItemIndex(IntrinsicScope scope, MeasurableItem itemProvider, int size)
    {
        return IntrinsicDelegates.firstVisibleItemIndex(this, scope, itemProvider, size);
    }

    @Override
    public final int findLastVisibleItemIndex(IntrinsicScope scope, MeasurableItem itemProvider, int size)
    {
        return IntrinsicDelegates.lastVisibleItemIndex(this, scope, itemProvider, size);
    }

    @Override
    public final Object getItemKey(LocalKey data)
    {
        return IntrinsicDelegates.itemKey(this, data);
    }

    @Override
    public final ShadowElevationMath createSnapshot() {
        // Wraps this node in a single-entry map under LocalKeyHolder.KEY, with the map's state
        // holding this node as the value.
        LocalKey key = LocalKeyHolder.KEY;
        SingleLocalMap localMap = new SingleLocalMap(key);
        localMap.state.setValue(this);
        return localMap;
    }

    @Override
    public final ObserverSource measureItem(MeasureFactory scope, MeasurableItem itemProvider, long fail) {
        // The child is measured with the incoming constraints unchanged, and the layout reports
        // exactly the child's measured width and height.
        PlacedItem placed = itemProvider.measure(fail);
        int width = placed.width;
        int height = placed.height;
        PlaceAction placeAction = new PlaceAction(placed, 6);
        return scope.layout(width, height, LayoutDefaults.ALIGNMENT_LINES, placeAction);
    }
}
