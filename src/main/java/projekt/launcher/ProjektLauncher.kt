/*
 * Acts as the home-screen activity: it reads launcher preferences into flags and the status-bar
 * icon colour, registers a preference listener and a package/date broadcast receiver, and, when
 * enabled, attaches the feed overlay host. These registrations are undone in onDestroy. Launch
 * requests from handleIntentLink pass through launchWithResult, which stores a runnable in
 * pendingResult and runs it from onActivityResult when request code 420 comes back OK. Dialogs are
 * built lazily on first use, and onResume decides which ones to show from preference flags and the
 * shared pendingDialogs set. A nested CoroutineWorker reloads themed icons on the IO dispatcher.
 */
package projekt.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.android.launcher3.Utilities

import hyperion.AppState
import hyperion.AlertDialogBuilder
import hyperion.BaseLauncher
import hyperion.BaseRunner
import hyperion.ButtonTintListener
import hyperion.ColorUtil
import hyperion.ComponentChecker
import hyperion.CrashReporter
import hyperion.DefaultLockedApps
import hyperion.DialogClickListener2
import hyperion.DialogHost
import hyperion.DispatcherHolder
import hyperion.DispatchersProvider
import hyperion.DispatchTask3
import hyperion.DrawerFlags
import hyperion.IconPackAdapter
import hyperion.IconVariantPicker
import hyperion.Interpolators
import hyperion.ItemInfo
import hyperion.LauncherAppState
import hyperion.LauncherCallbacks
import hyperion.LauncherOverlayHost
import hyperion.LauncherState
import hyperion.LauncherUtils
import hyperion.LinkLaunchTask
import hyperion.OverlayHolder
import hyperion.PreferenceListener
import hyperion.PrefsProvider
import hyperion.ProDialogCoroutine
import hyperion.ReloadCoroutine
import hyperion.SavedStateController
import hyperion.SystemEventReceiver
import hyperion.ThemeChangeObserver
import hyperion.ThemeManager
import hyperion.WidgetCallback
import hyperion.WorkspaceTransitionAnimator

import ninja.sesame.lib.bridge.v1.SesameFrontend

import projekt.launcher.activities.IntroActivity
import projekt.launcher.providers.google.LongClickReceiver
import java.lang.ref.WeakReference

class ProjektLauncher : BaseLauncher(), LauncherCallbacks {

    companion object {
        /**
         * Whole seconds of the animator duration scale times 1000, because the scale is truncated
         * to a Long before multiplying: a scale of 1.5 gives 1000, and 0.5 gives 0.
         */
        @JvmField
        val intervalMillis = Utilities.getAnimatorDurationScale().toLong() * 1000L

        @JvmField
        val interpolator = Interpolators.standard

        /**
         * Shared by every instance because it lives in the companion. This class only reads it in
         * onResume and then clears it, so a queued key is acted on at most once.
         */
        @JvmField
        val pendingDialogs = HashSet<String>()
    }

    private val delegate = WorkspaceTransitionAnimator()

    /**
     * Read once in onCreate from "pages_close_drawer_on_pause"; onPause uses it. A change to the
     * preference only takes effect when the activity is created again.
     */
    private var closeDrawerOnPause = false

    @get:JvmName("getLockDesktop")
    internal var lockDesktop = false

    private var newIntentReceived = false

    @JvmField
    var launcherState: IconPackAdapter? = null

    /**
     * Holds the runnable passed to launchWithResult until onActivityResult sees request code 420
     * with RESULT_OK. Other results leave it in place until the next launch replaces it.
     */
    private var pendingResult: Runnable? = null

    private var initialized = false
    private var pendingRestart = false

