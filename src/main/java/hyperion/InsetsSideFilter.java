/*
 * Wraps another SideInsets and passes through only the sides whose bits are set in the mask,
 * reporting zero for every other side. Top and bottom check the fixed bits 16 and 32. Left and
 * right pick their bit by layout direction: under Ltr, left checks 4 and right checks 8; otherwise
 * left checks 1 and right checks 2. Equality and hashing use the same two fields, the delegate and
 * the mask, and toString names the sides the mask covers.
 */
package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsSideFilter implements SideInsets {
    public final SideInsets delegate;
    public final int sides;

    public InsetsSideFilter(SideInsets sideInsets, int mask) {
        this.delegate = sideInsets;
        this.sides = mask;
    }

    @Override
    public final int getBottom(DisplayOptions displayOptions) {
        if ((this.sides & 32) != 0) {
            return this.delegate.getBottom(displayOptions);
        }
        return 0;
    }

    @Override
    public final int getLeft(DisplayOptions displayOptions, LayoutDirection ld) {
        // Example: with a mask of 20 (4|16) and Ltr, bit 4 is set, so the delegate's left inset is
        // returned. Under any other direction the code tests bit 1, which is clear, so it returns
        // 0.
        return ((ld == LayoutDirection.Ltr ? 4 : 1) & this.sides) != 0 ? this.delegate.getLeft(displayOptions, ld) : 0;
    }

    @Override
    public final int getRight(DisplayOptions displayOptions, LayoutDirection ld) {
        return (((ld == LayoutDirection.Ltr ? 8 : 2) & this.sides) != 0) ? this.delegate.getRight(displayOptions, ld) : 0;
    }

    @Override
    public final int getTop(DisplayOptions displayOptions) {
        if ((this.sides & 16) != 0) {
            return this.delegate.getTop(displayOptions);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsSideFilter)) {
            return false;
        }
        InsetsSideFilter insetsSideFilter = (InsetsSideFilter) obj;
        return ColorUtil.equalsNullable(this.delegate, insetsSideFilter.delegate) && this.sides == insetsSideFilter.sides;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so filters that are equal also hash
        // equally.
        return (this.delegate.hashCode() * 31) + this.sides;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.delegate);
        sb.append(" only ");
        StringBuilder sb2 = new StringBuilder();
        sb2.append("WindowInsetsSides(");
        StringBuilder sb3 = new StringBuilder();
        int i = this.sides;
        int start = SideNames.START;

        // A side name is added only when every bit of that constant is in the mask, because the
        // test uses == rather than != 0.
        if ((i & start) == start) {
            SideNames.appendSide(sb3, "Start");
        }

        int left = SideNames.LEFT;
        if ((i & left) == left) {
            SideNames.appendSide(sb3, "Left");
        }

        if ((i & 16) == 16) {
            SideNames.appendSide(sb3, "Top");
        }

        int end = SideNames.END;
        int right = SideNames.RIGHT;
        if ((i & end) == end) {
            SideNames.appendSide(sb3, "End");
        }
        if ((i & right) == right) {
            SideNames.appendSide(sb3, "Right");
        }
        if ((i & 32) == 32) {
            SideNames.appendSide(sb3, "Bottom");
        }
        // The finished text has the form "(<delegate> only WindowInsetsSides(<names>))".
        sb2.append(sb3.toString());
        sb2.append(')');
        sb.append(sb2.toString());
        sb.append(')');
        return sb.toString();
    }
}
