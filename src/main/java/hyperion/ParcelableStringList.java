/*
 * Writes a string list and a tag string into a Parcel as numbered fields inside an outer header
 * that ColorUtil opens and later closes. Field 1 holds the list and field 2 holds the tag.
 */
package hyperion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableStringList extends ParcelBase {
    public static final Parcelable.Creator<ParcelableStringList> CREATOR = new ParcelCreator(27);
    public final List strings;
    public final String tag;

    public ParcelableStringList(String str, ArrayList list) {
        this.strings = list;
        this.tag = str;
    }

    @Override // hyperion.ParcelBase, android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The outer header must be finished last, after both fields, so that it spans everything
        // written in between.
        int header = ColorUtil.beginHeader(dest, 20293);
        List list = this.strings;
        // A null list writes no field 1 at all, so a reader sees the field as absent rather than
        // empty.
        if (list != null) {
            int listHeader = ColorUtil.beginHeader(dest, 1);
            dest.writeStringList(list);
            ColorUtil.finishHeader(dest, listHeader);
        }
        ColorUtil.writeString(dest, 2, this.tag);
        ColorUtil.finishHeader(dest, header);
    }
}
