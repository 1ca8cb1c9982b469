/*
 * Previews ActionButtonsContent in three horizontally scrollable rows, each with its own scroll
 * state and a default-constructed ActionButtonsCallbacks. The rows cover the sample mix of
 * actions, every rate state including the open popup, and the practice variants next to a
 * bookmark.
 */
package com.prinelix.android.ui.common.widjets.actionButtons

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
fun ActionButtonsLayoutPreview() {
    Column(
        modifier = Modifier.padding(ContentPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val viewState = ActionButtonsStates.sample()
        val callbacks = ActionButtonsCallbacks()
        ActionButtonsContent(
            modifier = Modifier
                .horizontalScroll(rememberScrollState()),
            actionViewState = viewState,
            callbacks = callbacks
        )

        // Each Rate reaction state is shown side by side. Because none of them is Practice, a
        // spacer separates each pair, and the last one renders as the popup.
        val rateReactionsState = ActionButtonsStates(
            persistentListOf(
                ActionButtons.Rate(UserReaction.UNKNOWN__),
                ActionButtons.Rate(UserReaction.LIKED),
                ActionButtons.Rate(UserReaction.DISLIKED),
                ActionButtons.Rate(UserReaction.DISLIKED, isPopUpShown = true)
            )
        )

        val rateReactionsCallbacks = ActionButtonsCallbacks()
        ActionButtonsContent(
            modifier = Modifier
                .padding(top = 40.dp)
                .horizontalScroll(rememberScrollState()),
            actionViewState = rateReactionsState,
            callbacks = rateReactionsCallbacks

        )

        // Here the spacer rule drops every gap: Practice followed by Practice gets none, and a
        // Practice followed by Bookmark gets none either, because the current item is Practice.
        val practiceAndBookmarkState = ActionButtonsStates(
            actions = persistentListOf(
                ActionButtons.Practice(),
                ActionButtons.Practice(isCompleted = true),
                ActionButtons.Bookmark(true, 1)
            )
        )

        val practiceAndBookmarkCallbacks = ActionButtonsCallbacks()
        ActionButtonsContent(
            modifier = Modifier
                .padding(top = 40.dp)
                .horizontalScroll(rememberScrollState()),
            actionViewState = practiceAndBookmarkState,
            callbacks = practiceAndBookmarkCallbacks
        )
    }
}
