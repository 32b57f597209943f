/*
 * Drives a launcher's fallback app search field. Text edits update the SearchScheduler's empty
 * flag and post a search request to its handler; the IME search action opens the first result or
 * hands the text to the launcher; clearQuery resets a blank field and hides the keyboard; losing
 * focus also hides it. The query field holds the latest text and becomes null after a successful
 * clear.
 */
package hyperion;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.launcher3.AppInfo;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

public final class SearchTextWatcher implements TextWatcher, TextView.OnEditorActionListener,
        QueryController, View.OnFocusChangeListener {
    // Views
    public FallbackAppsSearchView searchView;
    public BaseLauncher handler;
    public FallbackAppsSearchView fallbackView;

    // State
    public SearchScheduler callbacks;
    /**
     * Latest text from afterTextChanged; null after clearQuery succeeds.
     */
    public String query;

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // ignored
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // ignored
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        this.query = s.toString();

        final SearchScheduler callback = this.callbacks;

        // An empty query clears results at once and posts nothing; a request already queued is
        // left in the handler.
        if (this.query.isEmpty()) {
            callback.setQueryEmpty(true);
            this.fallbackView.clearSearchResult();
            return;
        }
        callback.setQueryEmpty(false);

        // Replace any pending search request with one for the new query
        final Handler searchHandler = this.callbacks.handler;
        // Dropping queued messages with what 100 first means fast typing leaves only the newest
        // query pending, so earlier unhandled requests never run.
        searchHandler.removeMessages(100);
        Message.obtain(searchHandler, 100, new SearchRequest(this.query, this.fallbackView)).sendToTarget();
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        // Returning false for other actions or empty text lets the TextView apply its default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;

        final String text = view.getText().toString();
        if (text.isEmpty()) return false;

        final FallbackAppsSearchView fallbackView = this.fallbackView;

        // When results are shown, the first item in allItems is taken to be an AppInfo and its
        // intent is launched directly.
        if (!fallbackView.model.isSearchEmpty() && !fallbackView.model.allItems.isEmpty()) {
            fallbackView.getContext().startActivity(((AppInfo) fallbackView.model.allItems.get(0)).intent);
            return true;
        }

        // Otherwise let the launcher handle the query
        final BaseLauncherActivity handler = this.handler;

        // Otherwise the typed text becomes an intent from SearchIntentFactory and the launcher's
        // startViewIntent answer is returned.
        return handler.startViewIntent(view, SearchIntentFactory.create(handler, text), null);
    }

    @Override
    public final boolean clearQuery() {
        final String query = this.searchView.getEditableText().toString();
        // Only a field that trims to empty is cleared; any other text leaves the view as is and
        // returns false.
        if (com.android.launcher3.Utilities.trim(query).isEmpty()) {
            this.fallbackView.clearSearchResult();
            final FallbackAppsSearchView searchView = this.searchView;
            // A field holding only spaces still has text, so it is reset to an empty string here.
            if (!TextUtils.isEmpty(searchView.getText()))
                searchView.setText("");
            if (searchView.isFocused()) {
                // Focus moves to the next view downward, when one exists, so the field stops
                // holding it.
                final View nextFocus = searchView.focusSearch(View.FOCUS_DOWN);
                if (nextFocus != null)
                    nextFocus.requestFocus();
            }
            final Context context = searchView.getContext();
            InputUtils.hideSoftInput(context, searchView.getWindowToken());
            this.query = null;
            return true;
        }
        return false;

    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        // Hide the keyboard once the search field loses focus.
        if (!hasFocus) {
            final FallbackAppsSearchView searchView = this.searchView;
            InputUtils.hideSoftInput(searchView.getContext(), searchView.getWindowToken());
        }
    }

}
