/*
 * Draws decorations behind the RecyclerView's visible children, using the adapter entry and flags
 * found for each child's position. Entries whose flags report private are not drawn one by one.
 * They are gathered into a single group keyed "private_apps" and drawn once after every other
 * child has been handled, so that group's drawing lands over the individually drawn decorations.
 * Children with no valid position or no flags get no decoration.
 */
package hyperion;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class GroupedItemDecoration extends ItemDecorationBase {
    public final AppListBuilder groupedAdapter;

    public GroupedItemDecoration(AppListBuilder adapter) {
        groupedAdapter = adapter;
    }

    @Override
    public final void drawBeforeItems(Canvas canvas, RecyclerView recyclerView) {
        Map<String, DecorationGroup> drawerGroup = new HashMap<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // Children with a negative adapter position, such as ones being removed, and positions
            // past the end of the entries list are skipped, so the get below stays in range.
            if (position < 0) continue;
            if (position >= groupedAdapter.entries.size()) continue;
            FlagBuilder builder = ((AdapterItem) groupedAdapter.entries.get(position)).flags;
            if (builder == null) continue;
            ItemDrawer drawer = builder.getDrawer();
            if (builder.isPrivate()) {
                // Private apps are collected into one group that is drawn after the loop.
                DecorationGroup group = drawerGroup.getOrDefault("private_apps", new DecorationGroup(drawer, recyclerView.getPaddingLeft(), recyclerView.getPaddingRight()));
                if (group != null) {
                    group.add(drawer, child);
                }
                // getOrDefault does not insert its default, so the group is put back each time;
                // without this, every private child would start a fresh group and all but the last
                // would be lost.
                drawerGroup.put("private_apps", group);
                continue;
            }
            drawer.draw(canvas, child);
        }
        // Runs only after the loop, so each group is drawn once with all its members collected.
        Iterator<DecorationGroup> iterator = drawerGroup.values().iterator();
        while(iterator.hasNext()) {
            iterator.next().drawGroup(canvas);
        }
    }
}
