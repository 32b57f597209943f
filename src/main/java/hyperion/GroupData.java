/*
 * Holds the transform of a vector group (name, pivot, rotation, scale and translation) plus its
 * clip paths and a child list that starts empty. The constructor takes a bit mask: each set bit
 * replaces the matching argument with a default, and the results are stored in final fields.
 */
package hyperion;

import java.util.ArrayList;
import java.util.List;

public final class GroupData {
    public final String groupName;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;

    public final List clipPaths;
    public final ArrayList children;

    public GroupData(String groupName, float pivotX, float pivotY, float rotation,
                     float scaleX, float scaleY, float translateX, float translateY,
                     List clipPaths, int mask) {
        // Set bits win over the passed values. For example, mask 48 (16 | 32) resets both scales
        // to 1 and keeps every other argument as given.
        if ((mask & 1) != 0) {
            groupName = "";
        }

        if ((mask & 2) != 0) {
            pivotX = 0.0F;
        }

        if ((mask & 4) != 0) {
            pivotY = 0.0F;
        }

        if ((mask & 8) != 0) {
            rotation = 0.0F;
        }

        if ((mask & 16) != 0) {
            scaleX = 1.0F;
        }

        if ((mask & 32) != 0) {
            scaleY = 1.0F;
        }

        if ((mask & 64) != 0) {
            translateX = 0.0F;
        }

        if ((mask & 128) != 0) {
            translateY = 0.0F;
        }

        // Bit 256 replaces the given clip paths with the library's empty path list.
        if ((mask & 256) != 0) {
            int defaultValue = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
            clipPaths = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
        }

        // Children always begin as a fresh mutable list, so entries can be added after
        // construction even though the field itself is final.
        ArrayList childList = new ArrayList();
        this.groupName = groupName;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPaths = clipPaths;
        this.children = childList;
    }
}
