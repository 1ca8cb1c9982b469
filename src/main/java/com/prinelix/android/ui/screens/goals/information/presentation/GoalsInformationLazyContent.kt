/*
 * Builds the FAQ screen's lazy list in a fixed order: top content with the guide video, a title
 * row, one row per question, then the action button.
 */
package com.prinelix.android.ui.screens.goals.information.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.prinelix.android.ui.screens.goals.information.domain.dto.GoalsInformationUIEvent
import com.prinelix.android.ui.screens.goals.information.domain.dto.GuideVideoState

class GoalsInformationLazyContent(
    private val stateProvider: () -> GoalsInformationViewState,
    private val videoState: GuideVideoState,
    private val onVideoAction: (VideoAction) -> Unit,
    private val onItemAction: (GoalsInformationUIEvent) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * videoState is fixed when this object is built, while items are read from stateProvider on
     * each invoke. Rows are keyed by index, so a toggled item replaced in the same slot keeps its
     * key.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item("top_content") {
            topContent(
                videoState = videoState,
                onVideoAction = onVideoAction
            )
        }

        scope.item("qa_title") {
            itemContent()
        }

        val data = stateProvider().items

        scope.itemsIndexed(
            items = data,
            key = { index, _ -> index }
        ) { index, _ ->
            goalsQnAItem(data, onItemAction, index)
        }

        scope.item("action_button") {
            actionButton(onItemAction)
        }
    }
}
