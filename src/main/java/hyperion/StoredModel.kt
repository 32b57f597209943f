package hyperion

/** A view model kept in a ModelStore (lifecycle's ViewModel); cleared when it is replaced. */
abstract class StoredModel {

    /** Called once when the model is cleared. */
    protected open fun onCleared() {
    }

    fun clear() {
        onCleared()
    }
}
