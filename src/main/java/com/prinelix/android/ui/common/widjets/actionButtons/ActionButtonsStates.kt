/*
 * Holds the ordered list of action buttons that ActionButtonsContent draws from left to right. The
 * list is empty by default.
 */
package com.prinelix.android.ui.common.widjets.actionButtons

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.lesson.UserReaction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class ActionButtonsStates(
    val actions: ImmutableList<ActionButtons> = persistentListOf()
) {
    companion object {
        /**
         * Returns one action of every kind, in a fixed order, for previews.
         */
        fun sample() = ActionButtonsStates(
            actions = persistentListOf(
                ActionButtons.Practice(),
                ActionButtons.QnA,
                ActionButtons.Bookmark(true, 1),
                ActionButtons.Rate(userReaction = UserReaction.LIKED),
                ActionButtons.Info
            )
        )
    }
}
