/*
 * Holds static helpers for a launcher in four groups. The coroutine bridges await a pending task,
 * start jobs and async blocks, block a thread, switch context and run a collected list of suspend
 * steps while gathering their failures. The path-data parser splits strings such as "M10,20L5 5z"
 * into PathNode arrays, through parseSegments and copyFloatArray, and parsePathData writes those
 * arrays into a Path. The bounds and rounding checks share buildIndexMessage. The icon and label
 * styling reads preferences and device metrics: getIconSize computes a scaled size and then calls
 * applyIconStyle, and styleLabel styles drawer labels. No mutable state is kept here; the
 * companion arrays are built once and never written by this code.
 */
package hyperion

import kotlin.coroutines.CoroutineContext

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelStoreOwner

import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import com.android.launcher3.BubbleTextView
import com.android.launcher3.FolderInfo
import com.android.launcher3.Utilities
import com.android.launcher3.dragndrop.DragLayer
import com.android.launcher3.folder.FolderIcon
import java.io.Closeable
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport
import projekt.launcher.R
import projekt.launcher.providers.DrawerFolderInfo

abstract class CoroutineLauncher {
    abstract val value: Any?

    companion object {
        // decodeString reads this table in chunks of 8191 characters: global position k maps to
        // stringTable[k / 8191][k % 8191], so k = 8195 reads chunk 1 at offset 4.
        @JvmField
        val stringTable: Array<String> = arrayOf("")

        // Fifteen fixed names, the same count as reservedParamAliases.
        @JvmField
        val reservedParamNames: Array<String> = arrayOf(
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
        )

        // Fifteen entries, one per name in reservedParamNames, each filled by the initializer
        // lambda.
        @JvmField
        val reservedParamAliases: Array<String> = Array(15) { "" }

        // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2. Values beyond the Long
        // range saturate to Long.MAX_VALUE or Long.MIN_VALUE.
        @JvmStatic
        fun roundToLong(d: Double): Long {
            // NaN has no rounded value, so it is passed to Failures.illegalArgument instead of
            // being rounded.
            if (java.lang.Double.isNaN(d)) {
                Failures.illegalArgument("Cannot round NaN value.")
                return 0L
            }
            return Math.round(d)
        }

        // Its result follows the startCoroutineUninterceptedOrReturn contract: either the task's
        // result or COROUTINE_SUSPENDED, with bka resumed later. A task that is already complete
        // is answered at once, without suspending.
        @JvmStatic
        fun awaitTask(o: PendingTask, bka: kotlin.coroutines.Continuation<Any?>): Any? {
            if (o.isComplete()) {
                // The exception is checked before cancellation, so a task that failed reports its
                // failure rather than a cancellation.
                val e: Exception? = o.getException()
                if (e != null) {
                    throw e
                }
                if (o.isCanceled()) {
                    // A cancelled task with no exception becomes a CancellationException, which
                    // ends the calling coroutine as cancelled.
                    throw CancellationException("Task $o was cancelled normally.")
                }
                return o.getResult()
            }
            // kotlinx's cancellable continuation waits; the task's listener resumes it in place.
            return suspend {
                // The listener maps the task's three outcomes onto the waiter in the same order as
                // the fast path: first the exception, then cancellation, then the normal result.
                suspendCancellableCoroutine<Any?> { waiter ->
                    o.listeners.enqueue { task ->
                        val e: Exception? = task.getException()
                        if (e != null) {
                            waiter.resumeWithException(e)
                        } else if (task.isCanceled()) {
                            waiter.cancel(null)
                        } else {
                            waiter.resume(task.getResult())
                        }
                    }
                    // This runs after the listener is queued, so the flush already includes the
                    // new listener.
                    o.flushListeners()
                }
            }.startCoroutineUninterceptedOrReturn(bka)
        }

        // The string is split into nodes first, and then the nodes are written into a fresh Path.
        // A RuntimeException raised while writing is logged with the input, and the method returns
        // null instead of a partly built Path.
        @JvmStatic
        fun parsePathData(s: String): Path? {
            val path: Path = Path()
            val nodes: Array<PathNode>? = parseSegments(s)
            return try {
                PathNode.writePath(nodes, path)
                path
            } catch (e: RuntimeException) {
                ErrorLogger.logError("Error in parsing $s", e)
                null
            }
        }

        /** launch: i is the CoroutineStart's ordinal plus one (0 for none); kotlinx runs it. */
        @JvmStatic
        fun newCoroutine(
            i: Int,
            qi: CoroutineContext?,
            n: CoroutineScope,
            oli: Function2<*, *, *>
        ): Job = LauncherUtils.newCoroutineWithDefaults(n, qi, i, oli, 0)

        // This only picks the message text; it never compares i with i1. Callers use it after they
        // have found a bound broken. A negative index wins first; a negative size goes to
        // Failures.illegalArgument; any other case gets the "greater than size" template. For
        // example, ("index", 5, 3) fills in the template "%s (%s) must not be greater than size
        // (%s)".
        @JvmStatic
        fun buildIndexMessage(s: String, i: Int, i1: Int): String? {
            if (i < 0) {
                return StringFormatter.format(
                    "%s (%s) must not be negative",
                    s,
                    i
                )
            } else if (i1 < 0) {
                Failures.illegalArgument("negative size: $i1")
                return null
            } else {
                return StringFormatter.format(
                    "%s (%s) must not be greater than size (%s)",
                    s,
                    i,
                    i1
                )
            }
        }

        // The valid range is 0..i1 inclusive, so i may equal the size (a position, such as an
        // insertion point). With size 3, index 3 passes and index 4 throws.
        @JvmStatic
        fun checkIndex(i: Int, i1: Int) {
            if (i < 0 || i > i1) {
                throw java.lang.IndexOutOfBoundsException(
                    buildIndexMessage(
                        "index",
                        i,
                        i1
                    )
                )
            }
        }

        // The Flow built by runSuspending is remembered in o. It is rebuilt only when o reports
        // that v changed, or when nothing has been remembered yet (Markers.EMPTY). This keeps a
        // new observer from being registered on every call. The flow is then passed with v's
        // current value to FlowStates.collect.
        @JvmStatic
        fun resolveCached(v: ValueHolder<*>, o: Argument): State<*> {
            val changed: Boolean = o.changed(v)
            var cached: Any? = o.rememberedValue()
            if (changed || cached === Markers.EMPTY) {
                cached = runSuspending(v)
                o.updateRememberedValue(cached)
            }
            return FlowStates.collect(
                cached as Flow<*>,
                v.get(),
                o
            )
        }

        // The method resolves a label view and its item info. A FolderIcon gives its folderName
        // and mInfo; a BubbleTextView gives itself and its ItemInfo tag; any other view returns
        // untouched. It then sizes the icon and text by placement: in a folder, in the dock
        // (container -101) or on the workspace (container -100). z decides whether text colors are
        // applied.
        @JvmStatic
        fun applyIconStyle(view: View, z: Boolean) {
            val iconPrefs: LauncherPreferences = PrefsProvider.get()
            val holder: CellSizes? = LauncherAppState.peekInstance()?.getDeviceProfile()
            // With no device profile, or no metrics from it, nothing is styled and no listener is
            // added.
            if (holder != null) {
                val metrics: WidgetItem? = holder.getModel(view.context)
                if (metrics != null) {
                    val view1: BubbleTextView
                    val itemInfo: ItemInfo?
                    if (view is FolderIcon) {
                        val icon: FolderIcon = view
                        view1 = icon.folderName
                        val info: FolderInfo = icon.mInfo
                        itemInfo = info
                        icon.setLabelShown(view1.shouldShowLabel())
                        // A masked folder shows the icon on its name view and hides the preview.
                        // It also skips the margin change below.
                        if (info.isMask) {
                            view1.setIconVisible(true, true)
                            icon.hidePreview()
                        }
                        val layoutParams: FrameLayout.LayoutParams? =
                            view1.getLayoutParams() as? FrameLayout.LayoutParams
                        // The name's top margin becomes the scaled icon size plus labelTopOffset.
                        // For example, an icon size of 48 at scale 1.2 with an offset of 8 gives
                        // 65.6, truncated to 65. Drawer folders keep their margin, but their
                        // params are still applied again.
                        if (!info.isMask && layoutParams != null) {
                            val f: Float =
                                if (itemInfo.container == -101L) iconPrefs.getDockIconScale() else iconPrefs.getWorkspaceIconScale()
                            if (itemInfo !is DrawerFolderInfo) {
                                layoutParams.topMargin =
                                    (metrics.workspaceIconSize * f + metrics.labelTopOffset).toInt()
                            }
                            view1.setLayoutParams(layoutParams)
                        }
                    } else {
                        // Plain views, and BubbleTextViews without an ItemInfo tag, are left as
                        // they are.
                        if (view !is BubbleTextView || view.getTag() !is ItemInfo) {
                            return
                        }
                        view1 = view
                        itemInfo = view1.getTag() as ItemInfo
                    }
                    // The in-folder check comes first, so an item inside a folder gets folder
                    // styling whatever its container says. Items that are in neither the dock nor
                    // the workspace only get the common steps at the end.
                    val inFolder: Boolean = view1.inFolder
                    val isDock: Boolean = itemInfo != null && itemInfo.container == -101L
                    val isWorkspace: Boolean = itemInfo != null && itemInfo.container == -100L
                    val maxLines: Int = 2
                    if (inFolder) {
                        val p1: SharedPreferences = iconPrefs.preferences
                        val p2: SharedPreferences = iconPrefs.preferences
                        // The stored percentage is clamped to the preference bounds and then
                        // scales folderIconSize. For example, 120 percent of 50 gives 60, and
                        // toInt truncates any fraction.
                        val iconSize: Int =
                            (CollectionsCompat.clamp(
                                p1.getInt("pref_custom_folder_icon_size", 100),
                                iconPrefs.getIconographySizeMin(),
                                iconPrefs.getIconographySizeMax()
                            ) / 100.0f * metrics.folderIconSize).toInt()
                        val textSize: Int =
                            (CollectionsCompat.clamp(
                                p2.getInt("pref_custom_folder_icon_text_scale", 100),
                                iconPrefs.getIconographySizeMin(),
                                iconPrefs.getIconographySizeMax()
                            ) / 100.0f * metrics.folderTextSize).toInt()
                        val multiLine: Boolean =
                            p2.getBoolean("pref_enable_icon_multiple_lines_folder", false)
                        // Multi-line mode allows up to maxLines lines; otherwise the label is held
                        // to one line.
                        view1.setSingleLine(!multiLine)
                        view1.setMaxLines(if (!multiLine) 1 else maxLines)
                        view1.iconSize = iconSize
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the computed value is taken as
                        // raw pixels.
                        view1.setTextSize(0, textSize.toFloat())
                    } else if (isDock) {
                        val f: Float = iconPrefs.getDockIconScale()
                        val p1: SharedPreferences = iconPrefs.preferences
                        // The dock icon scale is applied without clamping. Only the text scale
                        // percentage is clamped.
                        val iconSize: Int = (f * metrics.dockIconSize).toInt()
                        val textSize: Int =
                            (CollectionsCompat.clamp(
                                p1.getInt("pref_custom_dock_icon_text_scale", 100),
                                iconPrefs.getIconographySizeMin(),
                                iconPrefs.getIconographySizeMax()
                            ) / 100.0f * metrics.dockTextSize).toInt()
                        view1.iconSize = iconSize
                        view1.setTextSize(0, textSize.toFloat())
                        if (z) {
                            // -1 (which is also the int for opaque white) selects the theme's
                            // workspaceTextColor; any other stored int is used as the color.
                            val color: Int = p1.getInt("pref_custom_dock_icon_text_color", -1)
                            view1.setTextColor(
                                if (color == -1) ColorUtil.getAttrColor(
                                    view1.getContext(),
                                    R.attr.workspaceTextColor
                                ) else color
                            )
                        }
                    } else if (isWorkspace) {
                        val scale: Float = iconPrefs.getWorkspaceIconScale()
                        val p1: SharedPreferences = iconPrefs.preferences
                        val iconSize: Int = (scale * metrics.workspaceIconSize).toInt()
                        // Workspace text scales the view's own labelTextSize, not a metrics value
                        // as the folder and dock branches do.
                        val textSize: Int =
                            (CollectionsCompat.clamp(
                                p1.getInt("pref_custom_workspace_icon_text_scale", 100),
                                iconPrefs.getIconographySizeMin(),
                                iconPrefs.getIconographySizeMax()
                            ) / 100.0f * view1.labelTextSize).toInt()
                        view1.iconSize = iconSize
                        val multiLine: Boolean =
                            p1.getBoolean("pref_enable_icon_multiple_lines_workspace", false)
                        view1.setSingleLine(!multiLine)
                        view1.setMaxLines(if (!multiLine) 1 else maxLines)
                        view1.setTextSize(0, textSize.toFloat())
                        if (z) {
                            val color: Int = p1.getInt("pref_custom_workspace_icon_text_color", -1)
                            view1.setTextColor(
                                if (color == -1) ColorUtil.getAttrColor(
                                    view1.getContext(),
                                    R.attr.workspaceTextColor
                                ) else color
                            )
                        }
                    }
                    // The current drawable is passed through setIcon again after iconSize may have
                    // changed above.
                    val drawable: Drawable? = view1.icon
                    if (drawable != null) {
                        view1.setIcon(drawable)
                    }
                    view1.setTextVisibility(
                        view1.shouldShowLabel(),
                        true
                    )
                    // A new listener is added on every call. It goes on the outer view, which is
                    // the FolderIcon for folders, and carries the same inFolder and z values and
                    // the label view.
                    view.addOnAttachStateChangeListener(
                        IconStyleAttachListener(
                            inFolder,
                            z,
                            view1
                        )
                    )
                }
            }
        }

        // The walk goes up the tree and returns the first owner found in the
        // view_tree_view_model_store_owner tag. getParentOrViewTreeDisjointParent also follows a
        // disjoint parent when one has been set. The walk ends with null once a parent is not a
        // View, such as the view root.
        @JvmStatic
        fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            var view: View? = view
            while (view != null) {
                val tag: ViewModelStoreOwner? =
                    view.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
                if (tag != null) {
                    return tag
                }
                val parent: ViewParent? = view.getParentOrViewTreeDisjointParent()
                view = if (parent is View) parent else null
            }
            return null
        }

