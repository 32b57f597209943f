/*
 * Decodes one safe-parcel object and returns the value that kind selects. It reads the object's
 * length to find where the object ends, then loops over its fields. Each known id is read into a
 * local, and the position then jumps to the field's end, so unread or partly read fields don't
 * shift the next header. Fields that never appear keep 0, false or null.
 */
package hyperion;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads back the Play services parcelables that ColorUtil's safe-parcel helpers write (an object
 * header 0x4F45, then fields as id/length headers): kind 8 a ParcelableIconSpec, kind 23 a
 * TaggedNameParcel, kind 27 a ParcelableStringList, kind 28 a ParcelablePayload. Unknown fields
 * are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * 8, 23 and 27 pick their own types; any other value is read and built as a ParcelablePayload.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The first int is the object header; its length gives the end, counted from the position
        // just after the length.
        int end = readSize(in, in.readInt());
        end += in.dataPosition();
        int iconSize = 0, columns = 0, spacing = 0, flags = 0;
        boolean tinted = false, rounded = false;
        long timestamp = 0, expiresAt = 0;
        byte[] data = null;
        String tag = null, label = null;
        Bundle extras = null;
        ArrayList<String> strings = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int size = readSize(in, header);
            int fieldEnd = in.dataPosition() + size;
            // The low 16 bits are the field id; for example, header 0x00040001 is field 1 with 4
            // bytes of data.
            int id = header & 0xFFFF;
            if (kind == 8) {
                if (id == 1) iconSize = in.readInt();
                else if (id == 2) tinted = in.readInt() != 0;
                else if (id == 3) rounded = in.readInt() != 0;
                else if (id == 4) columns = in.readInt();
                else if (id == 5) spacing = in.readInt();
            } else if (kind == 23) {
                if (id == 1) flags = in.readInt();
                else if (id == 2) tag = in.readString();
            } else if (kind == 27) {
                if (id == 1) strings = in.createStringArrayList();
                else if (id == 2) tag = in.readString();
            } else {
                if (id == 1) timestamp = in.readLong();
                else if (id == 2) data = in.createByteArray();
                else if (id == 3) tag = in.readString();
                else if (id == 4) extras = in.readBundle(getClass().getClassLoader());
                else if (id == 5) flags = in.readInt();
                else if (id == 6) expiresAt = in.readLong();
                else if (id == 7) label = in.readString();
            }
            in.setDataPosition(fieldEnd);
        }
        // Leaves the parcel at the object's end for whatever was written after it.
        in.setDataPosition(end);
        if (kind == 8) return new ParcelableIconSpec(iconSize, columns, spacing, tinted, rounded);
        if (kind == 23) return new TaggedNameParcel(flags, tag);
        if (kind == 27) return new ParcelableStringList(tag, strings);
        return new ParcelablePayload(timestamp, data, tag, extras, flags, expiresAt, label);
    }

    /** A field's length: in the header's high 16 bits, or (when they are all set) in the next int. */
    private static int readSize(Parcel in, int header) {
        // For example, 0xFFFF0002 has all its high bits set, so the length comes from the next
        // int, and the field id is 2.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : in.readInt();
    }

    @Override
    public Object[] newArray(int size) {
        // The array types match the kinds in createFromParcel, with ParcelablePayload again as the
        // default.
        if (kind == 8) return new ParcelableIconSpec[size];
        if (kind == 23) return new TaggedNameParcel[size];
        if (kind == 27) return new ParcelableStringList[size];
        return new ParcelablePayload[size];
    }
}