    @JvmField
    val defaultPrefs: HashMap<String, Any> = hashMapOf(
        "pref_double_tap_action" to "",
        "pref_two_finger_double_tap_action" to "",
        "pref_swipe_up_action" to "all_apps",
        "pref_two_finger_swipe_up_action" to "",
        "pref_swipe_down_action" to "qs_pulldown",
        "pref_two_finger_swipe_down_action" to "",
        "pref_text_style" to "0",
        "pref_show_predictions" to false,
        "pages_two_row_dock" to false,
        "pref_hidden_dashboards" to "no_dashboards",
        "fingerprint_lock" to false,
        "locked_apps" to DefaultLockedApps.INSTANCE,
        "hide_locked_apps_on_recents" to false,
        "drawer_folders" to "",
        "drawer_tabs" to "",
        "pref_hide_apps_main_page" to false,
        "pref_show_zeroth_tab" to true,
        "pref_show_apps_in_folders_in_app_list" to true,
        "pref_show_work_tab" to true,
        "pref_show_folders_first" to false,
        "wallpaper_dimmer_toggle" to false,
        "wallpaper_dimmer_strength" to 0.2f,
        "qsb_new_style" to false,
        "pref_smartspace" to false,
        "pref_show_smartspace_in_dock" to false,
        "pref_enable_icon_multiple_lines" to false,
        "pref_custom_icon_text_color" to -1,
        "pref_custom_icon_text_scale" to 100,
        "pref_enable_app_drawer_label_label" to true,
        "pref_enable_dock_icon_text" to false,
        "pref_custom_dock_icon_text_color" to -1,
        "pref_custom_dock_icon_text_scale" to 100,
        "pref_enable_workspace_icon_text" to true,
        "pref_enable_icon_multiple_lines_workspace" to false,
        "pref_enable_icon_multiple_lines_folder" to false,
        "pref_enable_icon_text_shadow" to true,
        "pref_enable_icon_text_shadow_dock" to true,
        "pref_custom_workspace_icon_text_color" to -1,
        "pref_custom_workspace_icon_text_scale" to 100,
        "pref_enable_folder_icon_text" to true,
        "pref_custom_folder_icon_text_color" to -1,
        "pref_custom_folder_icon_text_scale" to 100,
        "themed_icons" to false
    ).also {
        // Below Oreo three more icon-shape keys are added, so that map has 45 entries; on Oreo and
        // later it has 42.
        if (!Utilities.ATLEAST_OREO) {
            it["pref_draw_icon_back_shape"] = false
            it["pref_draw_icon_shape_color_mode"] = "static"
            it["pref_draw_icon_shape_color_mode_color"] = -1
        }
    }

    /**
     * Bound to the main looper. onStop posts the overlay task through it, so the task runs after
     * onStop returns rather than inside it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val prefsListener = PreferenceListener(this, 2)

    @JvmField
    val intentRouter = SavedStateController(this)

    @JvmField
    val dialog = lazy {
        // Built once, on the first read of dialog.value. isDialogAllowed also reads the value, so
        // that check alone inflates the dialog.
        AlertDialogBuilder(this).apply {
            val dialogView = LayoutInflater.from(this@ProjektLauncher)
                .inflate(R.layout.dialog_review, null)

            dialogView.findViewById<TextView>(R.id.part1)!!.setText(R.string.reviewmessage_1)

            dialogView.findViewById<TextView>(R.id.part2)!!.setText(R.string.reviewmessage_2)

            setView(dialogView)

            // The positive and neutral buttons both set "has_shown_review_dialog". Only the
            // negative button differs: it sets "review_later", which the next onResume clears
            // before showing this dialog again.
            setPositiveButton(R.string.reviewnow) { _, _ ->
                PrefsProvider.getPrefs().preferences.edit()
                        .putBoolean("has_shown_review_dialog", true)
                        .apply()
            }

            setNegativeButton(R.string.reviewlater) { _, _ ->
                PrefsProvider.getPrefs().preferences.edit()
                        .putBoolean("review_later", true)
                        .apply()
            }

            setNeutralButton(R.string.reviewnever) { _, _ ->
                PrefsProvider.getPrefs().preferences.edit()
                        .putBoolean("has_shown_review_dialog", true)
                        .apply()
            }
        }.applyDefaults().create().apply(::applyDialogTheme)
    }

    private val purchaseDialog = lazy {
        AlertDialogBuilder(this).apply {
            setTitle(R.string.title_support_dialog)
            setMessage(getString(R.string.message_support_dialog, getString(R.string.gp_app_title)))
            setNegativeButton(R.string.button_dismiss, null)
        }.applyDefaults().create().apply {
            applyDialogTheme(this)
        }
    }

    private val dockContainer = lazy {
        // Looked up on first access, so callers must wait until the layout is set. The !! throws
        // if the layout has no view with this id.
        findViewById<ViewGroup>(R.id.dock_view)!!
    }

    private val packageReceiver = SystemEventReceiver(7, this)

    private val logoView = lazy {
        findViewById<ImageView>(R.id.logo_icon)!!
    }

    private val reviewDialog = lazy {
        // Unlike the other lazy dialogs this one gets no applyDialogTheme, and it cannot be
        // dismissed by touching outside it.
        AlertDialogBuilder(this).apply {
            setTitle(R.string.title_missing_permissions)
            setMessage(R.string.message_missing_permissions)
            setNegativeButton(R.string.button_dismiss, null)
        }.applyDefaults().create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    private val companionDialog = lazy {
        // Carries only a title, with no message or buttons; the theme is applied through a show
        // listener like the other dialogs.
        AlertDialogBuilder(this).apply {
            setTitle(R.string.help_title)
        }.applyDefaults().create().apply(::applyDialogTheme)
    }

    /**
     * Components that ComponentChecker reports as unavailable run the runnable at once, with no
     * activity started. Otherwise the intent from BaseRunner is launched under request code 420
     * and the runnable waits for onActivityResult.
     */
    override fun launchWithResult(componentName: ComponentName, pendingResult: Runnable) {
        if (!ComponentChecker.isAvailable(this, componentName)) {
            pendingResult.run()
        } else {
            this.pendingResult = pendingResult
            startActivityForResult(BaseRunner.createIntent(this, componentName), 420)
        }
    }

