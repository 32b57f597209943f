/*
 * A Parcelable record of a timestamp, optional bytes, a tag, an extras bundle, flags, an expiry
 * and a label. writeToParcel puts the fields inside one outer block as numbered fields 1 to 7,
 * each preceded by a header from ColorUtil. CREATOR, a ParcelCreator built with 28, is the parcel
 * reader for this class.
 */
package hyperion;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePayload extends ParcelBase {
  public final long expiresAt;

  public final long timestamp;

  public byte[] data;

  public final int flags;

  public final String label;

  public final Bundle extras;

  public final String tag;

  public static final Parcelable.Creator<ParcelablePayload> CREATOR;

  public ParcelablePayload(long timestamp, byte[] data, String tag, Bundle extras, int flags,
                           long expiresAt, String label) {
    this.timestamp = timestamp;
    this.data = data;
    this.tag = tag;
    this.extras = extras;
    this.flags = flags;
    this.expiresAt = expiresAt;
    this.label = label;
  }

  @Override public final void writeToParcel(Parcel dest, int flags) {
    int n, n2;
    // The value returned here is passed to the final finishHeader call that closes the outer block
    // after field 7.
    n = ColorUtil.writeHeaderStart(dest, 20293);
    // Fixed-size fields give their field number and byte length: 8 for each long and 4 for the
    // int.
    ColorUtil.writeHeader(dest, 1, 8);
    dest.writeLong(timestamp);
    byte[] data = this.data;
    // When data is null, field 2 is left out of the parcel entirely rather than written empty.
    if (data != null) {
      // The byte array has no fixed length, so it opens its own header and closes it after the
      // bytes.
      n2 = ColorUtil.writeHeaderStart(dest, 2);
      dest.writeByteArray(data);
      ColorUtil.finishHeader(dest, n2);
    }
    // The tag, extras and label are handed to the helpers as they are, null included.
    ColorUtil.writeString(dest, 3, tag);
    ColorUtil.writeBundle(dest, 4, extras);
    ColorUtil.writeHeader(dest, 5, 4);
    dest.writeInt(this.flags);
    ColorUtil.writeHeader(dest, 6, 8);
    dest.writeLong(expiresAt);
    ColorUtil.writeString(dest, 7, label);
    ColorUtil.finishHeader(dest, n);
  }

  static {
    CREATOR = new ParcelCreator(28);
  }
}
