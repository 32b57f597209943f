/*
 * A Parcelable pair of an int tag and a name. Two instances are equal when both fields match; the
 * hash uses the tag alone, and the string form is tag:name.
 */
package hyperion;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedNameParcel extends ParcelBase {
    public static final Parcelable.Creator<TaggedNameParcel> CREATOR = new ParcelCreator(23);
    public final int tag;
    public final String name;

    public TaggedNameParcel(int tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TaggedNameParcel)) {
            return false;
        }
        TaggedNameParcel o = (TaggedNameParcel) other;
        return o.tag == this.tag && PrefsHolder.areEqual(o.name, this.name);
    }

    @Override
    public final int hashCode() {
        // Hashing only the tag stays consistent with equals, since equal objects share a tag.
        // Objects that differ only in name land in the same bucket.
        int t = this.tag;
        return t;
    }

    @Override
    public final String toString() {
        return this.tag + ":" + this.name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start marks where the header began and is handed to finishHeader at the end to close it.
        // Between the two, the tag is written as field 1 and the name as field 2.
        int start = ColorUtil.writeHeaderStart(dest, 20293);
        boolean unused = (5 | 1) == 0;
        ColorUtil.writeHeader(dest, 1, 4);
        dest.writeInt(this.tag);
        ColorUtil.writeString(dest, 2, this.name);
        ColorUtil.finishHeader(dest, start);
    }
}
