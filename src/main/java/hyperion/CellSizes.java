package hyperion;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The launcher's grid, the same on every screen of the device: rows and columns of the
 * workspace (prefs pref_desktop_rows / pref_desktop_columns), icons of the dock
 * (pref_hotseat_columns), icon size, and the device profiles for portrait (widgetItem) and
 * landscape (otherWidgetItem).
 */
public final class CellSizes {
    public static final ContextSingleton<CellSizes> holder = new ContextSingleton<>(CellSizes::new);

    public final int rows;
    public final int numColumns;
    public final int hotseatIcons;
    /** Icon size in pixels. */
    public final int gridSize;
    public final int iconDensity;
    // the grid in cells, for widget spans
    public final int maxWidth;
    public final int maxHeight;
    public final WidgetItem widgetItem;
    public final WidgetItem otherWidgetItem;

    public CellSizes(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        rows = parse(prefs, "pref_desktop_rows", 5);
        numColumns = parse(prefs, "pref_desktop_columns", 5);
        hotseatIcons = com.android.launcher3.Utilities.getHotseatColumns();
        maxWidth = numColumns;
        maxHeight = rows;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        gridSize = Math.round(54 * dm.density);
        iconDensity = dm.densityDpi;
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        // the dock takes one row's height off the workspace
        widgetItem = new WidgetItem(this, false, shortSide / numColumns, longSide / (rows + 1), dm.density);
        otherWidgetItem = new WidgetItem(this, true, longSide / (numColumns + 1), shortSide / rows, dm.density);
    }

    private static int parse(SharedPreferences prefs, String key, int def) {
        Object value = prefs.getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return def;
    }

    /** The device profile for the context's current orientation. */
    public WidgetItem getModel(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? otherWidgetItem : widgetItem;
    }
}
