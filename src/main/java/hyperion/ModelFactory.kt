package hyperion

/** Creates view models (lifecycle's ViewModelProvider.Factory), in its three forms. */
interface ModelFactory {
    fun create(modelClass: ModelClassRef, extras: ModelExtras): StoredModel?

    fun createFromJavaClass(modelClass: Class<*>, extras: ModelExtras): StoredModel?

    fun createWithoutExtras(modelClass: Class<*>): StoredModel?
}