        /** runBlocking: kotlinx runs the block on this thread and returns its result. */
        @JvmStatic
        fun runBlockingWithContext(
            qi: CoroutineContext,
            oli: Function2<*, *, *>
        ): Any? = LauncherUtils.runBlockingWithContext(qi, oli)

        // Both updates bind l as a string through objArr. contentValues is cleared between them,
        // so the favorites update sets only screen = l1, and only on rows with container -100 that
        // are currently on screen l.
        @JvmStatic
        fun moveFavoritesToScreen(database: SQLiteDatabase, l: Long, l1: Long) {
            val objArr: Array<String?> = arrayOf(java.lang.Long.toString(l))
            val contentValues = ContentValues()
            contentValues.put("", java.lang.Long.valueOf(l1))
            database.update("workspaceScreens", contentValues, "", objArr)
            contentValues.clear()
            contentValues.put("screen", java.lang.Long.valueOf(l1))
            database.update("favorites", contentValues, "container = -100 and screen = ?", objArr)
        }

        // This closes the resource the way Kotlin's use block does. With no primary error, close
        // runs plainly and its exception propagates. With a primary error, a failure in close is
        // attached to e as suppressed so e is not lost. e itself is not thrown here.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                if (e == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (th: Throwable) {
                    e.addSuppressed(th)
                }
            }
        }

        // The same as runBlockingWithContext with no extra context elements.
        @JvmStatic
        fun runBlockingDefault(oli: Function2<*, *, *>): Any? {
            return runBlockingWithContext(
                EmptyCoroutineContext,
                oli
            )
        }

        /** Mixes the key into a seed, then reads the characters of the string out of [stringTable]. */
        @JvmStatic
        fun decodeString(l: Long): String {
            // Only the low 32 bits of the key are mixed here. The high 32 bits enter below, when
            // the start position is chosen.
            val l1: Long = 0xffffffffL and l
            val l2: Long = (l1 xor (l1 ushr 33)) * 7109453100751455733L
            val l3: Long =
                InputUtils.nextState(((l2 xor (l2 ushr 28)) * -3808689974395783757L) ushr 32)
            val l4: Long = InputUtils.nextState(l3)
            // The start position in stringTable combines the key's high half with bits of two
            // successive generator states.
            val i: Int =
                ((l ushr 32) xor ((l3 ushr 32) and 0xffffL) xor ((l4 ushr 16) and 0xffffL.inv())).toInt()
            val l5: Long = InputUtils.nextState(l4)
            val i1: Int = i / 8191
            var l6: Long = l5 xor (stringTable[i1][i % 8191].code.toLong() shl 32)
            // The first table character, combined with the state, gives the output length from the
            // low 16 bits of the state's upper half.
            val length: Int = ((l6 ushr 32) and 0xffffL).toInt()
            val cArr: CharArray = CharArray(length)
            var i3: Int = 0
            while (i3 < length) {
                // Output characters come from the table positions that follow the start, i+1
                // through i+length. The state advances once per character.
                val i4: Int = i + i3 + 1
                l6 = InputUtils.nextState(l6) xor
                        (stringTable[i4 / 8191][i4 % 8191].code.toLong() shl 32)
                cArr[i3] = ((l6 ushr 32) and 0xffffL).toInt().toChar()
                i3++
            }
            return String(cArr)
        }

        // Parses path-data strings into nodes, one node per command letter with its numbers. The
        // first character is taken as a command, so scanning starts at 1. For "M10,20L5 5z" the
        // loop emits M[10,20] and L[5,5], and the trailing z is added after the loop.
        @JvmStatic
        fun parseSegments(s: String): Array<PathNode>? {
            val arrayList: ArrayList<PathNode> = ArrayList()
            var i1: Int = 1
            var i2: Int = 0
            while (i1 < s.length) {
                // advance to the next command letter; 'e' and 'E' belong to exponents
                while (i1 < s.length) {
                    val charAt: Char = s.get(i1)
                    // (c-90)*(c-65) <= 0 holds exactly for 'A'..'Z', and the second product for
                    // 'a'..'z'. e and E are excluded because they mark exponents inside numbers,
                    // as in 1e-5.
                    if (((charAt.code - 90) * (charAt.code - 65) <= 0 || (charAt.code - 122) * (charAt.code - 97) <= 0) && charAt != 'e' && charAt != 'E') {
                        break
                    }
                    i1++
                }
                val trim: String = s.substring(i2, i1).trim { it <= ' ' }
                if (!trim.isEmpty()) {
                    val fs: FloatArray?
                    if (trim.get(0) != 'z' && trim.get(0) != 'Z') {
                        try {
                            // The segment length is an upper bound on how many numbers it can
                            // hold. copyFloatArray trims the array to count afterwards.
                            val fArr: FloatArray = FloatArray(trim.length)
                            val length: Int = trim.length
                            // Position 0 is the command letter, so number scanning starts at 1.
                            var start: Int = 1
                            var count: Int = 0
                            while (start < length) {
                                var end: Int = start
                                var afterExponent: Boolean = false
                                var seenDot: Boolean = false
                                var endOfNumber: Boolean = false
                                // the separator also starts the next number
                                var keepSeparator: Boolean = false
                                while (end < trim.length) {
                                    val charAt2: Char = trim.get(end)
                                    if (charAt2 != ' ') {
                                        if (charAt2 != 'E' && charAt2 != 'e') {
                                            when (charAt2) {
                                                ',' -> {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> if (end != start && !afterExponent) {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                    keepSeparator = true
                                                } else {
                                                    afterExponent = false
                                                }
                                                '.' -> if (!seenDot) {
                                                    afterExponent = false
                                                    seenDot = true
                                                } else {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                    keepSeparator = true
                                                }
                                                else -> afterExponent = false
                                            }
                                        } else {
                                            afterExponent = true
                                        }
                                    } else {
                                        afterExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    end++
                                }
                                // Two separators in a row, such as ", ", produce an empty span and
                                // add nothing.
                                if (start < end) {
                                    fArr[count] = java.lang.Float.parseFloat(
                                        trim.substring(
                                            start,
                                            end
                                        )
                                    )
                                    count++
                                }
                                // When the separator begins the next number (a minus sign or a
                                // dot), scanning restarts on it instead of skipping it.
                                start = if (keepSeparator) end else end + 1
                            }
                            fs = copyFloatArray(count, fArr)
                        } catch (e: java.lang.NumberFormatException) {
                            ErrorLogger.logError(
                                "error in parsing \"$trim\"", e
                            )
                            // A single malformed number fails the whole parse with null, not just
                            // that segment.
                            return null
                        }
                    } else {
                        fs = FloatArray(0)
                    }
                    arrayList.add(
                        PathNode(
                            trim.get(
                                0
                            ), fs
                        )
                    )
                }
                // The next segment starts at the command letter just found. i1 moves past it so
                // the scan doesn't stop on the same letter again.
                i2 = i1
                i1++
            }
            // The loop exits once i1 reaches the end, so a one-letter final segment such as a
            // closing z would be lost. This adds it. After "M1 2", i2 equals the length and
            // nothing is added.
            if (i1 - i2 == 1 && i2 < s.length) {
                val charAt3: Char = s.get(i2)
                arrayList.add(
                    PathNode(
                        charAt3,
                        FloatArray(0)
                    )
                )
            }
            return arrayList.toTypedArray<PathNode>()
        }

        /** withContext: runs the block in the caller's context plus qi, through kotlinx. */
        @JvmStatic
        fun suspendAndCollect(
            qi: CoroutineContext,
            oli: Function2<*, *, *>,
            nb: Continuation<Any?>
        ): Any? = suspend { LauncherUtils.withContext(qi, oli) }.startCoroutineUninterceptedOrReturn(nb)

        /** async, with the same start and default-context bits as newCoroutineWithDefaults. */
        @JvmStatic
        fun startAsync(
            i: Int,
            qi: CoroutineContext?,
            n: CoroutineScope,
            oli: Function2<*, *, *>
        ): Deferred<Any?> {
            // The context is EmptyCoroutineContext when bit 1 of i is set or qi is null; otherwise
            // qi is used. The unchecked cast hands oli to async as the suspend block.
            @Suppress("UNCHECKED_CAST")
            return n.async(
                if ((i and 1) != 0 || qi == null) EmptyCoroutineContext else qi,
                block = oli as suspend CoroutineScope.() -> Any?
            )
        }

        /**
         * Collects the steps produced for [list], then runs each of them in turn.
         * A failing step does not stop the others; the first failure is rethrown
         * at the end with later ones attached as suppressed.
         */
        @JvmStatic
        fun forEachSuspended(
            list: MutableList<out Any?>?,
            lw: SuspendInvoker?,
            og97da: SuspendFrame
        ): Any? {
            // This is a hand-built suspend state machine. A ForEachFrame whose label has the sign
            // bit set is a resumption of this call, so the bit is cleared and the frame reused.
            // Anything else is the caller's continuation, wrapped in a new frame.
            val frame: ForEachFrame
            if (og97da is ForEachFrame && (og97da.label and Int.MIN_VALUE) != 0) {
                og97da.label -= Int.MIN_VALUE
                frame = og97da
            } else {
                frame = ForEachFrame(og97da)
            }
            val result: Any? = frame.result
            val suspended: Any = CoroutineSuspend.COROUTINE_SUSPENDED
            val errors: ErrorHolder
            val iterator: Iterator<*>
            var error: Throwable? = null
            // Label 0 is the first entry; 1 resumes after lw suspended while collecting steps; 2
            // resumes after a step suspended.
            when (frame.label) {
                0 -> {
                    ArgumentChecks.throwOnFailure(result)
                    val steps: ArrayList<Any?> = ArrayList()
                    val block: CollectStepsBlock = CollectStepsBlock(list!!, steps, null)
                    // The steps list is saved in the frame before lw runs, so a resume at label 1
                    // finds the same list.
                    frame.saved = steps
                    frame.label = 1
                    // If collection suspends, COROUTINE_SUSPENDED is returned up the chain, and
                    // the frame later re-enters this method with label 1.
                    if (lw!!.invoke(block, frame) === suspended) {
                        return suspended
                    }
                    errors = ErrorHolder()
                    iterator = steps.iterator()
                }
                1 -> {
                    val steps: List<*> = frame.saved as List<*>
                    ArgumentChecks.throwOnFailure(result)
                    errors = ErrorHolder()
                    iterator = steps.iterator()
                }
                2 -> {
                    iterator = frame.iterator
                    errors = frame.saved as ErrorHolder
                    // On resume after a step, the step's failure arrives in result. It becomes
                    // error here, so it is recorded like a thrown one and the loop moves on.
                    try {
                        ArgumentChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Each pass first records any pending failure, keeping the first in errors.element and
            // adding later ones to it as suppressed, and then runs the next step.
            while (true) {
                val pending: Throwable? = error
                if (pending != null) {
                    val first: Any? = errors.element
                    if (first == null) {
                        errors.element = pending
                    } else {
                        (first as Throwable).addSuppressed(pending)
                    }
                    error = null
                }
                if (!iterator.hasNext()) {
                    break
                }
                val step: SuspendStep = iterator.next() as SuspendStep
                try {
                    // The errors, the iterator and label 2 are stored before each step, so a
                    // suspension resumes at the same point in the list.
                    frame.saved = errors
                    frame.iterator = iterator
                    frame.label = 2
                    if (step.execute(frame) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                }
            }
            // For three steps where the first and third throw A and C, the second still runs, and
            // A is thrown with C suppressed. With no failures the result is Unit.
            val failure: Throwable? = errors.element as Throwable?
            if (failure != null) {
                throw failure
            }
            return Unit
        }

        // The size starts from defaultIconSize. Views that are neither a BubbleTextView nor a
        // FolderIcon, and BubbleTextViews with no tag, return it unscaled. Dock items start from
        // dockIconSize times the dock scale; workspace items use the default size times the
        // workspace scale; drawer folders use the default size times the icon scale. For example,
        // 48 at workspace scale 1.25 gives 60. As a side effect this also runs applyIconStyle on
        // the view, which adds another attach listener.
        @JvmStatic
        fun getIconSize(view: View): Int {
            val metrics: WidgetItem =
                LauncherAppState.peekInstance().getDeviceProfile().getModel(view.context)
            var i: Int = metrics.defaultIconSize
            val z: Boolean = view is BubbleTextView && view !is FolderIcon
            var bubbleTextView: BubbleTextView? = null
            val folderIcon: FolderIcon?
            if (z) {
                bubbleTextView = view as BubbleTextView
                folderIcon = null
            } else {
                if (view !is FolderIcon) {
                    return i
                }
                folderIcon = view
            }
            if (bubbleTextView == null || bubbleTextView.getTag() != null) {
                val tag: ItemInfo = if (bubbleTextView != null) bubbleTextView.getTag() as ItemInfo else folderIcon!!.mInfo
                val z1: Boolean = tag is DrawerFolderInfo
                if (z1) {
                    i = metrics.defaultIconSize
                } else if (tag.container == -101L) {
                    i = metrics.dockIconSize
                }
                val iconPrefs: LauncherPreferences = PrefsProvider.get()
                val container: Long = tag.container
                val isDock: Boolean = container == -101L
                val isWorkspace: Boolean = container == -100L
                // The dock and workspace checks come before the drawer-folder check, so a
                // DrawerFolderInfo in the dock gets the dock scale. Items in any other container
                // keep the unscaled size.
                if (isDock) {
                    i = (iconPrefs.getDockIconScale() * i).toInt()
                } else if (isWorkspace) {
                    i = (iconPrefs.getWorkspaceIconScale() * i).toInt()
                } else if (z1) {
                    i = (iconPrefs.getIconScale() * i).toInt()
                }
                val target: View = bubbleTextView ?: folderIcon!!
                applyIconStyle(
                    target,
                    true
                )
            }
            return i
        }

        // ls must be sorted ascending. The result is a matching index, or -(insertion point + 1)
        // when there is no match. Searching [10,20,30] for 25 gives -3 (insertion point 2); an
        // empty array gives -1. With duplicates, any one of the matching indexes may come back.
        @JvmStatic
        fun binarySearch(ls: LongArray, l: Long): Int {
            var i1: Int = 0
            var i3: Int = ls.size - 1
            while (i1 <= i3) {
                // The unsigned shift keeps the midpoint correct even if i1 + i3 overflows Int.
                val i: Int = (i1 + i3) ushr 1
                val j: Long = ls[i]
                if (l > j) {
                    i1 = i + 1
                } else {
                    if (l >= j) {
                        return i
                    }
                    i3 = i - 1
                }
            }
            return -(i1 + 1)
        }

        // Gesture exclusion is on only when a launcher is given, its current state excludes system
        // gestures, its window has focus and getTopOpenView finds nothing for type mask 1951.
        // Otherwise the exclusion list is emptied.
        @JvmStatic
        fun updateLauncherDragLayer(i: BaseLauncher?) {
            var z1: Boolean =
                i != null && (i.stateManager.currentState as LauncherState).excludesSystemGestures && i.hasWindowFocus()
            if (z1) {
                z1 = FloatingViews.getTopOpenView(i, 1951) == null
            }
            if (i != null) {
                val layer: DragLayer? = i.dragLayer
                if (layer != null) {
                    layer.excludesSystemGestures = z1
                    val rects = if (z1) DragLayer.systemGestureExclusionRects else Collections.EMPTY_LIST
                    // setSystemGestureExclusionRects exists only from API 29. The flag on the
                    // layer is still set on older versions.
                    if (Build.VERSION.SDK_INT >= 29) {
                        layer.setSystemGestureExclusionRects(rects as List<android.graphics.Rect>)
                    }
                }
            }
        }

        // A lookup on a context made of one element: the element comes back when its key equals h,
        // and null otherwise.
        @JvmStatic
        fun findEntry(t465uh: CoroutineContext.Element, h: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (ColorUtil.equalsNullable(
                    t465uh.key, h
                )
            ) t465uh else null
        }

        // The valid range is 0 until i1, excluding the size, unlike checkIndex. With size 3, index
        // 2 passes and index 3 throws with the "must be less than size" message.
        @JvmStatic
        fun checkElementIndex(i: Int, i1: Int) {
            val simpleName: String
            if (i < 0 || i >= i1) {
                simpleName = if (i < 0) {
                    StringFormatter.format(
                        "%s (%s) must not be negative",
                        "index",
                        i
                    )
                } else if (i1 < 0) {
                    Failures.illegalArgument("negative size: $i1")
                    return
                } else {
                    StringFormatter.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        i,
                        i1
                    )
                }
                throw java.lang.IndexOutOfBoundsException(simpleName)
            }
        }

        // Works like Arrays.copyOf. The result has length i and holds the first min(i, fs.size)
        // values, with zeros after them. Copying 2 from a length-4 array keeps the first two;
        // asking for 6 adds two zeros at the end. A negative length goes to ErrorLogger.fail.
        @JvmStatic
        fun copyFloatArray(i: Int, fs: FloatArray): FloatArray? {
            return if (i >= 0) {
                val length: Int = fs.size
                if (length < 0) {
                    throw java.lang.ArrayIndexOutOfBoundsException()
                }
                val min: Int = Math.min(i, length)
                val copy: FloatArray = FloatArray(i)
                System.arraycopy(fs, 0, copy, 0, min)
                copy
            } else {
                ErrorLogger.fail()
                null
            }
        }

        // The value is clamped to the Int range before rounding, so 3e9 gives Int.MAX_VALUE and
        // -3e9 gives Int.MIN_VALUE. In range it rounds half up: 2.5 gives 3 and -2.5 gives -2.
        @JvmStatic
        fun roundToInt(d: Double): Int {
            if (java.lang.Double.isNaN(d)) {
                Failures.illegalArgument("Cannot round NaN value.")
                return 0
            }
            if (d > 2.147483647E9) {
                return Int.MAX_VALUE
            }
            if (d < -2.147483648E9) {
                return Int.MIN_VALUE
            }
            return Math.round(d).toInt()
        }

        // Valid when 0 <= i <= i1 <= i2. The message blames the start index first, then the end
        // index, and then the order: (2, 1, 5) reports that end index 1 is less than start index
        // 2.
        @JvmStatic
        fun checkFromToIndex(i: Int, i1: Int, i2: Int) {
            val concat: String?
            if (i < 0 || i1 < i || i1 > i2) {
                concat = if (i < 0 || i > i2) {
                    buildIndexMessage(
                        "start index",
                        i,
                        i2
                    )
                } else if (i1 < 0 || i1 > i2) {
                    buildIndexMessage(
                        "end index",
                        i1,
                        i2
                    )
                } else {
                    StringFormatter.format(
                        "end index (%s) must not be less than start index (%s)",
                        i1,
                        i
                    )
                }
                throw java.lang.IndexOutOfBoundsException(concat)
            }
        }

        // Styles a drawer label. The icon size is allAppsIconSize times the icon scale, with -1
        // meaning no profile. The text color comes from SettingsStore. The text size is the
        // clamped stored percentage of labelTextSize, in pixels. The line count and the parent
        // folder's top padding follow the multi-line preference.
        @JvmStatic
        fun styleLabel(view: BubbleTextView) {
            val prefs: LauncherPreferences = PrefsProvider.get()
            val holder: CellSizes? = LauncherAppState.peekInstance()?.getDeviceProfile()
            val i: Int
            i = if (holder != null) {
                val f: Float = holder.getModel(view.context).allAppsIconSize
                (PrefsProvider.get().getIconScale() * f).toInt()
            } else {
                -1
            }
            // Labels inside a FolderIcon keep their icon size.
            if (i != -1 && view.getParent() !is FolderIcon) {
                view.iconSize = i
            }
            view.setTextColor(SettingsStore.get(DrawerLabelColor.KEY) as Int)
            val p1: SharedPreferences = prefs.preferences
            val p2: SharedPreferences = prefs.preferences
            view.setTextSize(
                0,
                (CollectionsCompat.clamp(
                    p1.getInt("pref_custom_icon_text_scale", 100),
                    prefs.getIconographySizeMin(),
                    prefs.getIconographySizeMax()
                ) / 100.0f * view.labelTextSize).toInt().toFloat()
            )
            // With no device profile, fits stays true, so multi-line is allowed and extraPadding
            // is 0.
            var fits: Boolean = true
            view.setTextVisibility(
                p2.getBoolean("pref_enable_app_drawer_label_label", true),
                true
            )
            if (p2.getBoolean("pref_enable_icon_multiple_lines", false)) {
                val w: LauncherAppState? = LauncherAppState.peekInstance()
                val extraPadding: Int
                if (w != null && w.getDeviceProfile() != null) {
                    val metrics: WidgetItem =
                        LauncherAppState.peekInstance().getDeviceProfile().getModel(view.context)
                    val cellHeight: Int = metrics.cellHeight
                    val twoLineHeight: Int =
                        Utilities.roundUp(metrics.labelLineHeight * 2.0f)
                    val padding: Int = metrics.iconPadding * 2
                    extraPadding = Utilities.roundUp(metrics.labelLineHeight)
                    // a second line only fits if icon, two lines and padding stay within the cell
                    if (view.iconSize + twoLineHeight + padding > cellHeight) {
                        fits = false
                    }
                } else {
                    extraPadding = 0
                }
                if (fits) {
                    view.setSingleLine(false)
                    view.setLines(2)
                    if (view.getParent() is FolderIcon) {
                        val folderIcon: View = view.getParent() as FolderIcon
                        // The folder's original top padding is saved once in a tag. Repeated calls
                        // then add one line height to that base and never stack the extra padding.
                        if (folderIcon.getTag(R.id.folder_icon_name) == null) {
                            folderIcon.setTag(R.id.folder_icon_name, folderIcon.getPaddingTop())
                        }
                        val intValue: Int = folderIcon.getTag(R.id.folder_icon_name) as Int
                        folderIcon.setPadding(
                            folderIcon.getPaddingLeft(),
                            intValue + extraPadding,
                            folderIcon.getPaddingRight(),
                            folderIcon.getPaddingBottom()
                        )
                    }
                }
            } else {
                view.setSingleLine(true)
                view.setLines(1)
                if (view.getParent() is FolderIcon) {
                    val folderIcon: View = view.getParent() as FolderIcon
                    // Single-line mode puts back the saved top padding, if multi-line mode ever
                    // saved one.
                    val tag: Any? = folderIcon.getTag(R.id.folder_icon_name)
                    if (tag != null) {
                        folderIcon.setPadding(
                            folderIcon.getPaddingLeft(),
                            tag as Int,
                            folderIcon.getPaddingRight(),
                            folderIcon.getPaddingBottom()
                        )
                    }
                }
            }
            val drawable: Drawable? = view.icon
            if (drawable != null) {
                view.setIcon(drawable)
            }
        }

        // Math.round on a float rounds half up and saturates at the Int bounds; NaN is passed to
        // Failures.illegalArgument instead.
        @JvmStatic
        fun roundFloat(f: Float): Int {
            if (java.lang.Float.isNaN(f)) {
                Failures.illegalArgument("Cannot round NaN value.")
                return 0
            }
            return Math.round(f)
        }

        // Removes a key from a context made of one element: EmptyCoroutineContext when the
        // element's key equals h, and the element unchanged otherwise.
        @JvmStatic
        fun getOrElse(
            t465uh: CoroutineContext.Element,
            h: CoroutineContext.Key<*>
        ): CoroutineContext {
            return if (ColorUtil.equalsNullable(
                    t465uh.key,
                    h
                )
            ) EmptyCoroutineContext else t465uh
        }

        // The result is a new array with a new PathNode built from each node, so it does not share
        // node objects with nodes.
        @JvmStatic
        fun copyPathArray(nodes: Array<PathNode>): Array<PathNode> {
            return Array(nodes.size) { i: Int ->
                PathNode(
                    nodes[i]
                )
            }
        }

        // i1 works as a flag mask. Bit 2 forces start code 1, which per newCoroutine's code scheme
        // is the first CoroutineStart. Bit 1 replaces qi with EmptyCoroutineContext. For example,
        // i1 = 3 gives start 1 with an empty context.
        @JvmStatic
        fun newCoroutineWithDefaults(
            n: CoroutineScope,
            qi: CoroutineContext?,
            i: Int,
            oli: Function2<*, *, *>,
            i1: Int
        ): Job {
            return newCoroutine(
                if ((i1 and 2) != 0) 1 else i,
                if ((i1 and 1) != 0) EmptyCoroutineContext else qi,
                n,
                oli
            )
        }

        // Two node arrays are compatible when both are non-null, have the same length, and each
        // pair of nodes shares its command letter and parameter count. The parameter values
        // themselves are not compared.
        @JvmStatic
        fun pathsCanInterpolate(
            nodes: Array<PathNode>?,
            nodes2: Array<PathNode>?
        ): Boolean {
            if (nodes != null && nodes2 != null) {
                if (nodes.size != nodes2.size) {
                    return false
                }
                var i: Int = 0
                while (i < nodes.size) {
                    val node: PathNode = nodes[i]
                    val type: Char = node.type
                    val node2: PathNode = nodes2[i]
                    if (type != node2.type || node.params.size != node2.params.size) {
                        return false
                    }
                    i++
                }
                return true
            }
            return false
        }

        // Each call registers a new observer on v. awaitClose removes it when the collector
        // cancels or the channel closes. trySend never suspends, so a value is dropped if the
        // flow's default buffer is full. Nothing is sent until the first change.
        @JvmStatic
        fun runSuspending(v: ValueHolder<*>): Flow<Any?> {
            // The holder's value each time its observers are told of a change.
            return callbackFlow {
                val observer = object : ValueFunction {
                    override fun invoke(value: Any?): Any? = trySend(v.get())
                }
                v.addObserver(observer)
                awaitClose { v.removeObserver(observer) }
            }
        }

        // Reads one long column from each remaining row into a list. The cursor is closed in
        // finally, so it is closed even when the column lookup throws.
        @JvmStatic
        fun readIdList(cursor: Cursor): ArrayList<Long> {
            return try {
                val columnIndexOrThrow: Int = cursor.getColumnIndexOrThrow("")
                val arrayList: ArrayList<Long> = ArrayList()
                while (cursor.moveToNext()) {
                    arrayList.add(cursor.getLong(columnIndexOrThrow))
                }
                arrayList
            } finally {
                cursor.close()
            }
        }
    }
}
