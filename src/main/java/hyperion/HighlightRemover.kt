/*
 * Scrolls a settings list to the row whose label equals the target, then deletes the "highlight"
 * argument from the navigator's current entry. As a suspend function taking a CoroutineScope, it
 * rebuilds one label per row so that a label's position is its row index. It hands that index to
 * the LazyListState.
 */
package hyperion

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HighlightRemover(
    items: List<SettingItem>,
    val target: String?,
    val listState: LazyListState,
    val highlightHost: PlaceholderHost,
) : suspend (CoroutineScope) -> Unit {

    val items: List<SettingItem>

    override suspend fun invoke(scope: CoroutineScope) {
        // One label per list row; a section adds a blank row before and after its entries.
        val mapped = mutableListOf<String>()
        for (item in items) {
            // Rows without a usable label still add an entry, which keeps every later index
            // matching its row.
            if (item is SpacerItem ||
                item is DividerItem ||
                item is CheckItem ||
                item is ThemeItem ||
                item is UnlabeledItem
            ) {
                mapped.add("")
                continue
            }
            if (item is PreferenceSection) {
                mapped += ""
                // Entries of a section are flattened in order, and a SpacerItem inside one becomes
                // a blank label.
                mapped += item.items.map {
                    when (it) {
                        is BasePreference -> it.title
                        is SpacerItem -> ""
                        is TextItem -> it.text
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                mapped += ""
                continue
            }
            mapped.add(
                when (item) {
                    is BasePreference -> item.title
                    is TextItem -> item.text
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }

        // For example, [TextItem "A", section with one preference titled "B"] maps to ["A", "",
        // "B", ""], so target "B" gives index 2. With no match the index is -1 and nothing
        // scrolls.
        val index = mapped.indexOfFirst { it == target }
        if (index >= 0) {
            delay(500L)
            listState.animateScrollToItem(index)
        }

        // This runs whether or not a row matched, and any missing step in the chain skips the
        // removal.
        highlightHost.navigator.getCurrent()?.state?.getArguments()?.remove("highlight")
    }

    init {
        this.items = items
    }
}
