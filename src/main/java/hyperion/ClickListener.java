package hyperion;

import android.view.View;

/**
 * Click listeners of the app drawer, picked by kind: 2, the market search row, opens the market's
 * search for the typed query (the adapter's market intent).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        AppsGridAdapter adapter = (AppsGridAdapter) target;
        adapter.launcher.startActivitySafely(view, adapter.searchMarketIntent, null);
    }
}
