/*
 * Implements UnaryOperator so that one instance can be applied to every element of a list,
 * returning either a replacement or the element itself.
 */
package app.ui.story

import com.prinelix.android.models.story.Story
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import java.util.function.UnaryOperator

/**
 * Operator selected by [kind]: 0 replaces a story with [target] when their ids match,
 * any other value applies the [target] function to rate action buttons.
 */
class StoryUpdateOperator(
    val target: Any,
    val kind: Int
) : UnaryOperator<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any = when (kind) {
        0 -> {
            val current = o as Story
            val updated = target as Story
            // Only the ids are compared, and a story that does not match comes back as the same
            // instance.
            if (current.id == updated.id) updated else current
        }

        else -> {
            val actions = o as ActionButtons
            // Buttons that are not Rate buttons are returned unchanged and never reach the
            // function.
            if (actions is ActionButtons.Rate) {
                (target as (ActionButtons) -> ActionButtons).invoke(actions)
            } else {
                actions
            }
        }
    }
}
