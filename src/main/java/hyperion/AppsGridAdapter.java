/*
 * Feeds the app drawer's RecyclerView grid from the entries of an AppListBuilder, where each
 * AdapterItem's type picks one of the bit-flag view types 2, 4, 8, 16, 32, 64 or 128. The
 * constructor builds a grid layout manager whose span count is the configured drawer column count
 * and whose span sizes come from a LayoutCallback tied to this adapter. onCreateViewHolder builds
 * the views for each type, and onBindViewHolder fills them from the entry at the bound position.
 * setLastSearchQuery changes the text and the market intent that later binds of the empty-search
 * and market rows read.
 */
package hyperion;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.UserHandle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.AppsGridLayoutManager;
import com.android.launcher3.allapps.WorkModeSwitch;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.FolderIcon;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public final
class AppsGridAdapter extends BaseRecyclerAdapter<AppsViewHolder> {
  /**
   * Starts as the loading text; setLastSearchQuery replaces it with the no-results text, which
   * type 4 rows show on their next bind.
   */
  public String loadingMessage;
  /**
   * When set and holding a key or a label, every holder bound afterwards is appended to its
   * holders list.
   */
  public SectionIndicator pendingBinds;
  public final LayoutInflater inflater;
  public final LauncherPreferences gridSizer = PrefsHolder.get();
  public final int columnCount;
  public final BaseLauncher launcher;
  public final AppListBuilder model;
  public final UserManagerCompat userManager;
  public final AppsGridLayoutManager layoutManager;
  public View.OnFocusChangeListener focusListener;
  /**
   * Stays null until a search query arrives, which keeps the type 8 row hidden.
   */
  public Intent searchMarketIntent;

  public AppsGridAdapter(final BaseLauncher launcher, final AppListBuilder model) {
    final Resources resources = launcher.getResources();
    this.launcher = launcher;
    this.model = model;
    this.loadingMessage = resources.getString(R.string.all_apps_loading_message);
    final LayoutCallback layoutCallback = new LayoutCallback(this);
    this.layoutManager = new AppsGridLayoutManager(this);
    this.layoutManager.setSpanSizeLookup(layoutCallback);
    this.inflater = LayoutInflater.from(launcher);
    // Read once here, so a later change to the column preference takes effect only in a new
    // adapter.
    this.columnCount = PrefsHolder.get().getDrawerColumns();
    this.layoutManager.setSpanCount(this.columnCount);
    this.userManager = UserManagerCompat.getInstance(launcher);
  }

  @Override
  public final int getItemViewType(final int i) {
    return ((AdapterItem) this.model.entries.get(i)).type;
  }

  /**
   * True when any bit of flag is set in value, e.g. hasFlag(6, 2) is true and hasFlag(4, 2) is
   * false.
   */
  public static boolean hasFlag(final int value, final int flag) {
    return (value & flag) != 0;
  }

