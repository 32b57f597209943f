/*
 * A text field that runs app searches for the all-apps list and shows their results there.
 * initialize must run first: it stores the layout, model and recycler view and wires the shared
 * SearchTextWatcher as text, editor-action and focus listener with a SearchScheduler. search posts
 * the watcher's query to the scheduler's handler. onSearchResult puts the matched apps into the
 * model, rebuilds the list, updates the empty-search background and hides the header, and
 * clearSearchResult undoes this. Event handlers are registered on attach and removed on detach.
 */
package projekt.launcher.views.qsb;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.Utilities;
import com.android.launcher3.allapps.AllAppsBackgroundDrawable;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.graphics.DrawableFactory;

import hyperion.AnimProperties;
import hyperion.AppState;
import hyperion.AppsGridAdapter;
import hyperion.AppListBuilder;
import hyperion.BaseLauncher;
import hyperion.EventBus;
import hyperion.SearchHost;
import hyperion.SearchRequest;
import hyperion.SearchScheduler;
import hyperion.SearchTextWatcher;
import hyperion.SearchViewResultHandler;

import java.util.ArrayList;

public class FallbackAppsSearchView extends ExtendedEditText implements SearchHost {
    /**
     * Holds the handlers registered in onAttachedToWindow so that onDetachedFromWindow can drop
     * them all at once.
     */
    public final EventBus subscriptions = new EventBus();
    public AppListBuilder model;
    public AllAppsQsbLayout layout;
    public AllAppsContainerView allAppsContainer;
    public AllAppsRecyclerView recyclerView;
    public final SearchTextWatcher searchWatcher = new SearchTextWatcher();

    public FallbackAppsSearchView(Context context) {
        this(context, null);
    }

    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallbackAppsSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getTextCursorDrawable exists only from Android Q (API 29), so on older releases the tint is
     * not applied.
     */
    public static void setCursorTint(FallbackAppsSearchView view, Integer tint) {
        if (Utilities.ATLEAST_Q) {
            view.getTextCursorDrawable().setTint(tint);
        }
    }

    /**
     * The other methods use model, layout and recyclerView, so this must be called before any
     * search runs.
     */
    public final void initialize(AllAppsQsbLayout layout, AppListBuilder model, AllAppsRecyclerView recyclerView) {
        this.layout = layout;
        this.model = model;
        this.allAppsContainer = BaseLauncher.get(getContext()).appsView;
        this.recyclerView = recyclerView;
        AppsGridAdapter adapter = (AppsGridAdapter) recyclerView.getAdapter();
        SearchScheduler callbacks = new SearchScheduler(getContext());
        BaseLauncher launcher = BaseLauncher.get(getContext());
        searchWatcher.searchView = this;
        searchWatcher.handler = launcher;
        searchWatcher.fallbackView = this;
        addTextChangedListener(searchWatcher);
        // searchView was just set to this view, so this view gets the watcher as its editor-action
        // listener.
        searchWatcher.searchView.setOnEditorActionListener(searchWatcher);
        FallbackAppsSearchView editText = searchWatcher.searchView;
        editText.queryController = searchWatcher;
        editText.setOnFocusChangeListener(searchWatcher);
        // search() reads this scheduler from the watcher, so searches need it set here.
        searchWatcher.callbacks = callbacks;
    }

    /**
     * Does nothing if there is no header or it is already in the requested state. The apps view is
     * told only when the recomputed expected height differs from the old one, so a toggle that
     * keeps the same height triggers no relayout.
     */
    public final void setHeaderHidden(boolean bHeaderHidden) {
        PredictionsFloatingHeader header = allAppsContainer.header;
        if (header != null && bHeaderHidden != header.headerHidden) {
            header.headerHidden = bHeaderHidden;
            PredictionRowView predictions = header.predictionRow;
            if (bHeaderHidden != predictions.hiddenBySearch) {
                predictions.hiddenBySearch = bHeaderHidden;
                predictions.updateVisibility();
            }
            int prevHeight = header.expectedHeight;
            header.updateExpectedHeight();
            if (header.expectedHeight != prevHeight) {
                BaseLauncher.get(header.getContext()).appsView.onHeaderHeightChanged();
            }
        }
    }

