package hyperion

import android.util.SparseArray

/**
 * A node of the emoji lookup tree (emoji2's MetadataRepo.Node): children by codepoint; the node
 * where an emoji's codepoint sequence ends holds the emoji.
 */
class GlyphTreeNode(defaultChildrenSize: Int) {
    private val children = SparseArray<GlyphTreeNode>(defaultChildrenSize)

    @JvmField
    var data: GlyphEntry? = null

    /** The child for the codepoint, or null. */
    fun get(codepoint: Int): GlyphTreeNode? = children.get(codepoint)

    /** Puts the emoji under its codepoints from start to end (inclusive). */
    fun insert(entry: GlyphEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        var node = get(codepoint)
        if (node == null) {
            node = GlyphTreeNode(1)
            children.put(codepoint, node)
        }
        if (end > start) {
            node.insert(entry, start + 1, end)
        } else {
            node.data = entry
        }
    }
}
