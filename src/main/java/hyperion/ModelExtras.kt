package hyperion

/**
 * The extras handed to a view model factory (lifecycle's CreationExtras): values by key.
 */
abstract class ModelExtras {
    @JvmField
    val map: MutableMap<Any, Any?> = LinkedHashMap()

    /** The value under the key, or null. */
    operator fun get(key: Any): Any? = map[key]
}