    /**
     * The search's result: the list shows the matching apps (the query also picks the private
     * space entry) and the header hides.
     */
    @Override
    public final void onSearchResult(String query, ArrayList apps) {
        model.searchItems = apps;
        ((AppsGridAdapter) recyclerView.getAdapter()).setLastSearchQuery(query);
        model.privateSpaceLabel = query;
        // The list is rebuilt only after both model fields are set, so one rebuild reflects the
        // new items and label.
        model.rebuildAppList();
        updateBackground();
        setHeaderHidden(true);
    }

    /**
     * Only clears when a result is present; with no stored result the method changes nothing.
     */
    public final void clearSearchResult() {
        boolean z = false;
        if (model.searchItems != null) {
            // A non-null list never equals null, so z ends up true exactly when searchItems held a
            // result.
            z = model.searchItems.equals(null);
            model.searchItems = null;
            model.rebuildAppList();
            if (z) {
                z = false;
            } else {
                z = true;
            }
        }
        if (z) {
            updateBackground();
            setHeaderHidden(false);
            // searchPending is true only while the adapters may be rebound below.
            layout.searchPending = true;
            // The flag is cleared after rebinding, so a second clear does not rebind again.
            if (allAppsContainer.searchResultsShown) {
                allAppsContainer.rebindAdapters(true, false);
                allAppsContainer.searchResultsShown = false;
            }
            layout.searchPending = false;
        }
    }

    public final void updateBackground() {
        if (recyclerView.scrollBar != null) {
            recyclerView.scrollBar.thumbDetached = false;
        }
        // Each new result or clear shows the list from its first row.
        recyclerView.scrollToPosition(0);
        if (recyclerView.apps.isSearchEmpty()) {
            // The empty-search drawable is created lazily on the first empty result, starting
            // fully transparent.
            if (recyclerView.emptySearchBackground == null) {
                DrawableFactory.get(recyclerView.getContext());
                recyclerView.emptySearchBackground = new AllAppsBackgroundDrawable(recyclerView.getContext());
                recyclerView.emptySearchBackground.setAlpha(0);
                recyclerView.emptySearchBackground.setCallback(recyclerView);
                recyclerView.updateEmptySearchBackgroundBounds();
            }
            AllAppsBackgroundDrawable bg = recyclerView.emptySearchBackground;
            // If it is already fully opaque, no animation starts, so repeated empty results do not
            // restart the fade.
            if (bg.image.alpha != 255) {
                if (bg.fadeAnimator != null) {
                    // The old animator is cancelled first so two animators never drive the alpha
                    // at once.
                    bg.fadeAnimator.cancel();
                }
                bg.fadeAnimator = null;
                bg.fadeAnimator = ObjectAnimator.ofInt(bg, AnimProperties.ALPHA, new int[]{255});
                bg.fadeAnimator.setDuration(150);
                bg.fadeAnimator.start();
            }
        } else if (recyclerView.emptySearchBackground != null && recyclerView.emptySearchBackground.image.alpha != 0) {
            AllAppsBackgroundDrawable bg = recyclerView.emptySearchBackground;
            if (bg.fadeAnimator != null) {
                bg.fadeAnimator.cancel();
            }
            bg.fadeAnimator = null;
            bg.setAlpha(0);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on every attach and paired with unregisterAll on detach, so no events reach a
        // detached view.
        this.subscriptions.register(AppState.cursorTintEvent, new SearchViewResultHandler(this, 0));
        this.subscriptions.register(AppState.searchModeEvent, new SearchViewResultHandler(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.subscriptions.unregisterAll();
    }

    public final void search() {
        SearchTextWatcher watcher = this.searchWatcher;
        // TextUtils.isEmpty covers both null and "", so no request is sent for either.
        if (TextUtils.isEmpty(watcher.query)) {
            return;
        }
        watcher.callbacks.setQueryEmpty(false);
        SearchScheduler callbacks = watcher.callbacks;
        String query = watcher.query;
        FallbackAppsSearchView view = watcher.searchView;
        Handler handler = callbacks.handler;
        // Replace any queued search with the current query
        handler.removeMessages(100);
        // Message.obtain reuses a pooled message; sendToTarget queues it. If "ca" is still queued
        // when "cal" arrives, only the "cal" request runs.
        Message.obtain(handler, 100, new SearchRequest(query, view)).sendToTarget();
    }
}