    /**
     * Picks the accent colour from the theme and a background colour resource by dark mode. Both
     * go to a show listener, so they are applied each time the dialog is shown rather than here.
     */
    fun applyDialogTheme(dialog: DialogHost) {
        val color = ColorUtil.getAttrColor(this, R.attr.colorAccent)
        @ColorRes
        val backgroundColor = if (AppState.isDarkMode(this)) {
            R.color.md_dark_background_color
        } else android.R.color.white

        dialog.setOnShowListener(ButtonTintListener(dialog, color, this, backgroundColor))
    }

    override fun onPostCreate() {
        super.onPostCreate()

        updateDockSearchBar()
        refreshLayout()
    }

    /**
     * Maps the stored string to a hint. An unrecognised value is removed with commit, which writes
     * synchronously, and falls back to AUTO, so later reads get the default again. Under AUTO the
     * icons are dark when the theme's isWorkspaceDarkText attribute is set or ThemeManager reports
     * dark. The result picks one of two flag values passed to the system bar controller.
     */
    private fun updateStatusBarIconColor() {
        val hint = when (PrefsProvider.getPrefs().preferences.getString(
                "status_bar_icon_color", "status_bar_auto")) {
            "status_bar_auto" -> IconVariantPicker.AUTO
            "status_bar_light" -> IconVariantPicker.LIGHT
            "status_bar_dark" -> IconVariantPicker.DARK
            else -> {
                PrefsProvider.getPrefs().preferences.edit()
                        .remove("status_bar_icon_color")
                        .commit()

                IconVariantPicker.AUTO
            }
        }

        val isDark = when (hint) {
            IconVariantPicker.AUTO -> ColorUtil.getBooleanAttr(this, R.attr.isWorkspaceDarkText) || ThemeManager.getInstance(this).isDark
            IconVariantPicker.LIGHT -> false
            IconVariantPicker.DARK -> true
        }

        systemBarController.setFlags(0, if (isDark) 5 else 10)
    }

    fun getLogoView(): ImageView {
        return logoView.value
    }

    fun getDockContainer(): ViewGroup {
        return dockContainer.value
    }

