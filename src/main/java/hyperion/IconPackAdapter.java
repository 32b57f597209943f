/*
 * Backs a RecyclerView list that lets the user pick an icon pack. The constructor fills the shared
 * items list through reloadItems. reloadItems asks the launcher's folder cache for the installed
 * theme packages and rebuilds the list only when their package names differ from the app entries
 * already held. onBindViewHolder marks the entry whose package name matches the icon pack stored
 * in the preferences, or the default entry when none is stored. getItemViewType lets
 * onCreateViewHolder pick the divider or the item layout.
 */
package hyperion;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import projekt.launcher.R;

public final class IconPackAdapter extends BaseRecyclerAdapter {
	public final Context context;
	/**
	 * Rows in display order: the back entry, the default pack, one AppItem per installed pack in
	 * the cache's sorted order, then a divider and the market entry.
	 */
	public final ArrayList items;
	public final IconPackListener listener;
	/** Reads the packs again and redraws the list (after a pack was chosen). */
	public final ReloadTask reloader = new ReloadTask(18, this);

	public IconPackAdapter(Context context, IconPackListener listener) {
		this.context = context;
		this.listener = listener;
		this.items = new ArrayList();

		this.reloadItems();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AppViewHolder kViewHolder = (AppViewHolder) holder;

		ListItem item = (ListItem) this.items.get(position);
		// Null rows and the divider are left as inflated, with nothing bound.
		if (item != null && !(item instanceof DividerItem)) {
			String str;
			boolean equals;
			// A row whose layout lacks the icon, title or indicator view is logged and left
			// unbound.
			if (kViewHolder.getIconView() == null) {
				Logger.log("Check failed.");
				return;
			} else if (kViewHolder.getTitleView() == null) {
				Logger.log("Check failed.");
				return;
			} else if (kViewHolder.getSelectedIndicator() == null) {
				Logger.log("Check failed.");
				return;
			} else if (item instanceof AppItem) {
				final AppItem appItem = (AppItem) item;
				str = appItem.getPackageName();

				equals = ColorUtil.equalsNullable(str, PrefsHolder.getPrefs().getIconPack());
				kViewHolder.getIconView().setImageDrawable(appItem.getIcon());
				kViewHolder.getTitleView().setText(appItem.getLabel());
				kViewHolder.getTitleView().setSelected(equals);
				// 4 is View.INVISIBLE and 0 is View.VISIBLE, so the indicator keeps its space
				// while hidden.
				kViewHolder.getSelectedIndicator().setVisibility(!equals ? 4 : 0);
				return;
			} else if (item instanceof DefaultPack) {
				// An empty icon pack name means the default icons are in use
				equals = TextUtils.isEmpty(PrefsHolder.getPrefs().getIconPack());
				kViewHolder.getIconView().setImageDrawable(((DefaultPack) item).getIcon());
				kViewHolder.getTitleView().setText(R.string.icon_pack_default);
				kViewHolder.getTitleView().setSelected(equals);
				kViewHolder.getSelectedIndicator().setVisibility(!equals ? 4 : 0);
				return;
			} else if (item instanceof BackItem) {
				kViewHolder.getIconView().setImageResource(R.drawable.ic_back);
				// The back entry shows only its icon; its title is hidden, not cleared.
				kViewHolder.getTitleView().setVisibility(4);
				kViewHolder.getSelectedIndicator().setVisibility(4);
				return;
			} else if (item instanceof MarketItem) {
				kViewHolder.getIconView().setImageResource(R.drawable.ic_market);
				kViewHolder.getTitleView().setText(R.string.market);
				kViewHolder.getTitleView().setSelected(false);
				kViewHolder.getSelectedIndicator().setVisibility(4);
				return;
			} else {
				return;
			}
		}
	}

