/*
 * Shows an edit sheet for one launcher item or folder, building Compose content from the item's
 * title, its rendered icon and its action handlers. bindItemInfo and bindFolder are the entry
 * points, and each one sets content on the ComposeView with id main_view. bindItemInfo also stores
 * the item's component name and user. onPackageUpdate later passes these to the apps change
 * receiver once refresh or the pending-update flag marks the sheet as stale. Insets become a top
 * margin, and a window insets helper is chosen by platform version.
 */
package projekt.launcher.views

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.UserHandle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfoWithIcon
import com.android.launcher3.ShortcutInfo
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.folder.FolderIcon
import com.android.launcher3.widget.WidgetsBottomSheet

import hyperion.BaseLauncher
import hyperion.ComposeHelper
import hyperion.DrawableActionTask
import hyperion.IconRenderer
import hyperion.ItemActionListener
import hyperion.ItemInfo
import hyperion.LambdaDispatcher
import hyperion.LambdaDispatcher2
import hyperion.LauncherAppState
import hyperion.MeasurePolicy
import hyperion.ShortcutActionHandler
import hyperion.ShortcutLabelSupplier
import hyperion.SuspendLambda2
import hyperion.ViewInsetsTarget
import hyperion.WindowInsetsHelper
import hyperion.WindowInsetsHelper23
import hyperion.WindowInsetsHelper26
import hyperion.WindowInsetsHelper30
import hyperion.WindowInsetsHelperBase

import projekt.launcher.R

