/*
 * Rewrites one list element as a UnaryOperator. kind 0 recomputes a bookmark item's header from
 * the item before it in the list passed as key. Any other kind swaps a story inside the StoryList
 * whose id equals key. An element that needs no change comes back as the same instance.
 */
package app.listupdate

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.story.Story
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.headerTextFor
import app.ui.story.StoryUpdateOperator
import java.util.function.UnaryOperator

class ListItemUpdater(
    private val kind: Int,
    private val key: Any?,
    private val payload: Any?,
) : UnaryOperator<Any?> {

    override fun apply(target: Any?): Any? {
        val result: Any = when (kind) {
            0 -> {
                val item = target as BookmarksListItem
                val items = key as List<BookmarksListItem>

                // The header text depends on the bookmark directly before this one
                val itemIndex = items.indexOf(item)
                val itemDate = item.bookmark()
                // At index 0, or at -1 when equals finds no match, getOrNull gets a negative index
                // and yields null, so there is no previous date.
                val previousItemDate = items.getOrNull(itemIndex - 1)?.bookmark?.invoke()
                val newHeaderText =
                    itemDate.headerTextFor(payload as ResourceUtils, previousItemDate)

                if (item.headerText != newHeaderText) {
                    item.copy(
                        headerText = newHeaderText,
                        showHeader = newHeaderText.isNotEmpty(),
                    )
                } else {
                    item
                }
            }

            else -> {
                val item = target as StoryList
                if (item.id == key as String?) {
                    val newStory = payload as Story
                    val newStories = item.stories.toMutableList()
                    // toMutableList makes a new list, so the incoming StoryList keeps its own
                    // stories; each element becomes whatever StoryUpdateOperator returns for it.
                    val operator = StoryUpdateOperator(newStory, 0)
                    newStories.replaceAll { operator.apply(it) as Story }

                    item.copy(stories = newStories)
                } else {
                    item
                }
            }
        }

        return result
    }
}