  @Override
  public final AppsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    AppsViewHolder holder = null;
    final LauncherPreferences gridSizer = this.gridSizer;
    final BaseLauncherActivity2 launcher = this.launcher;
    final LayoutInflater inflater = this.inflater;
    if (viewType != 2) {
      if (viewType != 4) {
        if (viewType != 8) {
          if (viewType != 16) {
            if (viewType != 32) {
              if (viewType != 64) {
                if (viewType != 128) {
                  ErrorLogger.error("Unexpected view type");
                }
                else {
                  final View spinner = new LoadingView(inflater.getContext());
                  holder = new AppsViewHolder(spinner);
                }
              }
              else {
                // Type 64 rows get an empty vertical container; the folder icon is added to it at
                // bind time.
                final LinearLayout container = new LinearLayout(launcher);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setGravity(Gravity.CENTER_VERTICAL);
                final float iconScale = gridSizer.getIconScale();
                // Row height is cellHeight scaled by the icon scale, e.g. a cell height of 100 px
                // at scale 0.9 gives 90 px.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (launcher.deviceProfile.cellHeight * iconScale));
                container.setLayoutParams(layoutParams);
                holder = new AppsViewHolder(container);
              }
            }
            else {
              final View tab = inflater.inflate(R.layout.work_tab_footer, parent, false /* attachToRoot */);
              holder = new AppsViewHolder(tab);
            }
          }
          else {
            final View divider = inflater.inflate(R.layout.all_apps_divider, parent, false /* attachToRoot */);
            holder = new AppsViewHolder(divider);
          }
        }
        else
        {
          final TextView searchMarket = (TextView) inflater.inflate(R.layout.all_apps_search_market, parent, false /* attachToRoot */);
          searchMarket.setTextColor(((Integer) ThemeAttributes.get(AppState.searchMarketTextColor)).intValue());
          searchMarket.setOnClickListener(new ClickListener(2, this));
          holder = new AppsViewHolder(searchMarket);
        }
      }
      else
      {
        final TextView emptySearch = (TextView) inflater.inflate(R.layout.all_apps_empty_search, parent, false /* attachToRoot */);
        emptySearch.setTextColor(((Integer) ThemeAttributes.get(AppState.emptySearchTextColor)).intValue());
        holder = new AppsViewHolder(emptySearch);
      }
    }
    else
    {
      final BubbleTextView textView = (BubbleTextView) inflater.inflate(R.layout.all_apps_icon, parent, false /* attachToRoot */);
      CoroutineLauncher.styleLabel(textView);
      textView.setOnClickListener(PrefsHolder.appClickListener);
      textView.setOnLongClickListener(AppFilterRule.longClickListener);
      textView.iconParams.scale = (1.0f);
      textView.setOnFocusChangeListener(this.focusListener);
      final ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
      // App icons get the same scaled height as folder rows, so both kinds of cell line up in the
      // grid.
      final int iconSize = (int) (launcher.deviceProfile.cellHeight * gridSizer.getIconScale());
      layoutParams.height = iconSize;
      holder = new AppsViewHolder(textView);
    }
    return holder;
  }

  @Override
  public final void onBindViewHolder(final AppsViewHolder holder, final int pos) {
    final int viewType = holder.getItemViewType();
    final View view = holder.itemView;
    final AppListBuilder model = this.model;
    if (viewType == 2) {
      final AppInfo info = ((AdapterItem) model.entries.get(pos)).item;
      final BubbleTextView textView = (BubbleTextView) view;
      // Holders are recycled, so badge state left by an earlier app is cleared before the new app
      // is applied.
      textView.badgeInfo = (null);
      textView.badgeColor = (0);
      textView.badgeScale = (0.0f);
      textView.forceHideBadge = (false);
      textView.applyFromApplicationInfo(info);
      textView.setVisibility(View.VISIBLE);
      // apps of a work profile follow its quiet mode
      final UserHandle user = info.user;
      final UserManagerCompat userManager = this.userManager;
      // Only work-profile apps are checked, and their visibility is set on every bind because a
      // recycled view may still be GONE from another app.
      if (userManager.getUserIconInfo(user).isWorkProfile()) {
        final boolean QuietModeEnabled = userManager.isQuietModeEnabled(info.user);
        if (QuietModeEnabled) {
          // if disabled, don't display
          ((AdapterItem) model.entries.get(pos)).title = (null);
          textView.setVisibility(View.GONE);
        }
        else {
          textView.setVisibility(View.VISIBLE);
        }
      }
    }
    else if (viewType == 64) {
      final ViewGroup container = (ViewGroup) view;
      final FolderHolder folderHolder = ((AdapterItem) model.entries.get(pos)).folderHolder;
      final BaseLauncher launcher = this.launcher;
      // The folder icon is built once and cached on the FolderHolder, so later binds move that
      // same view instead of inflating a new one.
      if (folderHolder.icon == null) {
        folderHolder.icon =
            FolderIcon.fromXml(R.layout.drawer_folder_icon, launcher,
                container, (DrawerFolderInfo) folderHolder.info);
      }
      final FolderIcon folderIcon = (FolderIcon) folderHolder.icon;
      final ViewParent iconParent = folderIcon != null ? folderIcon.getParent() : null;
      ViewGroup parent = null;
      if (iconParent instanceof ViewGroup) {
        parent = (ViewGroup) iconParent;
      }
      // A view can have only one parent, and addView throws if the icon is still attached to the
      // container of an earlier bind, so it is detached first.
      if (parent != null) {
        parent.removeView(folderIcon);
      }
      final Object tag = folderIcon.getTag();
      if (tag instanceof DrawerFolderInfo) {
        final DrawerFolderInfo info = (DrawerFolderInfo) folderIcon.getTag();
        if (info.isMask) {
          folderIcon.folderName
              .applyMaskInfo(info.maskInfo.getLabel(), true);
        }
        // A new preview list is built from icons loaded for each shortcut in the folder; the old
        // and new lists both go to updatePreviewItems, and the new builder is kept as the old list
        // for the next bind.
        final FolderContentsBuilder folderContents = new FolderContentsBuilder(null);
        for (final ShortcutInfo itemInfo : info.contents) {
          folderContents.add(launcher.iconLoader.loadIcon(itemInfo));
        }
        folderIcon.updatePreviewItems(folderIcon.contentsBuilder.build(), folderContents.build());
        folderIcon.contentsBuilder = folderContents;
      }
      final FolderIcon mutableIcon = folderIcon;

      container.removeAllViews();
      container.addView(mutableIcon);
      // The tag marks a container whose folder label was already styled, so styleLabel runs once
      // per container and not on every rebind.
      final Object hasStyledLabel = container.getTag(R.id.folder_name);
      if (hasStyledLabel == null) {
        CoroutineLauncher.styleLabel(mutableIcon.folderName);
        container.setTag(R.id.folder_name, true);
      }
    }
    else if (viewType == 4) {
      final TextView loadingView = (TextView) view;
      loadingView.setText(this.loadingMessage);
      // The message is centered when the model reports an empty search, and otherwise starts at
      // the leading edge.
      loadingView.setGravity(model.isSearchEmpty() ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
    }
    else if (viewType == 8) {
      final TextView searchMarket = (TextView) view;
      // The market row appears only after setLastSearchQuery has created an intent.
      if (this.searchMarketIntent != null) {
        searchMarket.setVisibility(View.VISIBLE);
      }
      else {
        searchMarket.setVisibility(View.GONE);
      }
    }
    else if (viewType == 32) {
      final WorkModeSwitch workSwitch = view.findViewById(R.id.work_mode_toggle);
      workSwitch.update();
      final TextView managedBy = view.findViewById(R.id.managed_by_label);
      final Context context = managedBy.getContext();
      final UserManagerCompat userManager = UserManagerCompat.getInstance(context);
      final boolean anyProfileIsQuietModeEnabled = userManager.isAnyProfileQuietModeEnabled();
      // The label reads "off" when any profile is in quiet mode, and "on" only when none is.
      final int stringId = anyProfileIsQuietModeEnabled ? R.string.work_mode_off_label : R.string.work_mode_on_label;
      managedBy.setText(stringId);
    }
    final SectionIndicator pb = this.pendingBinds;
    // This runs for every view type, so the pending set gathers all holders bound while it is
    // active.
    if (pb != null && !(pb.key == null && pb.label == null)) {
      pb.holders.add(holder);
    }
  }

  /** The empty-search message and the market search follow the query (Launcher3's setLastSearchQuery). */
  public final void setLastSearchQuery(final String query) {
    launcher.appsView.onSearchStarted();
    this.loadingMessage = launcher.getString(R.string.all_apps_no_search_results, query);
    this.searchMarketIntent = new Intent(Intent.ACTION_VIEW, new android.net.Uri.Builder().scheme("market")
        .authority("search").appendQueryParameter("q", query).appendQueryParameter("c", "apps").build());
  }

  @Override
  public final int getItemCount() {
    return this.model.entries.size();
  }

  @Override
  public final boolean onFailedToRecycleView(final AppsViewHolder holder) {
    // Returning true makes RecyclerView recycle a holder even when its view still has transient
    // state.
    return true;
  }
}
