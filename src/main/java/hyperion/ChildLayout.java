package hyperion;

/**
 * Lays out three items on one row of height gravity, each centred vertically: parent at the left,
 * anchor flush right, child between.
 */
public final class ChildLayout
    implements ValueFunction
{
    public final UnitConverter measurer;
    public final MeasuredItem anchor;
    public final LayoutAlignment resolver;
    public final int gravity;
    public final long sizeKey;
    public final MeasuredItem child;
    public final MeasuredItem parent;

    public ChildLayout(final MeasuredItem parent, final int gravity, final MeasuredItem child, final MeasuredItem anchor, final long l, final UnitConverter measurer, final LayoutAlignment resolver, final int n, final int n2) {
        this.parent = parent;
        this.gravity = gravity;
        this.child = child;
        this.anchor = anchor;
        this.sizeKey = l;
        this.measurer = measurer;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(final Object o) {
        final Placer placer = (Placer)o;
        final MeasuredItem parent = this.parent;
        // Integer halving truncates toward zero, e.g. 45 - 40 = 5 gives offset 2; a child taller
        // than gravity gets a negative offset.
        final int parentSpace = this.gravity - parent.height;
        Placer.place(placer, parent, 0, parentSpace / 2);
        final float minOffset = LayoutDefaults.minOffset;
        // The child may not start before this x: the larger of the minimum offset in pixels and
        // the parent's width.
        final int max = Math.max(this.measurer.toPx(minOffset), parent.width);
        final MeasuredItem anchor = this.anchor;
        final int anchorWidth = anchor.width;
        final HorizontalBias horizontal = this.resolver.horizontal;
        final MeasuredItem child = this.child;
        final int childWidth = child.width;
        final long sizeKey = this.sizeKey;
        // Always resolved left-to-right, whatever the layout direction.
        final int resolve = horizontal.resolve(childWidth, PackedSize.width(sizeKey), Direction.Ltr);
        // Shift the child so it neither overlaps the parent nor runs into the anchor
        int n;
        if (resolve < max) {
            // E.g. resolve 10, max 48 gives n 38, so the child starts at 48.
            n = max - resolve;
        }
        else {
            n = 0;
            // E.g. width 400, anchor 60, child 100 at 300: right edge 400 > 340, so n = -60 and
            // the child starts at 240.
            if (child.width + resolve > PackedSize.width(sizeKey) - anchorWidth) {
                n = PackedSize.width(sizeKey) - anchorWidth - (child.width + resolve);
            }
        }
        final int childSpace = this.gravity - child.height;
        Placer.place(placer, child, resolve + n, childSpace / 2);
        final int anchorSpace = this.gravity - anchor.height;
        Placer.place(placer, anchor, PackedSize.width(sizeKey) - anchor.width, anchorSpace / 2);
        return UnitValue.INSTANCE;
    }
}
