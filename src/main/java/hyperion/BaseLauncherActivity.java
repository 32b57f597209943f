package hyperion;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ActionMode;
import android.view.View;

import com.android.launcher3.ShortcutInfo;

/** Base activity that tracks the theme, rotation listeners, the action mode and shortcut launches. */
public abstract class BaseLauncherActivity extends BaseLauncherActivity2 implements
        ResultCallback<ThemeManager> {

    /**
     * dismissActionMode only finishes action modes whose tag is this object.
     */
    public static final Object sentinel = new Object();

    public int currentTheme;

    public OrientationWatcher rotationListener;

    public OrientationWatcher orientationListener;

    public boolean safeMode;

    /**
     * Returns the bounds of a given view in screen coordinates.
     *
     * @param view the view.
     * @return the bounds of the view.
     */
    public static Rect getViewBounds(final View view) {
        // Holds the view's top-left corner on screen. Example: a 50x80 view at (100, 200) gives
        // Rect(100, 200, 150, 280).
        final int[] locationOnScreen = new int[2];
        view.getLocationOnScreen(locationOnScreen);

        return new Rect(
                locationOnScreen[0],
                locationOnScreen[1],
                locationOnScreen[0] + view.getWidth(),
                locationOnScreen[1] + view.getHeight());
    }

    // The current ActionMode for this activity
    public ActionMode actionMode;

    @Override
    public final void onActionModeFinished(final ActionMode mode) {
        super.onActionModeFinished(mode);
        // Cleared here so dismissActionMode never finishes a mode that has already ended.
        this.actionMode = null;
    }

    @Override
    public final void onActionModeStarted(final ActionMode mode) {
        super.onActionModeStarted(mode);
        this.actionMode = mode;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        safeMode = getPackageManager().isSafeMode();

        if (com.android.launcher3.Utilities.ATLEAST_OREO_MR1) {
            // Listen for rotation changes only if the hidden rotation watcher API is present
            try {
                // Looks up IWindowManager.watchRotation(IRotationWatcher, Integer) by reflection.
                // Any failure leaves rotationListener null and falls through to the plain watcher.
                Class.forName("android.view.IWindowManager")
                        .getMethod("watchRotation", Class.forName("android.view.IRotationWatcher"), Integer.class);
                this.rotationListener = new OrientationWatcher(this, new DispatchRunnable2(0, this));
            } catch (Exception ignored) {
            }
        }

        // Exactly one of the two watchers is created, and onDestroy relies on this to pick the one
        // to disable.
        if (this.rotationListener == null) {
            this.orientationListener = new OrientationWatcher(this, new DispatchRunnable2(0, this));
        }

        // Listen for theme changes
        final ThemeManager themeManager = ThemeManager.getInstance(this);
        // Paired with the removal in onDestroy, so the theme manager does not keep a destroyed
        // activity as a listener.
        themeManager.listeners.add(this);

        final int theme = getThemeRes(themeManager);
        // currentTheme starts at 0, so the first pass applies any nonzero theme resource.
        if (theme != this.currentTheme) {
            this.currentTheme = theme;
            setTheme(theme);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister theme listener
        ThemeManager.getInstance(this).listeners.remove(this);

        if (this.rotationListener != null) {
            this.rotationListener.disable();
        } else {
            // Non-null here because onCreate creates this watcher whenever rotationListener is
            // null.
            this.orientationListener.disable();
        }
    }

    public abstract boolean startViewIntent(View v, Intent intent, ItemInfo item);

    /**
     * Starts an intent; items of type 6 are started as shortcuts through the shortcut manager.
     *
     * @param intent     Intent
     * @param optsBundle activity options
     * @param item       ItemInfo
     */
    public final void startShortcutIntentSafely(final Intent intent, final Bundle optsBundle, final ItemInfo item) {
        try {
            // Restored in the finally block, so the logging policy never outlives this call, even
            // when the start throws.
            final StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
            try {
                // Only log policy violations while the intent is started.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());

                // Type 6 items are cast to ShortcutInfo. The shortcut_id comes from the item's own
                // intent, but the package and bounds come from the passed intent.
                if (item.itemType == 6) {
                    ShortcutInfo si = (ShortcutInfo) item;
                    String shortcutId = item.itemType == 6
                            ? si.intent.getStringExtra("shortcut_id") : null;
                    String pkg = intent.getPackage();
                    DeepShortcutManager.getInstance(this)
                            .startShortcut(pkg, shortcutId,
                                    intent.getSourceBounds(), optsBundle, item.user);
                } else {
                    startActivity(intent, optsBundle);
                }
            } finally {
                StrictMode.setVmPolicy(oldPolicy);
            }
            return;
        } catch (final SecurityException e) {
            // By this point the VM policy has been restored. The exception is rethrown unless
            // handleStartError reports it handled.
            if (this.handleStartError(intent, item)) {
                return;
            }
            throw e;
        }
    }

    /** Handles a failed start; returns true if the failure was handled. */
    public abstract boolean handleStartError(Intent intent, ItemInfo item);

    public abstract int getThemeRes(ThemeManager themeManager);

    @Override
    public final void onResult(final ThemeManager newTheme) {
        // Switch themes
        if (this.currentTheme != getThemeRes(newTheme)) {
            // Recreating only when the resolved theme resource differs lets onCreate apply the new
            // theme.
            recreate();
        }
    }

    /**
     * If an action mode is active, dismiss it and returns true; otherwise returns false.
     */
    public final boolean dismissActionMode() {
        // Action modes with any other tag are left running, and false is returned.
        if (actionMode != null && sentinel.equals(actionMode.getTag())) {
            actionMode.finish();
            return true;
        }
        return false;
    }
}
