package hyperion

import androidx.emoji2.text.flatbuffer.Table
import java.nio.ByteBuffer

/**
 * A table of emoji2's flatbuffer emoji metadata (the metadata list or one of its items), on the
 * library's flatbuffer Table: its fields are found by vtable offset.
 */
class GlyphMetadataTable(position: Int, buffer: ByteBuffer) : Table() {

    init {
        __reset(position, buffer)
    }

    /** Where the table starts in its buffer. */
    val tablePosition: Int
        get() = bb_pos

    /** The buffer holding the table. */
    val tableBuffer: ByteBuffer
        get() = bb

    /** The field's offset from the table start, 0 when the field is absent. */
    fun fieldOffset(vtableOffset: Int): Int = __offset(vtableOffset)

    /** The index-th table of the vector field (an item of the metadata list). */
    fun tableAt(vtableOffset: Int, index: Int): GlyphMetadataTable =
        GlyphMetadataTable(__indirect(__vector(__offset(vtableOffset)) + index * 4), bb)

    /** The index-th int of the vector field, 0 when the field is absent. */
    fun intAt(vtableOffset: Int, index: Int): Int {
        val offset = __offset(vtableOffset)
        return if (offset != 0) bb.getInt(__vector(offset) + index * 4) else 0
    }
}
