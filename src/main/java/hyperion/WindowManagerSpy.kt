/*
 * Packs many small producers into one class: getForegroundInfo switches on index to return a
 * constant, a fresh object or a reflective lookup, or else throws. The companion holds one shared
 * instance for each index from 0 to 20. Indices 18 to 20 resolve, by reflection, the mViews field,
 * the WindowManagerGlobal class and its getInstance result. Index 6 reads a field and an instance
 * from ReflectionRegistry to replace that views list with a wrapper.
 */
package hyperion

import android.graphics.PathMeasure
import android.util.Log
import android.view.View
import androidx.work.Worker
import java.lang.reflect.Field
import java.util.ArrayList

class WindowManagerSpy(
    arity: Int,
    val index: Int,
) : LambdaBase(arity), Task {

    /**
     * The Worker argument is not used; the instance gets arity 0 and index 21, so its
     * getForegroundInfo always throws the expedited-work error.
     */
    constructor(worker: Worker) : this(0, 21)

    override fun getForegroundInfo(): Any? {
        return when (index) {
            0 -> {
                null
            }
            1 -> {
                null
            }
            // Indices 2 to 5 never return a value; failMissingLocal throws an
            // IllegalStateException naming the missing local.
            2 -> failMissingLocal("LocalTextToolbar")
            3 -> failMissingLocal("LocalUriHandler")
            4 -> failMissingLocal("LocalViewConfiguration")
            5 -> failMissingLocal("LocalWindowInfo")
            6 -> {
                // Replaces the window manager's view list with the spy's list, which then holds the root views.
                val registry = RootViewsSpy()
                val wrapper = ViewListWrapper(25, registry)
                // Any failure in the lookup, cast or replacement is logged and swallowed, so the
                // caller still gets the registry even when the window list was left unchanged.
                try {
                    val instance = ReflectionRegistry.windowManagerInstance.value
                    // A null instance or a null field skips the swap without logging anything.
                    if (instance != null) {
                        val viewsField = ReflectionRegistry.viewsField.value as Field?
                        if (viewsField != null) {
                            @Suppress("UNCHECKED_CAST")
                            val views = viewsField.get(instance) as ArrayList<View>
                            // The field now holds whatever wrap returns for the current list, so
                            // later additions and removals by the window manager go through that
                            // object.
                            viewsField.set(instance, wrapper.wrap(views))
                        }
                    }
                } catch (e: Throwable) {
                    Log.w("WindowManagerSpy", e)
                }
                registry
            }
            7 -> {
                true
            }
            8 -> {
                false
            }
            9 -> {
                // True when the probed field can be read.
                try {
                    // Reading the static value forces its class to load; any Throwable, such as a
                    // missing class or a linkage error, maps to false, and the value itself is
                    // ignored.
                    val marker = AvailabilityProbe.marker
                    true
                } catch (e: Throwable) {
                    false
                }
            }
            10 -> {
                false
            }
            11 -> {
                ValueBox(3)
            }
            12 -> {
                PathMeasurer(PathMeasure())
            }
            13 -> {
                null
            }
            14 -> {
                null
            }
            15 -> {
                Unit
            }
            16 -> {
                LinkedHashSet<Any?>()
            }
            17 -> {
                ArrayList<Any?>()
            }
            // Returns the declared mViews field made accessible, or null when the class value is
            // null; a missing field throws out of this call.
            18 -> {
                (ReflectionRegistry.windowManagerClass.value as Class<*>?)?.getDeclaredField(
                    "mViews"
                )?.also { it.isAccessible = true }
            }
            19 -> {
                try {
                    // Unlike 18 and 20, this lookup catches its failure, logs it and returns null.
                    Class.forName("android.view.WindowManagerGlobal")
                } catch (e: Throwable) {
                    Log.w("WindowManagerSpy", e)
                    null
                }
            }
            // getInstance is static, so invoke takes a null receiver; a null class yields null,
            // but a missing method or failing call throws to the caller.
            20 -> {
                (ReflectionRegistry.windowManagerClass.value as Class<*>?)?.getMethod(
                    "getInstance"
                )?.invoke(null)
            }
            else -> {
                // Reached for index 21 from the secondary constructor and for any index outside 0
                // to 20.
                throw IllegalStateException(
                    "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`"
                )
            }
        }
    }

    companion object {
        /**
         * Returning Nothing lets each calling branch type-check as an expression.
         */
        private fun failMissingLocal(name: String): Nothing =
            throw IllegalStateException("CompositionLocal $name not present")

        /**
         * Each instance holds arity 0 and the index in its constructor; 0, 1, 13 and 14 all return
         * null, and 8 and 10 both return false.
         */
        @JvmField
        val NULL_ZERO = WindowManagerSpy(0, 0)
        @JvmField
        val NULL_ONE = WindowManagerSpy(0, 1)
        @JvmField
        val LOCAL_TEXT_TOOLBAR = WindowManagerSpy(0, 2)
        @JvmField
        val LOCAL_URI_HANDLER = WindowManagerSpy(0, 3)
        @JvmField
        val LOCAL_VIEW_CONFIGURATION = WindowManagerSpy(0, 4)
        @JvmField
        val LOCAL_WINDOW_INFO = WindowManagerSpy(0, 5)
        @JvmField
        val WINDOW_VIEWS_PATCH_SLOT = WindowManagerSpy(0, 6)
        @JvmField
        val TRUE_RESULT = WindowManagerSpy(0, 7)
        @JvmField
        val FALSE_RESULT = WindowManagerSpy(0, 8)
        @JvmField
        val CLASS_CHECK = WindowManagerSpy(0, 9)
        @JvmField
        val FALSE_RESULT_TWO = WindowManagerSpy(0, 10)
        @JvmField
        val NEW_BOX = WindowManagerSpy(0, 11)
        @JvmField
        val PATH_MEASURE = WindowManagerSpy(0, 12)
        @JvmField
        val NULL_TWO = WindowManagerSpy(0, 13)
        @JvmField
        val NULL_THREE = WindowManagerSpy(0, 14)
        @JvmField
        val ROOT_LOCAL = WindowManagerSpy(0, 15)
        @JvmField
        val NEW_SET = WindowManagerSpy(0, 16)
        @JvmField
        val NEW_LIST = WindowManagerSpy(0, 17)
        @JvmField
        val VIEWS_FIELD = WindowManagerSpy(0, 18)
        @JvmField
        val WINDOW_MANAGER_GLOBAL_CLASS = WindowManagerSpy(0, 19)
        @JvmField
        val WINDOW_MANAGER_INSTANCE = WindowManagerSpy(0, 20)
    }
}
