/*
 * A Dialog that acts as its own lifecycle, saved-state and back-press owner. Every setContentView
 * and addContentView variant first tags the window's decor view with this dialog, then lets Dialog
 * add the content. onCreate hooks back handling into the platform on API 33 and later, restores
 * saved state and then sends ON_CREATE; onStart sends ON_RESUME; onStop sends ON_DESTROY and drops
 * the registry. getLifecycle builds the registry lazily, so a stopped dialog gets a new one on its
 * next access. Back presses go to the Modifier2 dispatcher, whose callback is built with this
 * dialog.
 */
package hyperion;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import projekt.launcher.R;

public class ComponentDialog extends Dialog implements ModifierSource, ModifierProvider,
    LifecycleOwnerHolder {
  /**
   * Built in the constructor around a BackPressedCallback bound to this dialog. createModifier
   * returns the same instance, so both routes share one dispatcher.
   */
  public final Modifier2 onBackPressedDispatcher;

  @Override public final Modifier2 createModifier() {
    return onBackPressedDispatcher;
  }

  @Override public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
    applyViewTreeOwners();
    super.addContentView(view, layoutParams);
  }

  @Override public final LifecycleRegistry getLifecycleRegistry() {
    return getLifecycle();
  }

  /**
   * Called before each super content call, so the decor view already carries the owner tags when
   * the content is attached under it.
   */
  public final void applyViewTreeOwners() {
    View decorView = getWindow().getDecorView();
    decorView.setTag(R.id.view_tree_lifecycle_owner, this);
    decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
    decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
  }

  /**
   * May be null; it is created lazily in getLifecycle and cleared in onStop.
   */
  public LifecycleRegistry lifecycleRegistry;
  public final SavedStateOwner savedStateRegistryController;

  @Override public final SavedStateRegistryOwner getSavedStateRegistryOwner() {
    return (SavedStateRegistryOwner) savedStateRegistryController.owner;
  }

  @Override public final void onBackPressed() {
    onBackPressedDispatcher.handleBackPress();
  }

  public ComponentDialog(Context context, int themeResId) {
    super(context, themeResId);
    // The saved-state controller is given this dialog and a TaskRunner built in mode 9 with this
    // dialog.
    SavedStateController savedStateController = new SavedStateController(this,
        new TaskRunner(9, this));
    savedStateRegistryController = new SavedStateOwner(savedStateController);
    onBackPressedDispatcher = new Modifier2(new BackPressedCallback(14, this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getOnBackInvokedDispatcher exists only from API 33, so older versions reach the dispatcher
    // only through onBackPressed.
    if (Build.VERSION.SDK_INT >= 33) {
      OnBackInvokedDispatcher backDispatcher = getOnBackInvokedDispatcher();
      Modifier2 dispatcher = onBackPressedDispatcher;
      dispatcher.backDispatcher = backDispatcher;
      dispatcher.register(dispatcher.callback);
    }
    // Restore runs after super.onCreate and before ON_CREATE is sent.
    savedStateRegistryController.performRestore(savedInstanceState);
    getLifecycle().handleLifecycleEvent(ItemData.ON_CREATE);
  }

  @Override public final Bundle onSaveInstanceState() {
    Bundle state = super.onSaveInstanceState();
    // Saved-state entries are written into the Bundle that super returned, so the dialog's own
    // state and the registry's entries travel together.
    savedStateRegistryController.performSave(state);
    return state;
  }

  @Override public final void onStart() {
    super.onStart();
    getLifecycle().handleLifecycleEvent(ItemData.ON_RESUME);
  }

  @Override public void onStop() {
    // The event goes to the current registry before it is cleared; the next getLifecycle call then
    // creates a fresh one.
    getLifecycle().handleLifecycleEvent(ItemData.ON_DESTROY);
    int i = 2 << 0;
    lifecycleRegistry = null;
    super.onStop();
  }

  @Override public void setContentView(int id) {
    applyViewTreeOwners();
    super.setContentView(id);
  }

  @Override public void setContentView(View view) {
    applyViewTreeOwners();
    super.setContentView(view);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
    applyViewTreeOwners();
    super.setContentView(view, layoutParams);
  }

  public final LifecycleRegistry getLifecycle() {
    LifecycleRegistry registry = lifecycleRegistry;
    if (registry == null) {
      registry = new LifecycleRegistry(this, true);
      lifecycleRegistry = registry;
    }
    return registry;
  }

  // Lets other classes run the default Dialog back handling.
  public static void invokeSuperOnBackPressed(ComponentDialog dialog) {
    dialog.superOnBackPressed();
  }

  /**
   * A static method cannot call super, so this private bridge is the only path to Dialog's default
   * back handling, since the public onBackPressed is final and routes to the dispatcher.
   */
  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
