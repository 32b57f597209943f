/*
 * Drives fast-scroll jumps to a section of an all-apps list. smoothScrollToSection splits the
 * distance to the section's row into ten per-frame offsets played by startCallback, and records
 * which section is targeted. View holders on screen when each jump starts are collected in
 * holders, and updateActivation activates only those whose entry matches key and activeIndex.
 * onFastScrollCompleted cancels pending callbacks, resets all state and deactivates every
 * collected holder.
 */
package hyperion;

import android.view.View;

import com.android.launcher3.allapps.AllAppsRecyclerView;

import java.util.HashSet;
import java.util.Iterator;

public final class SectionIndicator {
    public final AppListBuilder adapter;
    public String key;
    public final AllAppsRecyclerView recyclerView;
    public final HashSet holders = new HashSet();
    public final UpdateCallback startCallback = new UpdateCallback(this, 0);
    public final UpdateCallback endCallback = new UpdateCallback(this, 1);
    /**
     * Per-frame scroll offsets for one jump; the array length of 10 is the number of frames.
     */
    public final int[] counts = new int[10];
    public int position;
    /**
     * -1 while no section is targeted.
     */
    public int activeIndex = -1;
    public boolean dirty;
    public boolean flagged;
    public String label;

    public SectionIndicator(AllAppsRecyclerView recyclerView, AppListBuilder adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * Scrolls the list to the section over the next frames (startCallback), from scrollY, at most
     * availableScrollHeight; its icons are activated once the touch settled there (endCallback).
     * True when the section is a new target.
     */
    public final boolean smoothScrollToSection(int scrollY, int availableScrollHeight, NamedValue section) {
        // Repeated calls for the section already targeted return false and post nothing.
        if (activeIndex == section.listener.position) {
            return false;
        }
        activeIndex = section.listener.position;
        // Cancels the previous jump's pending steps so two jumps never run at once.
        recyclerView.removeCallbacks(startCallback);
        recyclerView.removeCallbacks(endCallback);
        // holders keeps growing across jumps until onFastScrollCompleted clears it.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            holders.add(recyclerView.getChildViewHolder(recyclerView.getChildAt(i)));
        }
        if (dirty) {
            key = section.name;
            label = null;
            updateActivation();
        } else {
            key = null;
            label = section.name;
            updateActivation();
            // The delay is 100 ms when flagged is set and 200 ms otherwise.
            recyclerView.postDelayed(endCallback, flagged ? 100 : 200);
        }
        // the first section is at the very top; the others where their row starts
        View first = recyclerView.getChildAt(0);
        int rowHeight = first == null ? 0 : first.getHeight();
        // The target assumes every row is as tall as the first visible child and is capped at
        // availableScrollHeight.
        int target = adapter.sections.get(0) == section ? 0
                : Math.min(availableScrollHeight, section.listener.sectionIndex * rowHeight);
        int delta = target - scrollY;
        float sign = Math.signum(delta);
        // Example: delta 95 gives step ceil(9.5) = 10, so counts hold nine 10s and a final 5,
        // summing to 95; delta -95 gives the same with negative signs, and delta 0 gives all
        // zeros.
        int step = (int) (sign * Math.ceil((float) Math.abs(delta) / counts.length));
        for (int i = 0; i < counts.length; i++) {
            counts[i] = (int) (sign * Math.min(Math.abs(step), Math.abs(delta)));
            delta -= counts[i];
        }
        position = 0;
        recyclerView.postOnAnimation(startCallback);
        return true;
    }

    /** The finger left the fast scroller: no section is targeted or activated any more. */
    public final void onFastScrollCompleted() {
        recyclerView.removeCallbacks(startCallback);
        recyclerView.removeCallbacks(endCallback);
        dirty = false;
        flagged = false;
        key = null;
        label = null;
        activeIndex = -1;
        updateActivation();
        holders.clear();
    }

    /**
     * A holder is activated only when key is set, its adapter position lies inside entries, and
     * that entry's title equals key and its position equals activeIndex; every other holder is
     * deactivated.
     */
    public final void updateActivation() {
        boolean result;
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            androidx.recyclerview.widget.ItemAnimatorViewHolder holder = (androidx.recyclerview.widget.ItemAnimatorViewHolder) it.next();
            int position = holder.getAdapterPosition();
            if (this.key != null && position > -1 && position < this.adapter.entries.size()) {
                Object item = this.adapter.entries.get(position);
                AdapterItem entry = (AdapterItem) item;
                if (entry != null && this.key.equals(entry.title) && entry.position == this.activeIndex) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            holder.itemView.setActivated(result);
        }
    }
}
