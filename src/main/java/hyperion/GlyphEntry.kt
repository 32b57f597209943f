package hyperion

/**
 * One emoji of the metadata repository (emoji2's EmojiMetadata): the index-th item of the
 * repository's metadata list.
 */
class GlyphEntry(@JvmField val owner: DatabaseWorkSession, @JvmField val index: Int) {

    /** The item's metadata table (field 6 of the list is the item vector). */
    fun metadata(): GlyphMetadataTable = (owner.first as GlyphMetadataTable).tableAt(6, index)

    /** The codepoint at the position of the emoji's sequence (field 16 of an item). */
    fun codepointAt(position: Int): Int = metadata().intAt(16, position)
}
