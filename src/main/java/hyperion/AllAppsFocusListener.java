/*
 * Moves focus gained by the watched view into the container's active recycler view; losing focus
 * does nothing.
 */
package hyperion;

import android.view.View;

import com.android.launcher3.allapps.AllAppsContainerView;

public final class AllAppsFocusListener implements View.OnFocusChangeListener {
  public final AllAppsContainerView container;

  public AllAppsFocusListener(AllAppsContainerView container) {
    this.container = container;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Pass the gained focus on to the container's view.
    if (hasFocus) {
      // Without an active recycler view, focus stays on the watched view.
      if (container.getActiveRecyclerView() != null) {
        container.getActiveRecyclerView().requestFocus();
      }
    }
  }
}
