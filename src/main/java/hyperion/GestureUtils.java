/*
 * Turns gesture action strings into launcher operations and system actions. runGestureAction is
 * the entry point: it launches a custom app or a parsed shortcut intent, then switches on the
 * string to change launcher state, open search, expand the status bar through reflection, run an
 * accessibility global action or lock the screen, and finally may play haptic feedback. Most
 * branches fetch the launcher through LauncherAppState.peekInstance().callbacks and quietly do
 * nothing when either is null. Accessibility actions first call showAccessibilityPrompt, which
 * shows a setup dialog and reports false while ProjektAccessibilityService.instance is null.
 */
package hyperion;

import android.accessibilityservice.AccessibilityService;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.CellLayout;
import com.android.launcher3.FeatureFlags;
import com.android.launcher3.Workspace;
import com.android.launcher3.views.OptionsPopupView;

import java.net.URISyntaxException;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.gestures.DeviceAdminHandler;
import projekt.launcher.utils.services.ProjektAccessibilityService;

/**
 * Helpers for actions executed by gestures.
 */
public final class GestureUtils {

    /**
     * Lock the current screen using the specified [context].
     */
    public static final void lockScreen(final Context context) {
        HashSet appSet = App.listeners;
        // 0: device admin, 1: accessibility service, 2: launcher overlay
        int i = IconVariantPicker.pick(PrefsHolder.getPrefs().getLockScreenMode());
        // Each mode returns without throwing when its path completes or its prerequisites are
        // missing; a mode outside the three handled branches falls through to
        // ExceptionHelpers.throwGeneric.
        if (i == 0) {
            final DevicePolicyManager devicePolicyManager = (DevicePolicyManager) ColorResolver.getService(context, DevicePolicyManager.class);
            final ComponentName deviceAdmin = new ComponentName(context, DeviceAdminHandler.class);

            // When the admin component is not yet active, only the enrollment screen is started
            // and the method returns, so the screen is not locked on this call and the gesture has
            // to be repeated once the user grants admin rights.
            if (!devicePolicyManager.isAdminActive(deviceAdmin)) {
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, deviceAdmin);
                // The explanation string is formatted with the app name, so
                // device_admin_request_desc is expected to hold a single format placeholder.
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        String.format(context.getString(R.string.device_admin_request_desc), context.getString(R.string.app_name)));
                context.startActivity(intent);
                return;
            }

