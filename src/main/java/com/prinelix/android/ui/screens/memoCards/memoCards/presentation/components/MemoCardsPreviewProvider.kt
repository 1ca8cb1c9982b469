/*
 * Supplies four view states to Compose previews, so the memo cards screen can be drawn in its
 * loading, ready and result stages without a view model. Each state wraps fixed values in new
 * MutableStateFlow instances, with no image urls to preload and not in hard-cards mode. The ready screens take their backgrounds and their question and answer text
 * from the first entries of MemoCardCollectionMock. createReadyState builds the same Ready value
 * that the second entry writes out inline, and the last two entries share it.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.mock.MemoCardCollectionMock
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsToolbarType
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

class MemoCardsPreviewProvider : PreviewParameterProvider<MemoCardsViewState> {
    /**
     * This is a getter, not a stored value, so every access builds new flows and states. The
     * previews receive them in this order: skeleton, ready, ready again, and ready with a finished
     * session result of 5 training time, 10 learned cards, 55 new memos, not trained today and a
     * congrats day.
     */
    override val values: Sequence<MemoCardsViewState>
        get() = sequenceOf(
            MemoCardsViewState(
                memoCardsScreenStateState = MutableStateFlow(MemoCardsScreenState.Skeleton),
                memoCardsResultState = MutableStateFlow(null),
                imageUrls = MutableStateFlow(persistentListOf()),
                isHardCards = false,
            ),
            MemoCardsViewState(
                memoCardsScreenStateState = MutableStateFlow(
                    MemoCardsScreenState.Ready(
                        questionBackground = MemoCardCollectionMock.imageCards.first().first,
                        answerBackground = MemoCardCollectionMock.imageCards.first().second,
                        question = MemoCardCollectionMock.evolutionTopic.second.first().first,
                        answer = MemoCardCollectionMock.evolutionTopic.second.first().second,
                        toolbarType = MemoCardsToolbarType.ProgressBar,
                    ),
                ),
                memoCardsResultState = MutableStateFlow(null),
                imageUrls = MutableStateFlow(persistentListOf()),
                isHardCards = false,
            ),
            MemoCardsViewState(
                memoCardsScreenStateState = MutableStateFlow(createReadyState()),
                memoCardsResultState = MutableStateFlow(null),
                imageUrls = MutableStateFlow(persistentListOf()),
                isHardCards = false,
            ),
            MemoCardsViewState(
                memoCardsScreenStateState = MutableStateFlow(createReadyState()),
                memoCardsResultState = MutableStateFlow(
                    MemoCardsResult(
                        trainingTime = 5,
                        learnedCardsAmount = 10,
                        newMemosCreated = 55,
                        isTrainedToday = false,
                        isCongratsDay = true,
                    ),
                ),
                imageUrls = MutableStateFlow(persistentListOf()),
                isHardCards = false,
            ),
        )

    companion object {
        // Calls first() on the mock lists, so it throws NoSuchElementException if imageCards or
        // the list in evolutionTopic.second is empty. Each imageCards entry is a pair whose first
        // and second values become the question and answer backgrounds.
        private fun createReadyState(): MemoCardsScreenState.Ready =
            MemoCardsScreenState.Ready(
                questionBackground = MemoCardCollectionMock.imageCards.first().first,
                answerBackground = MemoCardCollectionMock.imageCards.first().second,
                question = MemoCardCollectionMock.evolutionTopic.second.first().first,
                answer = MemoCardCollectionMock.evolutionTopic.second.first().second,
                toolbarType = MemoCardsToolbarType.ProgressBar,
            )
    }
}
