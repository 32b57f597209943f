package hyperion

import kotlinx.coroutines.CoroutineScope

// Adds an item for every entry whose flag is set and waits until each addition is done
internal fun collectItems(
    entries: List<FlaggedEntry>,
    collectedItems: ArrayList<CollectedItem>
): suspend CoroutineScope.() -> Any = {
    var result: Any = this
    for (entry in entries) {
        if (entry.awaitFlag()) {
            collectedItems.add(CollectedItem())
            // The result is the last awaited addition, or the scope itself when no flag was set.
            result = entry.awaitAdded()
        }
    }
    result
}
