/*
 * Lays out three cells in a row whose height is gravity. The parent sits at the left edge, the
 * anchor sits flush against the right edge of the width packed in sizeKey, and the child goes
 * between them at the position set by the resolver's horizontal bias. Each cell is centred
 * vertically.
 */
package hyperion;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ChildLayout
    implements ValueFunction
{
    public final Density measurer;
    public final Cell anchor;
    public final LayoutAlignment resolver;
    public final int gravity;
    public final long sizeKey;
    public final Cell child;
    public final Cell parent;

    public ChildLayout(final Cell parent, final int gravity, final Cell child, final Cell anchor, final long l, final Density measurer, final LayoutAlignment resolver, final int n, final int n2) {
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
        final Placeable.PlacementScope placer = (Placeable.PlacementScope)o;
        final Cell parent = this.parent;
        // Half the spare height becomes the top offset, which centres the parent; an odd remainder
        // is dropped, so a gravity of 48 and a height of 31 give 8.
        final int parentSpace = this.gravity - parent.height;
        Painter.paintCell(placer, parent, 0, parentSpace / 2);
        final float minOffset = LayoutDefaults.minOffset;
        // This is the child's left limit: the wider of the parent and minOffset converted to whole
        // pixels by the density.
        final int max = Math.max(DrawDefaults.roundToPixels(this.measurer, minOffset), parent.width);
        final Cell anchor = this.anchor;
        final int anchorWidth = anchor.width;
        final HorizontalBias horizontal = this.resolver.horizontal;
        final Cell child = this.child;
        final int childWidth = child.width;
        final long sizeKey = this.sizeKey;
        final int resolve = horizontal.align(childWidth, PackedSize.width(sizeKey), LayoutDirection.Ltr);
        // Shift the child so it neither overlaps the parent nor runs into the anchor
        int n;
        if (resolve < max) {
            n = max - resolve;
        }
        else {
            n = 0;
            // Example: a width of 200, an anchor of 80, and a 60-wide child aligned at 70 end at
            // 130, past 120, so n is -10 and the child is drawn at 60.
            if (child.width + resolve > PackedSize.width(sizeKey) - anchorWidth) {
                n = PackedSize.width(sizeKey) - anchorWidth - (child.width + resolve);
            }
        }
        final int childSpace = this.gravity - child.height;
        Painter.paintCell(placer, child, resolve + n, childSpace / 2);
        final int anchorSpace = this.gravity - anchor.height;
        Painter.paintCell(placer, anchor, PackedSize.width(sizeKey) - anchor.width, anchorSpace / 2);
        return UnitValue.INSTANCE;
    }
}