class EditBottomSheet @JvmOverloads constructor(context: Context, set: AttributeSet?, i: Int = 0) :
    WidgetsBottomSheet(context, set, i) {
    /**
     * If either this flag or isRefreshNeeded is true, onPackageUpdate forwards a package change;
     * nothing in this class resets either flag.
     */
    @JvmField var hasPendingUpdate = false
    /**
     * Only bindItemInfo sets this, and only when the item has a component name; together with user
     * it addresses the change sent by onPackageUpdate.
     */
    @JvmField var componentName: ComponentName? = null
    @JvmField var isRefreshNeeded = false

    /**
     * Both caches are looked up once, at construction, from the app state for this context.
     */
    @JvmField val cacheModel = LauncherAppState.getInstance(context).folderCache
    @JvmField val iconCache = LauncherAppState.getInstance(context).iconCache

    var user: UserHandle? = null

    override fun onRelease() {}

    /**
     * Clears all padding and moves the top inset into the top margin, so a null rect gives a
     * margin of 0; the cast needs MarginLayoutParams and throws for any other kind.
     */
    override fun applyInsets(rect: Rect?) {
        setPadding(0, 0, 0, 0)

        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = rect?.top ?: 0

        // Assigning the same params object goes through setLayoutParams, which requests a new
        // layout; changing the margin field alone would not trigger one.
        layoutParams = layoutParams
    }

    override fun setSystemBarsAppearance(isInsetLightStatusBar: Boolean) {
        super.setSystemBarsAppearance(isInsetLightStatusBar)

        val window = activity.window
        val insetsTarget = ViewInsetsTarget(this)
        val sdk = Build.VERSION.SDK_INT
        // Pick the helper implementation matching the running platform version
        val insetsHelper = when {
            sdk >= 35 -> WindowInsetsHelper(window, insetsTarget)
            sdk >= 30 -> WindowInsetsHelper30(window, insetsTarget)
            sdk >= 26 -> WindowInsetsHelper26(window, insetsTarget)
            sdk >= 23 -> WindowInsetsHelper23(window, insetsTarget)
            else -> WindowInsetsHelperBase(window, insetsTarget)
        }
        // A new helper is built on every call, after the superclass has applied its own
        // appearance.
        insetsHelper.setAppearance(8)
    }

    override fun onPackageUpdate() {
        super.onPackageUpdate()

        // With both flags false the update stops after the superclass handling.
        if (!isRefreshNeeded && !hasPendingUpdate) return
        // A change is forwarded only when both the package name and the user are non-null;
        // otherwise the update is dropped without notice.
        if (componentName?.packageName != null && user != null) {
            with(LauncherAppState.getInstance(context).appsChangeReceiver) {
                onPackageChanged(componentName?.packageName, user!!)
                setFlags(-1)
            }
        }
    }

    /** The item's icon changed: flags the sheet so its package is reloaded when it closes. */
    fun refresh() {
        isRefreshNeeded = true
    }

    override fun isFlagSet(i: Int): Boolean {
        // Tests only the 0x80 bit: isFlagSet(0x81) is true and isFlagSet(0x7F) is false.
        return i and 0x80 != 0
    }

    override fun ensureLauncherInitialized(): Boolean {
        // The view context is either the launcher itself or a wrapper around it
        val launcher = BaseLauncher.fromContext(context)
        launcher.stateManager.refresh()
        // Always reports success once the state manager has been refreshed.
        return true
    }

    override fun bindItemInfo(itemInfo: ItemInfo) {
        super.bindItemInfo(itemInfo)

        // An item without a component name gets no new content, and componentName and user keep
        // whatever an earlier bind stored.
        val componentName = itemInfo.componentName ?: return

        this.componentName = componentName
        user = itemInfo.user

        // Only a ShortcutInfo that is not a drawer folder counts here; the negated value is passed
        // to DrawableActionTask.
        val isShortcutFolder = itemInfo is ShortcutInfo && !itemInfo.isDrawerFolder

        if (itemInfo.intent == null) {
            // Without an intent there is nothing to resolve, so only the system bar appearance is
            // set and the content is left as it was.
            return setSystemBarsAppearance(false)
        }

        val iconRenderer = IconRenderer.obtain(context)
        val launcherActivityInfo = LauncherAppsCompat.getInstance(context)
            .resolveActivity(itemInfo.intent, itemInfo.user)

        val actionListener = ItemActionListener(
            1,
            itemInfo,
            this, isShortcutFolder
        )
        val title = itemInfo.title.toString()
        // The cast requires an ItemInfoWithIcon, and any other item type throws here.
        val drawable = BitmapDrawable(
            context.resources, iconRenderer.renderIcon(
                (itemInfo as ItemInfoWithIcon).iconBitmap,
                itemInfo.itemType == -100,
                false,
                false
            )
        )
        val clickHandler = ShortcutActionHandler(this, itemInfo, isShortcutFolder)
        val subtitleProvider = ShortcutLabelSupplier(
            isShortcutFolder,
            itemInfo,
            actionListener,
            launcherActivityInfo,
            this
        )
        // The content composable (DrawableActionTask kind 0) is a compiled lambda: set through Java.
        ComposeHelper.setContent(findViewById<ComposeView>(R.id.main_view), MeasurePolicy(-1459405066,
            DrawableActionTask(actionListener, this, title, drawable, subtitleProvider, !isShortcutFolder, clickHandler), true))
    }

/**
 * Folders skip the component and user bookkeeping, so onPackageUpdate keeps the values from the
 * last item bind.
 */
fun bindFolder(info: FolderInfo, icon: FolderIcon) {
    super.bindItemInfo(info)
    // Without a cached icon, draw the folder icon (preview hidden) into a bitmap
    val bitmap: Bitmap = if (info.folderIcon != null) {
        info.folderIcon!!
    } else {
        // The preview's visibility is saved here so it can be restored after drawing, whatever it
        // was before.
        val previousVisibility = icon.folderPreview.visibility
        icon.folderPreview.visibility = View.GONE
        icon.isCapturing = true

        // The bitmap takes the view's current size; a view with zero width or height makes
        // createBitmap throw, so the icon must already be laid out.
        Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888).also {
            with(Canvas(it)) {
                icon.draw(this)
                // Detaches the bitmap from the canvas once drawing is done.
                setBitmap(null)
            }
            icon.folderPreview.visibility = previousVisibility
            icon.isCapturing = false
        }
    }

    val drawable = BitmapDrawable(context.resources, bitmap)
    val title = info.title.toString()
    val actionDispatcher = LambdaDispatcher2(7, info, this)
    val clickHandler = LambdaDispatcher(2, this, info)
    val subtitleProvider = SuspendLambda2(14, info, this)
    // Unlike an item bind, the flag after the subtitle provider is always false for folders.
    ComposeHelper.setContent(findViewById<ComposeView>(R.id.main_view), MeasurePolicy(-1459405066,
        DrawableActionTask(actionDispatcher, this, title, drawable, subtitleProvider, false, clickHandler), true))
}

    companion object {
        const val defaultFlags = 0
        const val defaultValue = 0
    }

}
