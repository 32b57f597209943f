/*
 * Binds one row of the icon pack picker list to its icon, title and selection views, and turns
 * taps on the row into icon pack changes. The row's adapter position decides the action. The first
 * and last rows report the default choice to the adapter's listener. Pack rows switch the folder
 * cache's icon pack and then ask the adapter's reloader to refresh.
 */
package hyperion;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public final class AppViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
        implements View.OnClickListener {
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView selectedIndicator;
    public final IconPackAdapter adapter;

    /**
     * Registers this holder as the click listener for the whole row. The row layout must contain
     * all three ids, or the matching fields stay null.
     */
    public AppViewHolder(IconPackAdapter iconPackAdapter, View itemView) {
        super(itemView);
        adapter = iconPackAdapter;
        itemView.setOnClickListener(this);
        View view = itemView.findViewById(R.id.app_icon);
        ImageView imageView = (ImageView) view;
        iconView = imageView;
        view = itemView.findViewById(R.id.app_title);
        titleView = (TextView) view;
        view = itemView.findViewById(R.id.selected_indicator);
        selectedIndicator = (ImageView) view;
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    @Override
    public final void onClick(View v) {
        int position = getAdapterPosition();

        IconPackAdapter adapter = this.adapter;
        IconPackListener listener = adapter.listener;
        ArrayList items = adapter.items;

        // With five items, position 0 and position 4 report the default choice, positions 1 and 2
        // are pack rows, and position 3 matches no branch, so nothing happens.
        if (position == 0) {
            listener.onDefaultSelected();
        } else if (position == CollectionsCompat.lastIndex(items)) {
            // The reload task runs on the main looper 200 ms later, so it always runs after the
            // listener call just below has returned.
            new Handler(Looper.getMainLooper())
                    .postDelayed(new ReloadTask(18, adapter), 200L);
            listener.onDefaultSelected();
        } else if (position < items.size() - 2) {
            ListItem item = (ListItem) items.get(position);

            if (item != null) {
                String packageName;
                // Any other ListItem type returns without changing anything. A DefaultPack row
                // maps to an empty package name, which goes through the same comparison.
                if (item instanceof DefaultPack) {
                    packageName = "";
                } else if (item instanceof AppItem) {
                    packageName = ((AppItem) item).packageName;
                } else {
                    return;
                }

                HashSet installedIconPacks = App.listeners;
                String currentIconPack = PrefsHolder.getPrefs().getIconPack();
                // Tapping the pack that is already stored in the preferences is a no-op.
                if (!ColorUtil.equalsNullable(packageName, currentIconPack)) {
                    LauncherAppState state = LauncherAppState.peekInstance();

                    FolderCache folderCache = null;
                    if (state != null) {
                        folderCache = state.getFolderCache();
                    }

                    // If there is no launcher state or no folder cache, the icon pack stays
                    // unchanged and only an error is logged.
                    if (folderCache != null) {
                        folderCache.setIconPack(packageName, false);
                        adapter.reloader.reload();
                    } else {
                        Logger.error("Required value was null.");
                    }
                }
            }
        }
    }

    public final ImageView getSelectedIndicator() {
        return selectedIndicator;
    }
}
