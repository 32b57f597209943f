package com.android.launcher3;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

import com.android.launcher3.dragndrop.WidgetDragObject;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.pageindicators.WorkspacePageIndicator;
import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.android.launcher3.widget.PendingAddWidgetInfo;

import hyperion.BaseLauncher;
import hyperion.DispatchTask3;
import hyperion.DragObject;
import hyperion.DragOptions;
import hyperion.DropTarget;
import hyperion.EditModeBar;
import hyperion.HighlightCallback;
import hyperion.IconHighlighter;
import hyperion.ShortcutAddTask;
import hyperion.ItemInfo;
import hyperion.LauncherState;

/**
 * The home screen's pages: CellLayouts side by side, one screen wide each, swiped horizontally
 * and snapped to a page. Pages are known by screen id (screenOrder keeps the ids in page order).
 */
public class Workspace extends ViewGroup implements DropTarget {
    public static final int TOUCH_STATE_REST = 0;
    public static final int TOUCH_STATE_SCROLLING = 1;
    /** The request of the system's screen that asks the user to let the launcher bind a widget. */
    public static final int REQUEST_BIND_APPWIDGET = 11;
    /** The request of a widget provider's configure screen, started before its widget is placed. */
    public static final int REQUEST_CREATE_APPWIDGET = 5;
    /** Id of the empty page added at the end while an item is dragged. */
    public static final long EXTRA_EMPTY_SCREEN_ID = -201L;

    public BaseLauncher launcher;
    public final ArrayList<Long> screenOrder = new ArrayList<>();
    public int currentPage;
    public int defaultPage;
    public boolean contentVisible = true;
    public boolean editingPage;
    public boolean showingIconPacks;
    public boolean editMode;
    /** The edit mode's bar (made with the workspace in the launcher). */
    public EditModeBar editBar;
    /** While set in edit mode, a tap on the pages does not leave edit mode. */
    public boolean keepEditModeOnTap;
    public final WallpaperManager wallpaperManager;
    public final Scroller scroller;
    public VelocityTracker velocityTracker;
    public final int touchSlop;
    public final int minFlingVelocity;
    public float downMotionX;
    public float lastMotionX;
    /** Touch state: TOUCH_STATE_REST, or TOUCH_STATE_SCROLLING while the pages follow a swipe. */
    public int touchState = TOUCH_STATE_REST;
    /** Scratch buffer for screen positions. */
    public final int[] tempXY = new int[2];
    /** The highlight of the icon a dragged item would make a folder with. */
    public IconHighlighter folderRing;
    /** What a drag over an icon does: 0 none, 1 create a folder, 2 add to a folder, 3 reorder. */
    public int dragMode;

    /**
     * Follows the overlay to the left of the first page as it opens (0 closed, 1 open): the pages
     * slide aside by that part of their width and fade out.
     */
    public void onOverlayScrollChanged(float progress) {
        setTranslationX(getMeasuredWidth() * progress * (getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1));
        setAlpha(1.0F - progress);
    }

