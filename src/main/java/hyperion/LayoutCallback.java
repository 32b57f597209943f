package hyperion;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The span of each drawer list item: apps and drawer folders take one cell of the grid, every other
 * row (section rows, search rows, headers) the whole width.
 */
public final class LayoutCallback extends GridLayoutManager.SpanSizeLookup {
    public final AppsGridAdapter adapter;

    public LayoutCallback(AppsGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        AdapterItem item = (AdapterItem) adapter.model.entries.get(position);
        return AppsGridAdapter.hasFlag(item.type, 66) ? 1 : adapter.columnCount;
    }
}