	/**
	 * Returns true when the list was rebuilt. Returns false when the folder cache is unavailable,
	 * or when the pack names equal the current AppItem names in the same order. It does not notify
	 * the adapter itself, so callers must refresh the view.
	 */
	public final boolean reloadItems() {
		FolderCache context;
		LauncherAppState instance = LauncherAppState.peekInstance();
		if (instance != null) {
			context = instance.getFolderCache();
		} else {
			context = null;
		}

		if (context != null) {
			context.loadThemePackages();
			ArrayList sorted = new ArrayList(context.packageInfos.values());
			// This sort fixes the order used both for the comparison below and for the rebuilt
			// rows.
			Collections.sort(sorted, new ItemComparator(5));
			Iterator iterator = sorted.iterator();

			ArrayList names = new ArrayList();
			ArrayList labels = new ArrayList();
			while (iterator.hasNext()) {
				final IconPackEntry iconPackItem = (IconPackEntry) iterator.next();
				names.add(iconPackItem.packageName);
				labels.add(iconPackItem.label.toString());
			}

			Pair pair = new Pair(names, labels);
			List allPackages = (List) pair.first;

			ArrayList appItems = new ArrayList();

			// Only AppItem rows count, so the fixed back, default, divider and market entries
			// never affect the comparison.
			for (Object item : this.items) {
				if(item instanceof AppItem) {
					appItems.add((AppItem) item);
				}
			}

			ArrayList appPackages = new ArrayList(CollectionsCompat.collectionSizeOrDefault(appItems, 10));

			for (Object appItem : appItems) {
				if(appItem instanceof AppItem) {
					appPackages.add(((AppItem) appItem).getPackageName());
				}
			}

			// The installed icon packs are unchanged since the last load
			if (ColorUtil.equalsNullable(allPackages, appPackages)) {
				return false;
			}

			kotlin.collections.builders.ListBuilder sortedList = new kotlin.collections.builders.ListBuilder(10);

			PackageManager mgr;
			PackageItemInfo info;
			iterator = allPackages.iterator();
			while (iterator.hasNext()) {
				String obj = (String) iterator.next();
				// A package the package manager cannot find is dropped from the list without
				// error.
				try {
					mgr = this.context.getPackageManager();
					info = mgr.getApplicationInfo(obj, 0);

					Drawable drawable = info.loadIcon(mgr);
					CharSequence title = info.loadLabel(mgr);

					sortedList.add(new AppItem(obj, title, drawable));
				} catch (PackageManager.NameNotFoundException e) {
				}
			}

			List builtList = sortedList.build();

			// The list is cleared only after all pack rows are built, so a failed lookup never
			// leaves it half filled.
			this.items.clear();
			this.items.addAll(builtList);
			// Worked example: packs A and B give [A, B], then [Back, A, B] here, then [Back,
			// Default, A, B], and finally Divider and Market are appended at the end.
			this.items.add(0, BackItem.instance);

			Drawable drawable;
			try {
				// The system UI app's icon stands for the default pack; the bundled framework
				// drawable is used if that package is missing.
				drawable = this.context.getPackageManager().getApplicationIcon("com.android.systemui");
			} catch (PackageManager.NameNotFoundException e) {
				drawable = androidx.core.content.ContextCompat.getDrawable(
					this.context, R.drawable.ic_framework);
			}

			this.items.add(1, new DefaultPack(drawable));
			this.items.add(DividerItem.instance);
			this.items.add(MarketItem.instance);
			return true;
		} else {
			Logger.logError("Required value was null.");
			return false;
		}
	}

	@Override
	public final int getItemViewType(int position) {
		ListItem item = (ListItem) this.items.get(position);
		if (item != null) {
			return item.getViewType();
		}
		// Null rows report view type 0.
		return 0;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int i;
		// Type 2 rows get the divider layout; every other type shares the item layout and the same
		// holder class.
		if (viewType == 2) {
			i = R.layout.market_divider;
		} else {
			i = R.layout.icon_pack_item;
		}

		View inflate = LayoutInflater.from(this.context).inflate(i, null);
		return new AppViewHolder(this, inflate);
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}
}
