package hyperion;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/**
 * Menu item clicks, picked by kind. Kind 1 is the text classification's own item (label and icon,
 * no actions): it starts the classification's intent from the host context.
 */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Context context;
    public final Object data;

    public MenuItemClickListener(int kind, Context context, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 1: {
                Intent intent = ((TextClassification) data).getIntent();
                if (intent != null) {
                    context.startActivity(intent);
                }
                return true;
            }
            default:
                throw new IllegalStateException("MenuItemClickListener kind " + kind);
        }
    }
}