    /** Sets the drag mode (see dragMode). */
    public void setDragMode(int mode) {
        dragMode = mode;
    }

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof BaseLauncher) {
            launcher = (BaseLauncher) context;
            editBar = new EditModeBar(launcher);
        }
        wallpaperManager = WallpaperManager.getInstance(context);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        setHapticFeedbackEnabled(false);
    }

    /** Adds an empty page for the screen id at the end. */
    public CellLayout insertNewWorkspaceScreen(long screenId) {
        CellLayout page = new CellLayout(getContext());
        page.mContainerId = -100;
        // the desktop's grid, as the model places the items on it
        hyperion.CellSizes grid = hyperion.CellSizes.holder.get(getContext());
        page.setGridSize(grid.numColumns, grid.rows);
        screenOrder.add(screenId);
        addView(page);
        // The first page starts with the smartspace row while it is on (ProjektLauncher sets the flag).
        if (getChildCount() == 1 && hyperion.DrawerFlags.smartspaceEnabled) {
            View smartspace = android.view.LayoutInflater.from(getContext())
                    .inflate(projekt.launcher.R.layout.search_container_workspace, page, false);
            CellLayout.LayoutParams lp = new CellLayout.LayoutParams(0, 0, page.countX, 1);
            lp.canReorder = false;
            page.addViewToCellLayout(smartspace, 0, projekt.launcher.R.id.search_container_workspace, lp);
        }
        return page;
    }

    public CellLayout getScreenWithId(long screenId) {
        int index = screenOrder.indexOf(screenId);
        return index < 0 ? null : (CellLayout) getChildAt(index);
    }

    public long getScreenIdForPageIndex(int index) {
        return index >= 0 && index < screenOrder.size() ? screenOrder.get(index) : -1L;
    }

    public void removeAllWorkspaceScreens() {
        removeAllViews();
        screenOrder.clear();
        currentPage = 0;
        scrollTo(0, 0);
    }

    // ---- drop target: where a drag ends when nothing else takes it (DragController) ----

    @Override
    public boolean isDropEnabled() {
        return getVisibility() == VISIBLE;
    }

    /**
     * A drop is taken on a free cell of the current page, on the dragged item's own cell, or on an
     * app icon (the two make a folder) or a folder (the item goes into it).
     */
    @Override
    public boolean acceptDrop(DragObject d) {
        CellLayout page = (CellLayout) getChildAt(currentPage);
        return page != null && acceptDrop(page, cellUnder(page, d), d);
    }

    /** Whether the item may be dropped on the cell of the page or the dock. */
    public boolean acceptDrop(CellLayout layout, int[] cell, DragObject d) {
        if (isWidget(d.itemInfo)) {
            // a widget goes on a page only, on cells that are free or its own
            return layout.mContainerId == ItemInfo.CONTAINER_DESKTOP && isAreaFree(layout, fitSpan(layout, cell, d.itemInfo), d.itemInfo);
        }
        View occupant = layout.getChildAt(cell[0], cell[1]);
        if (occupant == null || occupant.getTag() == d.itemInfo) {
            return true;
        }
        boolean folderable = d.itemInfo instanceof ShortcutInfo || d.itemInfo instanceof AppInfo;
        return folderable && (occupant.getTag() instanceof ShortcutInfo || occupant instanceof FolderIcon);
    }

    /** Drops the item on the cell under the drop point of the current page. */
    @Override
    public void onDrop(DragObject d, DragOptions options) {
        clearFolderRing();
        CellLayout page = (CellLayout) getChildAt(currentPage);
        if (page == null) return;
        if (screenOrder.get(currentPage) == EXTRA_EMPTY_SCREEN_ID) {
            // the extra page becomes a page of its own, with the next screen id
            long screenId = 0;
            for (long id : screenOrder) screenId = Math.max(screenId, id + 1);
            screenOrder.set(currentPage, screenId);
        }
        dropOnLayout(page, ItemInfo.CONTAINER_DESKTOP, getScreenIdForPageIndex(currentPage), cellUnder(page, d), d);
    }

    /**
     * Places the dragged item at the cell of a page or the dock and saves its place: its own view
     * moves when it came from the home screen, else a new icon is made (an app from the drawer, an
     * item from a folder). Dropped on an app icon, the two make a new folder there; on a folder,
     * the item joins it.
     */
    public void dropOnLayout(CellLayout layout, long container, long screenId, int[] cell, DragObject d) {
        ItemInfo info = d.itemInfo;
        if (isWidget(info)) {
            fitSpan(layout, cell, info);
        }
        if (info instanceof PendingAddWidgetInfo) {
            addAppWidget(layout, screenId, cell, (PendingAddWidgetInfo) info);
            return;
        }
        if (info instanceof PendingAddShortcutInfo) {
            info = ((PendingAddShortcutInfo) info).activityInfo.createShortcutInfo();
            if (info == null) return;
        }
        if (info instanceof AppInfo) {
            info = new ShortcutInfo((AppInfo) info);
            info.id = ItemInfo.NO_ID;
        }
        View occupant = layout.getChildAt(cell[0], cell[1]);
        View view = findViewForItem(info);
        if (occupant != null && occupant != view && info instanceof ShortcutInfo) {
            if (view != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (occupant instanceof FolderIcon) {
                ((FolderIcon) occupant).addItem((ShortcutInfo) info);
            } else if (occupant.getTag() instanceof ShortcutInfo) {
                launcher.addFolder(layout, occupant, (ShortcutInfo) info);
            }
            return;
        }
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        } else if (info instanceof ShortcutInfo) {
            view = launcher.createShortcut(layout, (ShortcutInfo) info);
        } else {
            return;
        }
        boolean saved = info.id != ItemInfo.NO_ID;
        info.container = container;
        info.screenId = screenId;
        info.cellX = cell[0];
        info.cellY = cell[1];
        info.spanX = Math.max(1, info.spanX);
        info.spanY = Math.max(1, info.spanY);
        layout.addItemView(view, info);
        if (saved) {
            launcher.model.updateItem(info);
            // with accessibility on, the drag's announcer tells that the item moved
            if (d.accessibilityTask instanceof DispatchTask3) {
                ((DispatchTask3) d.accessibilityTask).announceMovedItem();
            }
        } else {
            launcher.model.addItemToDatabase(info, container, screenId, cell[0], cell[1], 0);
        }
        if (info instanceof LauncherAppWidgetInfo) {
            AppWidgetResizeFrame.showForWidget(view, layout);
        }
    }

    private static boolean isWidget(ItemInfo info) {
        return info instanceof PendingAddWidgetInfo || info instanceof LauncherAppWidgetInfo;
    }

    /** Moves the cell left and up as far as the item's span needs to fit in the grid. */
    private static int[] fitSpan(CellLayout layout, int[] cell, ItemInfo info) {
        cell[0] = Math.max(0, Math.min(cell[0], layout.countX - Math.max(1, info.spanX)));
        cell[1] = Math.max(0, Math.min(cell[1], layout.countY - Math.max(1, info.spanY)));
        return cell;
    }

    /** Whether the cells the item would cover from cell on are free, or its own. */
    private static boolean isAreaFree(CellLayout layout, int[] cell, ItemInfo info) {
        int spanX = Math.max(1, info.spanX);
        int spanY = Math.max(1, info.spanY);
        if (cell[0] + spanX > layout.countX || cell[1] + spanY > layout.countY) {
            return false;
        }
        for (int x = cell[0]; x < cell[0] + spanX; x++) {
            for (int y = cell[1]; y < cell[1] + spanY; y++) {
                View occupant = layout.getChildAt(x, y);
                if (occupant != null && occupant.getTag() != info) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds a widget from the picker at the cell: a new widget id of the launcher's host is bound
     * to the provider, the widget's view placed and the widget saved. When the launcher may not
     * bind widgets yet, the system asks the user first (BaseLauncher.onActivityResult goes on).
     */
    public void addAppWidget(CellLayout layout, long screenId, int[] cell, PendingAddWidgetInfo pending) {
        int appWidgetId = launcher.appWidgetHost.allocateAppWidgetId();
        pending.appWidgetId = appWidgetId;
        pending.container = ItemInfo.CONTAINER_DESKTOP;
        pending.screenId = screenId;
        pending.cellX = cell[0];
        pending.cellY = cell[1];
        AppWidgetManager manager = AppWidgetManager.getInstance(getContext());
        boolean bound = android.os.Process.myUserHandle().equals(pending.user)
                ? manager.bindAppWidgetIdIfAllowed(appWidgetId, pending.componentName, null)
                : manager.bindAppWidgetIdIfAllowed(appWidgetId, pending.user, pending.componentName, null);
        if (bound) {
            configureOrCompleteAppWidget(appWidgetId, pending);
            return;
        }
        launcher.activeOverlay = pending;
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, pending.componentName)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, pending.user);
        launcher.startActivityForResult(intent, REQUEST_BIND_APPWIDGET);
    }

    /**
     * Places the bound widget; when its provider has a configure screen, that screen is started
     * first and BaseLauncher.onActivityResult places the widget, or frees its id, with its result.
     */
    public void configureOrCompleteAppWidget(int appWidgetId, PendingAddWidgetInfo pending) {
        if (pending instanceof WidgetDragObject) {
            // a pinned widget's request is accepted with its id; the app that asked configures it
            ((WidgetDragObject) pending).handler.accept(appWidgetId);
            completeAddAppWidget(appWidgetId, pending);
            return;
        }
        if (pending.info.configure == null) {
            completeAddAppWidget(appWidgetId, pending);
            return;
        }
        launcher.activeOverlay = pending;
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(pending.info.configure)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        launcher.startActivityForResult(intent, REQUEST_CREATE_APPWIDGET);
    }

    /** Widget binds that wait for their provider; run when the installed providers change. */
    public final ArrayList<hyperion.BubbleTextCallback> deferredWidgetBinds = new ArrayList<>();

    /** Keeps the bind until the providers change (WidgetData.onProvidersChanged), or runs it now. */
    public void deferWidgetBind(boolean runNow, hyperion.BubbleTextCallback bind) {
        if (runNow) {
            bind.applyTo(launcher);
        } else {
            deferredWidgetBinds.add(bind);
        }
    }

    /** Runs the widget binds that waited for their providers. */
    public void runDeferredWidgetBinds() {
        ArrayList<hyperion.BubbleTextCallback> binds = new ArrayList<>(deferredWidgetBinds);
        deferredWidgetBinds.clear();
        for (hyperion.BubbleTextCallback bind : binds) {
            bind.applyTo(launcher);
        }
    }

    /** Places the widget of the bound id at the pending item's cell and saves it. */
    public void completeAddAppWidget(int appWidgetId, PendingAddWidgetInfo pending) {
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(appWidgetId, pending.componentName);
        info.itemType = pending.itemType;
        info.user = pending.user;
        info.spanX = pending.spanX;
        info.spanY = pending.spanY;
        info.minSpanX = pending.minSpanX;
        info.minSpanY = pending.minSpanY;
        info.title = pending.title;
        CellLayout page = getScreenWithId(pending.screenId);
        AppWidgetHostView view = launcher.appWidgetHost.createView(launcher, appWidgetId, pending.info);
        view.setTag(info);
        view.setOnLongClickListener(hyperion.AppFilterRule.longClickListener);
        info.container = ItemInfo.CONTAINER_DESKTOP;
        info.screenId = pending.screenId;
        info.cellX = pending.cellX;
        info.cellY = pending.cellY;
        launcher.model.addItemToDatabase(info, ItemInfo.CONTAINER_DESKTOP, pending.screenId, pending.cellX, pending.cellY, 0);
        if (page != null) {
            page.addItemView(view, info);
            AppWidgetResizeFrame.showForWidget(view, page);
        }
    }

    @Override
    public void onDragEnter(DragObject d) {
    }

    @Override
    public void onDragOver(DragObject d) {
        CellLayout page = (CellLayout) getChildAt(currentPage);
        if (page != null) {
            showFolderRing(page, cellUnder(page, d), d);
        }
        // held near the left or right edge, the pages turn to the neighbouring one (past the last,
        // to an extra empty page)
        int zone = getWidth() / 20;
        int direction = d.x < zone ? -1 : d.x >= getWidth() - zone ? 1 : 0;
        if (direction != edgeDirection) {
            removeCallbacks(edgeScroll);
            edgeDirection = direction;
            if (direction != 0) {
                postDelayed(edgeScroll, EDGE_SCROLL_DELAY);
            }
        }
    }

    @Override
    public void onDragExit(DragObject d) {
        clearFolderRing();
        removeCallbacks(edgeScroll);
        edgeDirection = 0;
        // the extra page goes again when the drag left it empty
        if (screenOrder.contains(EXTRA_EMPTY_SCREEN_ID)) {
            updateScreensAsync(false, null, EDGE_SCROLL_DELAY, false);
        }
    }

    /** How long a dragged item is held at an edge before the pages turn. */
    private static final int EDGE_SCROLL_DELAY = 500;
    /** The edge a dragged item is held at: -1 left, 1 right, 0 none. */
    private int edgeDirection;
    private final Runnable edgeScroll = () -> {
        int page = currentPage + edgeDirection;
        if (page == getChildCount() && !screenOrder.contains(EXTRA_EMPTY_SCREEN_ID)
                && ((CellLayout) getChildAt(currentPage)).shortcutsAndWidgets.getChildCount() > 0) {
            insertNewWorkspaceScreen(EXTRA_EMPTY_SCREEN_ID);
        }
        snapToPage(page);
        // held on, the pages turn again
        edgeDirection = 0;
    };

    /**
     * Over an icon that the dragged item would make a folder with (or a folder it would join), the
     * icon's ring shows (ShortcutAddTask's IconHighlighter, which ShortcutRunnable hands to the
     * page); it goes when the drag moves on, leaves or drops.
     */
    public void showFolderRing(CellLayout layout, int[] cell, DragObject d) {
        IconHighlighter ring = folderRing;
        if (ring != null && ring.hostView == layout.getChildAt(cell[0], cell[1])) {
            return;
        }
        clearFolderRing();
        View occupant = layout.getChildAt(cell[0], cell[1]);
        if (occupant instanceof BubbleTextView && occupant.getTag() != d.itemInfo && !isWidget(d.itemInfo)
                && acceptDrop(layout, cell, d)) {
            new ShortcutAddTask(this, occupant, layout, cell[0], cell[1]).onAlarm();
        }
    }

    public void clearFolderRing() {
        IconHighlighter ring = folderRing;
        folderRing = null;
        if (ring != null && ring.animator != null) {
            // its end hands it to the page, from which it is taken next
            ring.animator.cancel();
        }
        if (ring != null && ring.cellLayout != null) {
            ring.cellLayout.folderRings.remove(ring);
            ring.cellLayout.invalidate();
        }
        dragMode = 0;
    }

    /** The cell of page under the drop point (d.x, d.y, in this view's coordinates). */
    private int[] cellUnder(CellLayout page, DragObject d) {
        return cellUnder(page, d.x - (page.getLeft() - getScrollX()), d.y - page.getTop());
    }

    /** The cell of the page (or the dock's layout) under the point x, y of the page. */
    public static int[] cellUnder(CellLayout page, int pageX, int pageY) {
        int x = pageX - page.getPaddingLeft();
        int y = pageY - page.getPaddingTop();
        int cellWidth = Math.max(1, page.getCellWidth(page.getWidth()));
        int cellHeight = Math.max(1, page.getCellHeight(page.getHeight()));
        int cellX = Math.max(0, Math.min(page.countX - 1, x / cellWidth));
        int cellY = Math.max(0, Math.min(page.countY - 1, y / cellHeight));
        return new int[] {cellX, cellY};
    }

    /** The view showing info on one of the pages or in the dock, or null. */
    private View findViewForItem(ItemInfo info) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        if (launcher.hotseat != null) {
            layouts.add(launcher.hotseat.getLayout());
        }
        for (CellLayout layout : layouts) {
            ShortcutAndWidgetContainer items = layout.shortcutsAndWidgets;
            for (int j = 0; j < items.getChildCount(); j++) {
                if (items.getChildAt(j).getTag() == info) return items.getChildAt(j);
            }
        }
        return null;
    }

    /** Adds the item's view to its page, making the page when it does not exist yet, or to the dock. */
    public void addInScreen(View child, ItemInfo info) {
        if (info.container == ItemInfo.CONTAINER_HOTSEAT) {
            launcher.hotseat.getLayout().addItemView(child, info);
            return;
        }
        CellLayout page = getScreenWithId(info.screenId);
        if (page == null) {
            page = insertNewWorkspaceScreen(info.screenId);
        }
        page.addItemView(child, info);
    }

    /**
     * Calls op with each item view and its item on every page and in the dock (and, with recurse,
     * in the open folders of folder icons), until op returns true.
     */
    public void mapOverItems(boolean recurse, HighlightCallback op) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        if (launcher != null && launcher.hotseat != null) {
            layouts.add(launcher.hotseat.getLayout());
        }
        for (CellLayout layout : layouts) {
            if (mapOverViews(layout.shortcutsAndWidgets, recurse, op)) {
                return;
            }
        }
    }

    private static boolean mapOverViews(ViewGroup container, boolean recurse, HighlightCallback op) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (!(child.getTag() instanceof ItemInfo)) continue;
            if (recurse && child instanceof FolderIcon && ((FolderIcon) child).folder != null) {
                if (mapOverViews(((FolderIcon) child).folder.content.shortcutsAndWidgets, true, op)) {
                    return true;
                }
            }
            if (op.shouldHighlight(child, (ItemInfo) child.getTag())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the extra empty page at the end once it holds no item (and, with stripEmptyScreens,
     * every other empty page but the first), after delay ms; then runs onComplete.
     */
    public void updateScreensAsync(final boolean animate, final Runnable onComplete, int delay,
            final boolean stripEmptyScreens) {
        if (delay > 0) {
            postDelayed(() -> updateScreensAsync(animate, onComplete, 0, stripEmptyScreens), delay);
            return;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            CellLayout page = (CellLayout) getChildAt(i);
            boolean extra = screenOrder.get(i) == EXTRA_EMPTY_SCREEN_ID;
            if (page.shortcutsAndWidgets.getChildCount() == 0
                    && (extra || (stripEmptyScreens && i > 0))) {
                removeViewAt(i);
                screenOrder.remove(i);
            }
        }
        if (currentPage > getChildCount() - 1) {
            setCurrentPage(getChildCount() - 1);
        }
        if (onComplete != null) {
            onComplete.run();
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return getChildCount();
    }

    public boolean isSwitching() {
        return !scroller.isFinished() || touchState != TOUCH_STATE_REST;
    }

    public void resetToDefaultPage() {
        snapToPage(defaultPage);
    }

    public void setCurrentPage(int page) {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(currentPage * getWidth(), 0);
        invalidate();
    }

    public void snapToPage(int page) {
        page = Math.max(0, Math.min(page, getChildCount() - 1));
        int delta = page * getWidth() - getScrollX();
        currentPage = page;
        scroller.startScroll(getScrollX(), 0, delta, 0, 300);
        invalidate();
    }

    /** Edit mode scales the pages down so they can be arranged. */
    public void setEditMode(boolean edit) {
        editMode = edit;
        if (launcher != null) {
            launcher.stateManager.goToState(edit ? LauncherState.EDIT_MODE : LauncherState.NORMAL);
        }
        float scale = edit ? LauncherState.EDIT_MODE.workspaceScale : 1f;
        animate().scaleX(scale).scaleY(scale).start();
    }

    /** Leaves edit mode (a tap on the pages, or the activity resuming on the home screen). */
    public void exitEditMode() {
        if (editMode) {
            editingPage = false;
            showingIconPacks = false;
            setEditMode(false);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /** The page indicator beside the pages in the drag layer (none before both are there). */
    private WorkspacePageIndicator pageIndicator() {
        View indicator = getParent() == null ? null : ((View) getParent()).findViewById(projekt.launcher.R.id.page_indicator);
        return indicator instanceof WorkspacePageIndicator ? (WorkspacePageIndicator) indicator : null;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // the indicator shows while the pages scroll
        WorkspacePageIndicator indicator = pageIndicator();
        if (indicator != null) indicator.setScroll(l, Math.max(0, (getChildCount() - 1) * getWidth()));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateMarkers();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updateMarkers();
    }

    private void updateMarkers() {
        WorkspacePageIndicator indicator = pageIndicator();
        if (indicator != null) indicator.setMarkersCount(getChildCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0, n = getChildCount(); i < n; i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            int left = i * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (changed && scroller.isFinished()) {
            scrollTo(currentPage * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMotionX = lastMotionX = ev.getX();
                touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downMotionX) > touchSlop) {
                    touchState = TOUCH_STATE_SCROLLING;
                    lastMotionX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchState = TOUCH_STATE_REST;
                break;
        }
        return touchState != TOUCH_STATE_REST;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downMotionX = lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == TOUCH_STATE_REST && Math.abs(ev.getX() - downMotionX) > touchSlop) {
                    touchState = TOUCH_STATE_SCROLLING;
                }
                if (touchState == TOUCH_STATE_SCROLLING) {
                    int max = Math.max(0, (getChildCount() - 1) * getWidth());
                    int x = (int) (getScrollX() + lastMotionX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, max)), 0);
                }
                lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (touchState == TOUCH_STATE_SCROLLING) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int page = currentPage;
                    if (velocity > minFlingVelocity * 4 || ev.getX() - downMotionX > getWidth() / 2f) {
                        page--;
                    } else if (velocity < -minFlingVelocity * 4 || downMotionX - ev.getX() > getWidth() / 2f) {
                        page++;
                    }
                    snapToPage(page);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                touchState = TOUCH_STATE_REST;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }
}
