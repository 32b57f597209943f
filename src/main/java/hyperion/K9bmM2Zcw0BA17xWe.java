package hyperion;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

/**
 * The emoji font's data (emoji2's MetadataRepo): its typeface and the metadata list read from the
 * font file. yg7IjhBx1hjVeaId6A9YZLm7Kn is the MainHandler its follow-up work is posted to.
 */
public final class K9bmM2Zcw0BA17xWe {
    public final Typeface typeface;
    public final MetadataList metadataList;
    public Object yg7IjhBx1hjVeaId6A9YZLm7Kn;

    public K9bmM2Zcw0BA17xWe(Typeface typeface, MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
