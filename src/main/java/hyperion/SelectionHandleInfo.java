/*
 * Immutable value for one selection handle: its side, a packed float-pair position, an anchor code
 * and a visibility flag. equals and hashCode both use all four fields, with PackedFloatPair
 * helpers for the position. toString spells out the anchor code as a name.
 */
package hyperion;

public final class SelectionHandleInfo {
    /**
     * Anchor code: 1 prints as Left, 2 as Middle and 3 as Right. Any other value prints as "null".
     */
    public final int anchor;
    public final HandleSide handle;

    public final long position;
    public final boolean visible;

    public SelectionHandleInfo(HandleSide handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // The position is compared with PackedFloatPair.areEqual rather than by comparing the raw
        // long values.
        if (this.handle != selectionHandleInfo.handle || !PackedFloatPair.areEqual(this.position, selectionHandleInfo.position) || this.anchor != selectionHandleInfo.anchor || this.visible != selectionHandleInfo.visible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash with the usual multiply-by-31 accumulation, in the order handle,
        // position, anchor, visible.
        int hashCode = this.handle.hashCode() * 31;
        long position = this.position;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so visibility
        // adds to the hash in the same way.
        return IntrinsicDelegates.combineHash(this.anchor, (PackedFloatPair.hash(position) + hashCode) * 31, 31) + (this.visible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
        builder.append(this.handle);
        builder.append(", position=");
        builder.append((Object) PackedFloatPair.format(this.position));
        builder.append(", anchor=");
        int anchor = this.anchor;
        builder.append(anchor != 1 ? anchor != 2 ? anchor != 3 ? "null" : "Right" : "Middle" : "Left");
        builder.append(", visible=");
        builder.append(this.visible);
        builder.append(')');
        return builder.toString();
    }
}