            DevicePolicyManager devicePolicyManager2 = (DevicePolicyManager) ColorResolver.getService(context, DevicePolicyManager.class);
            if (devicePolicyManager2 != null) {
                devicePolicyManager2.lockNow();
                return;
            }
            return;
        } else if (i == 1) {
            // Below Android P this mode does nothing. showAccessibilityPrompt returns true only
            // when the service instance exists, and otherwise shows its setup dialog, which ends
            // the call here.
            if (FeatureFlags.isAtLeastP && showAccessibilityPrompt(context)) {
                // The instance is read again instead of being trusted from the prompt check, and a
                // null result gets a toast rather than a crash.
                final AccessibilityService accessibilityService = ProjektAccessibilityService.instance;
                if (accessibilityService == null) {
                    Toast.makeText(context, R.string.accessibility_service_action_failed_stopped, Toast.LENGTH_SHORT).show();
                    return;
                }
                accessibilityService.performGlobalAction(8);
                return;
            }
            return;
        } else if (i == 2) {
            LauncherAppState launcherAppState = LauncherAppState.peekInstance();
            BaseLauncher launcher;
            // The overlay path needs a live launcher, because OverlayHolder.attach is given that
            // launcher before its callback is read and notified.
            if (launcherAppState != null && (launcher = launcherAppState.callbacks) != null) {
                SleepRootProcessProxy overlayCallback;
                OverlayHolder.attach(launcher);
                overlayCallback = OverlayHolder.callback;
                if (overlayCallback != null) {
                    overlayCallback.notifyChanged();
                    return;
                }
                return;
            }
            return;
        }
        ExceptionHelpers.throwGeneric();
    }

    /**
     * Launch Sesame's search activity.
     */
    public static final void launchSesameSearch() {
        try {
            Intent intent = new Intent("ninja.sesame.app.action.OPEN_SEARCH");
            // Setting the package limits the intent to that one app, so a device without it throws
            // ActivityNotFoundException, which is swallowed and leaves the gesture with no effect.
            intent.setPackage("ninja.sesame.app.edge");
            LauncherAppState launcherAppState = LauncherAppState.peekInstance();
            if (launcherAppState != null && launcherAppState.callbacks != null) {
                launcherAppState.callbacks.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {}
    }

    /**
     * Launch Google's search activity.
     */
    public static final void launchGoogleSearch() {
        try {
            Intent intent = new Intent("android.intent.action.WEB_SEARCH");
            // The explicit class name targets a single activity; as with Sesame, a missing app is
            // absorbed by the empty catch.
            intent.setClassName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
            LauncherAppState launcherAppState = LauncherAppState.peekInstance();
            if (launcherAppState != null) {
                BaseLauncher launcher = launcherAppState.callbacks;
                if (launcher != null) {
                    launcher.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e) {}
    }

    /**
     * Runs a gesture action
     *
     * @param context       Context where this gesture was called.
     * @param actionStr     Gesture ID to run.
     * @param skipAllApps   Skips the "all_apps" action.
     * @param touchPoint    Touch point where this gesture was called.
     * @param skipHaptic    Skips the haptic feedback after the action.
     * @return False if a custom app or shortcut could not be launched.
     */
    public static boolean runGestureAction(Context context, String actionStr, boolean skipAllApps, PointF touchPoint, boolean skipHaptic) {
        Intent launchIntent;
        // A successful custom launch does not return early. Control continues into the switch,
        // where the prefixed string matches only default, then reaches the haptic step and returns
        // true, so feedback still plays after a custom app or shortcut opens.
        if (actionStr.startsWith("custom_app;")) {
            String intentStr = StringExtensions.replace(actionStr, "custom_app;", "");
            if (intentStr.length() == 0) intentStr = null;
            // getLaunchIntentForPackage yields null for a package with no launchable activity, so
            // an empty or unknown package name makes the method return false with no feedback.
            if (intentStr == null || (launchIntent = context.getPackageManager().getLaunchIntentForPackage(intentStr)) == null) return false;
            try {
                launchIntent(context, launchIntent);
            } catch (Exception e2) {
                Log.e("GestureUtils", "failed launching app", e2);
                return false;
            }
        }
        if (actionStr.startsWith("custom_shortcut;")) {
            String intentStr = StringExtensions.replace(actionStr, "custom_shortcut;", "");
            if (intentStr.length() == 0) intentStr = null;
            if (intentStr == null) return false;
            try {
                // A malformed shortcut URI is not reported as false; rethrow passes the checked
                // URISyntaxException out as an unchecked throw to the caller.
                launchIntent = Intent.parseUri(intentStr, 0);
            } catch (URISyntaxException e) {
                throw rethrow(e);
            }
            if (launchIntent == null) return false;
            try {
                launchIntent(context, launchIntent);
            } catch (Exception e2) {
                Log.e("GestureUtils", "failed launching shortcut", e2);
                return false;
            }
        }
        switch (actionStr) {
            case "launcher_settings":
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
            case "app_search":
                HashSet appSet = App.listeners;
                // App search only takes effect when the drawer search bar preference is on;
                // otherwise this case ends without changing state.
                if (PrefsHolder.getPrefs().isDrawerSearchBarShown()) {
                    LauncherAppState launcherAppState = LauncherAppState.peekInstance();
                    if (launcherAppState != null) {
                        BaseLauncher launcher = launcherAppState.callbacks;
                        if (launcher != null) {
                            // The state manager animates to ALL_APPS with the current page and a
                            // zero value, and StateAnimationCallback receives the launcher so it
                            // can act when the transition completes.
                            launcher.stateManager.animateTo(LauncherState.ALL_APPS, launcher.getCurrentPage(), 0L, new StateAnimationCallback(launcher, 0));
                        }
                    }
                }
                break;
            case "google_search":
                GestureUtils.launchGoogleSearch();
                break;
            case "sesame_search":
                GestureUtils.launchSesameSearch();
                break;
            case "all_apps":
                // Callers pass skipAllApps to turn this action off, for example when the gesture
                // already opens the drawer on its own.
                if (!skipAllApps) {
                    LauncherAppState launcherAppState = LauncherAppState.peekInstance();
                    if (launcherAppState != null) {
                        BaseLauncher launcher = launcherAppState.callbacks;
                        if (launcher != null) {
                            LauncherStateManager appsController = launcher.stateManager;
                            if (appsController != null)
                                appsController.setState(LauncherState.ALL_APPS);
                        }
                    }
                }
                break;
            case "lock_screen":
                GestureUtils.lockScreen(context);
                break;
            case "assistant":
                AssistantLauncher.launch(context);
                break;
            case "show_overview":
                // The options popup is anchored at the touch coordinates, so without a touch point
                // nothing is shown.
                if (touchPoint != null) {
                    LauncherAppState launcherAppState = LauncherAppState.peekInstance();
                    if (launcherAppState != null) {
                        BaseLauncher launcher = launcherAppState.callbacks;
                        if (launcher == null) break;
                        // The overview state is made visible before the popup appears at the touch
                        // point.
                        OverviewToggle.setVisible(launcher, true);
                        OptionsPopupView.showAt(launcher, touchPoint.x, touchPoint.y);
                    }
                }
                break;
            case "default_page":
                LauncherAppState launcherAppState = LauncherAppState.peekInstance();
                if (launcherAppState != null) {
                    BaseLauncher launcher = launcherAppState.callbacks;
                    if (launcher != null) {
                        Workspace workspace = launcher.workspace;
                        if (workspace != null)
                            workspace.resetToDefaultPage();
                    }
                }
                break;
            case "google_page":
                openGooglePage();
                break;
            case "qs_pulldown":
                launcherAppState = LauncherAppState.peekInstance();
                if (launcherAppState != null) {
                    Context launcher = launcherAppState.callbacks;
                    if (launcher != null) {
                        try {
                            // StatusBarManager's expandNotificationsPanel is not part of the
                            // public SDK, so it is reached by reflection on the "statusbar" system
                            // service, and any lookup, access or invocation failure is ignored.
                            Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel").invoke(launcher.getSystemService("statusbar"));
                        } catch (Exception e2) {
                        }
                    }
                }
                break;
            case "hide_content":
                launcherAppState = LauncherAppState.peekInstance();
                if (launcherAppState != null) {
                    BaseLauncher launcher = launcherAppState.callbacks;
                    if (launcher == null) break;
                    Workspace workspace = launcher.workspace;
                    // Every workspace page is toggled, but only the current page animates;
                    // off-screen pages change at once, since nobody can see their transition.
                    int pagesCount = workspace.getChildCount();
                    for (int i = 0; i < pagesCount; ++i) {
                        View pageContent = ((CellLayout) workspace.getChildAt(i)).shortcutsAndWidgets;
                        boolean useWithAnimate = workspace.currentPage == i;
                        // Content that is visible and fully opaque gets hidden. Content that is
                        // gone or at zero alpha is shown again. Visible content at a partial
                        // alpha, such as 0.5 during an earlier fade, is skipped by the continue
                        // below, so a repeated gesture leaves a running animation alone.
                        if (pageContent.getVisibility() == View.VISIBLE && pageContent.getAlpha() != 0.0f) {
                            if (pageContent.getVisibility() != View.VISIBLE || pageContent.getAlpha() != 1.0f)
                                continue;
                            if (useWithAnimate) {
                                // The fade runs first and the RunnableAction handed pageContent
                                // and workspace is run as the end action, once alpha has reached
                                // 0.
                                pageContent.animate().alpha(0.0f).withEndAction(new RunnableAction(14, pageContent, workspace)).start();
                            } else {
                                pageContent.setAlpha(0.0f);
                                pageContent.setVisibility(View.GONE);
                                workspace.contentVisible = false;
                            }
                        } else {
                            // contentVisible is set before the view becomes visible, and an
                            // animated page starts from alpha 0 so it fades in rather than jumping
                            // to opaque.
                            workspace.contentVisible = true;
                            pageContent.setVisibility(View.VISIBLE);
                            if (useWithAnimate) {
                                pageContent.setAlpha(0.0f);
                                pageContent.animate().alpha(1.0f).start();
                            } else {
                                pageContent.setAlpha(1.0f);
                            }
                        }
                    }
                }
                break;
            case "edit_page": {
                // The launcher is reached through the context of a fresh View, so the context
                // passed to runGestureAction must resolve to a launcher through
                // BaseLauncher.getLauncher.
                View view = new View(context);
                int popupFlags = OptionsPopupView.popupFlags;
                Workspace workspace = BaseLauncher.getLauncher(view.getContext()).workspace;
                // editingPage is set before edit mode starts, so the edit bar below is shown with
                // page editing turned on.
                workspace.editingPage = true;
                workspace.setEditMode(true);
                workspace.launcher.stateManager.setState(LauncherState.EDIT_MODE);
                workspace.editBar.show(true, workspace.editingPage);
                break;
            }
            case "qs_expand":
                launcherAppState = LauncherAppState.peekInstance();
                if (launcherAppState != null) {
                    Context launcher = launcherAppState.callbacks;
                    if (launcher != null) {
                        try {
                            // Uses the same reflective call as qs_pulldown but with
                            // expandSettingsPanel, which opens the quick settings panel; failures
                            // are again ignored.
                            Class.forName("android.app.StatusBarManager").getMethod("expandSettingsPanel").invoke(launcher.getSystemService("statusbar"));
                        } catch (Exception e2) {
                        }
                    }
                }
                break;
            case "show_iconpack": {
                View view = new View(context);
                int popupFlags = OptionsPopupView.popupFlags;
                Workspace workspace = BaseLauncher.getLauncher(view.getContext()).workspace;
                // Unlike edit_page, editingPage is not changed here, so the edit bar gets whatever
                // value the workspace already holds while the icon pack flag is set.
                workspace.showingIconPacks = true;
                workspace.setEditMode(true);
                workspace.launcher.stateManager.setState(LauncherState.EDIT_MODE);
                workspace.editBar.show(true, workspace.editingPage);
                break;
            }
            case "show_recent_apps":
                // When the service is absent, the prompt dialog is shown and the action is dropped
                // rather than queued.
                if (!GestureUtils.showAccessibilityPrompt(context)) {
                    break;
                }

                AccessibilityService accessibilityService = ProjektAccessibilityService.instance;
                if (accessibilityService != null) {
                    accessibilityService.performGlobalAction(3);
                    break;
                }
                // Reached when the service instance has become null again after the prompt check
                // passed.
                Toast.makeText(context, R.string.accessibility_service_action_failed_stopped, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

        // Haptic feedback needs both the caller not skipping it and the gesture_haptic preference,
        // which defaults to false, and it is played on the workspace view.
        if (!skipHaptic) {
            boolean hapticFeedback = FeatureFlags.hapticFeedback;
            HashSet appSet = App.listeners;
            if (PrefsHolder.getPrefs().preferences.getBoolean("gesture_haptic", false)) {
                LauncherAppState.peekInstance().callbacks.workspace.performHapticFeedback(1, 1);
            }
        }
        return true;
    }

    // calls [runGestureAction] with default values
    public static void runGestureActionWithDefaults(Context context, String str, PointF point, boolean z, int i) {
        // The flag bits pick the arguments. Bit 4 clear means all_apps is skipped, bit 8 drops the
        // touch point and bit 16 forces haptics on. For example, i = 0 gives skipAllApps true, the
        // given point and skipHaptic z, while i = 28 gives skipAllApps false, a null point and
        // skipHaptic false.
        runGestureAction(context,
                str,
                0 == (i & 4),
                (0 != (i & 8)) ? null : point,
                (0 != (i & 16)) ? false : z);
    }

    /**
     * Prompts to enable [ProjektAccessibilityService] if needed.
     */
    public static boolean showAccessibilityPrompt(Context context) {
        // A running service is the only case that returns true, so callers can treat false as
        // meaning the action must not proceed.
        if (ProjektAccessibilityService.instance != null) {
            return true;
        }

        // The dialog theme follows the current dark mode setting so the prompt matches the system
        // appearance.
        final int style = AppState.isDarkMode(context) ? R.style.Theme_MaterialComponents : R.style.Theme_MaterialComponents_Light;
        final ThemedDialogBuilder themedDialogBuilder = new ThemedDialogBuilder(context, style);
        DialogSetup dialogSetup = new DialogSetup(themedDialogBuilder);
        // The layout, buttons and message are set up in that order, and the click listener is
        // attached only after that, before the dialog is created and shown.
        dialogSetup.setupLayout();
        dialogSetup.setupButtons();
        dialogSetup.setupMessage();
        final DialogClickListener2 dialogListener = new DialogClickListener2(context, 4);

        dialogSetup.setClickListener(dialogListener);
        dialogSetup.create().show();
        return false;
    }

    /** Launches an intent through the launcher. */
    public static void launchIntent(Context context, Intent intent) {
        // FLAG_ACTIVITY_CLEAR_TASK clears any existing task of the target before it starts, so an
        // app opened by a gesture does not resume on an old screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        ComponentName componentName = intent.getComponent();
        // An implicit intent has no component, so the activity that the package manager would pick
        // is resolved here to give runWithComponent a concrete package and class.
        if (componentName == null) {
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
            componentName = new ComponentName(resolveInfo.getComponentInfo().packageName, resolveInfo.getComponentInfo().name);
        }

        // The start is handed to the launcher, which runs the RunnableAction built from the
        // context and intent under the resolved component.
        BaseLauncher.getLauncher(context)
                .runWithComponent(componentName, new RunnableAction(13, context, intent));
    }

    /** Asks the launcher overlay to open the Google page. */
    public static final void openGooglePage() {
        LauncherAppState launcherAppState = LauncherAppState.peekInstance();
        if (launcherAppState == null) return;
        BaseLauncher launcher = launcherAppState.callbacks;
        if (launcher == null) return;
        Workspace workspace = launcher.workspace;
        if (workspace == null) return;
        // No request is sent while the workspace is switching, so a gesture during a page
        // transition is ignored.
        if (workspace.isSwitching()) return;

        SearchController controller = workspace.launcher.searchController;
        if (controller == null) return;

        // The overlay binder is reached through the search controller's host holder, and every
        // null link in this chain ends the method without any message.
        LauncherOverlayHost overlayHost = (LauncherOverlayHost) controller.hostHolder.overlayHost;
        if (overlayHost == null) return;

        IBinder overlayBinder1 = overlayHost.overlay;
        if (overlayBinder1 == null) return;

        try {
                        Parcel parcel = Parcel.obtain();
            try {
                // The interface token must match the overlay's descriptor or the remote side
                // rejects the call; the single int 1 is the whole payload written after it.
                parcel.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
                parcel.writeInt(1);
                // one-way transaction to the overlay service
                overlayBinder1.transact(9, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e2) {
            // A failed remote call is dropped, leaving the page closed with no error shown.
            return;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast to T at run time, so the checked exception is
        // thrown unchanged. The RuntimeException return type lets callers write throw rethrow(e),
        // which tells the compiler that control does not continue.
        throw (T) thrown;
    }

}
