/*
 * Carries five icon layout values across a Parcel. writeToParcel writes each value as a numbered
 * four-byte field between a header start and end, and CREATOR supplies the reading side.
 */
package hyperion;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIconSpec extends ParcelBase {
    public static final Parcelable.Creator<ParcelableIconSpec> CREATOR = new ParcelCreator(8);
    public final int iconSize;
    public final boolean tinted;
    public final boolean rounded;
    public final int columns;
    public final int spacing;

    /**
     * Parameter order is size, columns, spacing, tinted, rounded, which differs from the field
     * order written to the parcel.
     */
    public ParcelableIconSpec(int iconSize, int columns, int spacing, boolean tinted, boolean rounded) {
        this.iconSize = iconSize;
        this.tinted = tinted;
        this.rounded = rounded;
        this.columns = columns;
        this.spacing = spacing;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is kept and passed back to writeHeaderEnd once all five fields are
        // written.
        int size = ColorUtil.writeHeaderStart(dest, 20293);
        ColorUtil.writeHeader(dest, 1, 4);
        dest.writeInt(this.iconSize);
        ColorUtil.writeHeader(dest, 2, 4);
        // Booleans go out as 1 or 0 ints, so every field uses length 4, and field ids 1 to 5
        // follow the write order.
        dest.writeInt(this.tinted ? 1 : 0);
        ColorUtil.writeHeader(dest, 3, 4);
        dest.writeInt(this.rounded ? 1 : 0);
        ColorUtil.writeHeader(dest, 4, 4);
        dest.writeInt(this.columns);
        ColorUtil.writeHeader(dest, 5, 4);
        dest.writeInt(this.spacing);
        ColorUtil.writeHeaderEnd(dest, size);
    }
}