    /**
     * Chooses among four styles. Dark mode selects the Dark pair, and the DarkText variant is used
     * only on Nougat or later when the theme manager reports dark.
     */
    override fun getThemeResId(themeManager: ThemeManager): Int {
        val isDarkText = Utilities.ATLEAST_NOUGAT && themeManager.isDark

        return if (AppState.isDarkMode(this)) {
            if (isDarkText) R.style.AppTheme_Dark_DarkText else R.style.AppTheme_Dark
        } else {
            if (isDarkText) R.style.AppTheme_DarkText else R.style.AppTheme
        }
    }

    override fun isDialogAllowed(): Boolean {
        // False while the activity is busy, while the workspace isn't ready, or while the lazily
        // built dialog is on screen.
        return !isBusy && isWorkspaceReady() && !dialog.value.isShowing
    }

    override fun handleIntentLink(view: View, intent: Intent, itemInfo: ItemInfo?): Boolean {
        val runnable = LinkLaunchTask(this, view, intent, itemInfo, 2)

        // A SET_WALLPAPER intent runs the launch task at once and is the only path that returns
        // true.
        if (ColorUtil.equalsNullable(intent.action, "android.intent.action.SET_WALLPAPER")) {
            runnable.run()

            return true
        }

        // A "linkId" extra must split on '#' into exactly two parts; the second is read as a
        // flattened component. For example "x#com.foo/.Bar" gives com.foo/.Bar, while "a#b#c"
        // gives three parts and therefore null.
        val component = if (intent.extras?.getString("linkId").let {
                it != null
            }) {
            val parts = intent.extras!!.getString("linkId")!!.split("#")

            if (parts.size == 2) {
                ComponentName.unflattenFromString(parts[1])
            } else {
                null
            }
        } else {
            // Without a linkId the item's target component is used. An item that is null or has no
            // target means the task is never run.
            itemInfo?.targetComponent
        }

        if (component != null) {
            launchWithResult(component, runnable)
        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 420 with RESULT_OK runs the stored task. The field is cleared
        // afterwards so the task cannot run twice.
        if (requestCode == 420 && resultCode == RESULT_OK) {
            pendingResult?.run()
            pendingResult = null
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything up to super.onCreate runs first: the listener registration, the drawer flags
        // and the status-bar colour. The listener is removed again in onDestroy.
        PrefsProvider.getPrefs().preferences.registerOnSharedPreferenceChangeListener(prefsListener)

        // The flag is true when "pages_show_app_drawer_icon" is false, which is also its default.
        DrawerFlags.hideAppDrawerIcon = !PrefsProvider.getPrefs().preferences.getBoolean(
            "pages_show_app_drawer_icon", false)

        // On if either the smartspace or the workspace search bar preference is set.
        DrawerFlags.smartspaceEnabled = PrefsProvider.getPrefs().preferences.getBoolean(
                "pref_smartspace", false) || PrefsProvider.getPrefs().preferences.getBoolean(
                "pref_show_workspace_search_bar", false)

        updateStatusBarIconColor()

        closeDrawerOnPause = PrefsProvider.getPrefs().preferences.getBoolean(
            "pages_close_drawer_on_pause", false)

        super.onCreate(savedInstanceState)

        // A SecurityException from reportFullyDrawn is reported rather than thrown, so onCreate
        // continues.
        try {
            reportFullyDrawn()
        } catch (e: SecurityException) {
            CrashReporter.getInstance().report(e)
        }

        // Package added, removed and changed broadcasts carry a package: data URI, which this
        // scheme requires.
        val packageFilter = IntentFilter().apply {
            addAction("android.intent.action.PACKAGE_ADDED")
            addAction("android.intent.action.PACKAGE_REMOVED")
            addAction("android.intent.action.PACKAGE_CHANGED")
            addAction("android.intent.action.DATE_CHANGED")

            addDataScheme("package")
        }

        registerReceiver(packageReceiver, packageFilter)
        // DATE_CHANGED carries no data, so the "package" scheme above never matches it.
        registerReceiver(packageReceiver, IntentFilter("android.intent.action.DATE_CHANGED"))
        // The search app's long-press drags go to this launcher (LongClickReceiver).
        LongClickReceiver.launcherRef = WeakReference(this)

        if (PrefsProvider.getPrefs().preferences.getBoolean("pref_enable_minus_one", true) &&
            Utilities.isPackageEnabled(packageManager, "projekt.hyperion.dock")
        ) {
            // The feed page (-1): the feed's overlay connects while home is resumed.
            intentRouter.overlayHost = LauncherOverlayHost(this)
            // If the package info cannot be found the version is taken as 1, so the dialog below
            // appears whenever the required code is above 1.
            val version = try {
                packageManager.getPackageInfo("projekt.hyperion.dock", 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                1
            }

            if (version < resources.getInteger(R.integer.google_companion_version_code)) {
                // The dialog theme follows the isMainColorDark attribute: the dark alert theme
                // when it is set, the light one otherwise.
                AlertDialogBuilder(
                    ContextThemeWrapper(this,
                        if (ColorUtil.getBooleanAttr(
                                this,
                                R.attr.isMainColorDark)
                        ) {
                            R.style.Theme_AppCompat_Dialog_Alert
                        } else {
                            R.style.Theme_AppCompat_Light_Dialog_Alert
                        })
                ).apply {
                    setTitle(R.string.google_companion_version_check_title)
                    setMessage(R.string.google_companion_version_check_msg)
                    setPositiveButton(R.string.google_companion_dialog_button,
                            DialogClickListener2(this@ProjektLauncher, 3))
                }.applyDefaults().create().apply(::applyDialogTheme).show()
            }
        }

        // The overlay is shown only when the lock-screen mode equals 3.
        if (PrefsProvider.getPrefs().lockScreenMode == 3) {
            OverlayHolder.showOverlay(this)
        }

        // ReloadCoroutine runs in this activity's lifecycle scope, so it is tied to the activity's
        // lifetime.
        LauncherUtils.newCoroutineWithDefaults(
            PrefsProvider.getLifecycleScope(this), null,
            0, ReloadCoroutine(this, null, 0), 3)

        ThemeRegistry.register(ThemeChangeObserver(this))

        // The widget callback is registered with this activity as lifecycle owner, so the
        // dispatcher drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, WidgetCallback(this))
    }

    override fun onDestroy() {
        PrefsProvider.getPrefs().preferences.unregisterOnSharedPreferenceChangeListener(prefsListener)

        // Unregistering removes every filter registered for this receiver, which covers both
        // registerReceiver calls in onCreate.
        unregisterReceiver(packageReceiver)
        (intentRouter.overlayHost as? LauncherOverlayHost)?.destroy()

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Only recorded here; the intent itself goes on to the base class.
        newIntentReceived = true

        super.onNewIntent(intent)
    }

    override fun onResume() {
        // "pref_first_start" defaults to true, so the intro opens on every resume until something
        // stores false. REORDER_TO_FRONT brings a running intro forward instead of stacking
        // another.
        if (PrefsProvider.getPrefs().preferences.getBoolean("pref_first_start", true)) {
            val intent = Intent(this, IntroActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(intent)
        }

        lockDesktop = PrefsProvider.getPrefs().preferences.getBoolean(
            "pages_lock_desktop", false)

        // The purchase dialog needs both the queued key and "has_shown_pro_dialog" still false.
        // The set is cleared either way, so a request that doesn't show is dropped.
        if (pendingDialogs.isNotEmpty() && pendingDialogs.contains("show_purchase_dialog") &&
            !PrefsProvider.getPrefs().preferences.getBoolean("has_shown_pro_dialog", false)
        ) {
            purchaseDialog.value.show()
        }

        pendingDialogs.clear()

        // With Sesame enabled, ProDialogCoroutine is launched on the main dispatcher each time the
        // activity resumes.
        if (isSesameEnabled()) {
            LauncherUtils.newCoroutineWithDefaults(
                PrefsProvider.getLifecycleScope(this),
                DispatcherHolder.main,
                0, ProDialogCoroutine(2), 2)
        }

        super.onResume()
        // Started and resumed: the feed's overlay (re)connects.
        (intentRouter.overlayHost as? LauncherOverlayHost)?.setState(3)

        val ws = workspace
        // Edit mode is left only when the launcher is already in the NORMAL state, and only after
        // super.onResume.
        if (isState(LauncherState.NORMAL)) {
            ws.exitEditMode()
        }

        // The flag is reset before the dialog shows, so a "later" press brings the review dialog
        // back exactly once.
        if (PrefsProvider.getPrefs().preferences.getBoolean("review_later", false)) {
            PrefsProvider.getPrefs().preferences.edit()
                    .putBoolean("review_later", false)
                    .apply()

            dialog.value.show()
        }

        // Runs again on each resume so that theme or preference changes made while away reach the
        // status bar.
        updateStatusBarIconColor()
    }

    override fun onPause() {
        super.onPause()
        // Leaving home with the drawer open closes it, so home comes back on the workspace.
        if (closeDrawerOnPause && isInState(LauncherState.ALL_APPS)) {
            stateManager.goToState(LauncherState.NORMAL)
        }
    }

    override fun onStop() {
        super.onStop()
        // Neither started nor resumed any more: a change of the feed's app reconnects only once home resumes.
        (intentRouter.overlayHost as? LauncherOverlayHost)?.let { mainHandler.post(DispatchTask3(15, it)) }
    }

    override fun recreate() {
        // Resets the app-change receiver with -1 before the activity is torn down and rebuilt.
        LauncherAppState.getInstance(this).appsChangeReceiver.reset(-1)

        super.recreate()
    }

    override fun setLauncherFlags(show: Boolean, animate: Boolean, fadeOut: Boolean) {
        // Hands the three booleans unchanged to the workspace transition animator.
        delegate.animateTransition(show, animate, fadeOut)
    }

    private fun updateDockSearchBar() {
        // The dock search bar container shows unless "pages_enable_dock" is false.
        dockSearchBar.isVisible = PrefsProvider.getPrefs().preferences.getBoolean(
                "pages_enable_dock", true)

        // When smartspace is available, at most one layout is inflated, and the dock-smartspace
        // preference wins over the plain search bar. Inflating with attachToRoot true adds the
        // layout to the container, and this runs from onPostCreate.
        if (!SmartspaceHelper.isDisabled()) {
            if (PrefsProvider.getPrefs().preferences.getBoolean(
                    "pref_show_smartspace_in_dock", false)) {
                layoutInflater.inflate(R.layout.search_container_hotseat_google, dockSearchBar, true)

                return
            }

            if (PrefsProvider.getPrefs().preferences.getBoolean(
                    "pref_show_dock_search_bar", true)) {
                layoutInflater.inflate(R.layout.search_container_hotseat, dockSearchBar, true)

                return
            }
        } else {
            // When smartspace is disabled, views with these two ids are removed if present; if
            // either is absent, findViewById returns null and that step is skipped.
            dockSearchBar.findViewById<View>(R.id.search_container_workspace)?.let {
                dockSearchBar.removeView(it)
            }

            dockSearchBar.findViewById<View>(R.id.search_container_hotseat_google)?.let {
                dockSearchBar.removeView(it)
            }
        }
    }

    override fun isSesameEnabled(): Boolean {
        val prefs = PrefsProvider.getPrefs()

        // True only while the Sesame frontend is connected and at least one of the three Sesame
        // preferences is on.
        return SesameFrontend.isConnected() &&
                (prefs.preferences.getBoolean("pref_enable_sesame_longpress", false) ||
                        prefs.preferences.getBoolean("pref_enable_sesame_search", false) ||
                        prefs.preferences.getBoolean("pref_enable_sesame_workspace_search", false))
    }

    class ReloadThemedIcon(
        val context: Context,
        workerParams: WorkerParameters
    ) : CoroutineWorker(context, workerParams) {
        /**
         * Suspends until ReloadThemedIconWork finishes on the IO dispatcher, then returns success.
         * An exception from that work propagates instead of producing a retry or failure result.
         */
        override suspend fun doWork(): Result {
            LauncherUtils.withContext(DispatchersProvider.IO, ReloadThemedIconWork(this, null))

            return Result.success()
        }
    }
}
