package hyperion

/** A factory told when a kept view model is handed out again (lifecycle's OnRequeryFactory). */
interface ReuseAwareFactory {
    fun onReuse(model: StoredModel?)
}
