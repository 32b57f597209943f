package hyperion

/** The view models of one owner by key (lifecycle's ViewModelStore). */
class ModelStore {
    @JvmField
    val models: MutableMap<String, StoredModel?> = LinkedHashMap()
}
