package hyperion;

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
    public final int[] counts = new int[10];
    public int position;
    public int activeIndex = -1;
    public boolean dirty;
    public boolean flagged;
    public String label;

    public SectionIndicator(AllAppsRecyclerView recyclerView, AppListBuilder adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * Sets each tracked holder's activated state.
     */
    public final void updateActivation() {
        boolean result;
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            androidx.recyclerview.widget.Y86LbFtTtn holder = (androidx.recyclerview.widget.Y86LbFtTtn) it.next();
            int position = holder.vGcF4v5M8rOh6UUFHJO();
            // A holder is activated only when key is set, its position lies within the entries,
            // and that entry matches both key and activeIndex. All other holders, including those
            // at position -1, are deactivated.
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
            holder.imPx7aqbKxog.setActivated(result);
        }
    }
}
