/*
 * Supplies preview parameters to Compose tooling as a sequence of Ready screen states made from
 * mock data. Each state takes both parts of the first colour pair. It also takes both parts of the
 * first entry in evolutionTopic's second element, with the toolbar type set to ProgressBar.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.mock.MemoCardCollectionMock
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsToolbarType

class MemoCardsScreenStateProvider : PreviewParameterProvider<MemoCardsScreenState.Ready> {
    /**
     * The getter builds a new array on each access, and preview tooling renders one preview per
     * value. Both entries are identical here.
     */
    override val values: Sequence<MemoCardsScreenState.Ready>
        get() = arrayOf(
            MemoCardsScreenState.Ready(
                MemoCardCollectionMock.colorPairs.first().first,
                MemoCardCollectionMock.colorPairs.first().second,
                MemoCardCollectionMock.evolutionTopic.second.first().first,
                MemoCardCollectionMock.evolutionTopic.second.first().second,
                imageUrl = null,
                toolbarType = MemoCardsToolbarType.ProgressBar
            ),
            MemoCardsScreenState.Ready(
                MemoCardCollectionMock.colorPairs.first().first,
                MemoCardCollectionMock.colorPairs.first().second,
                MemoCardCollectionMock.evolutionTopic.second.first().first,
                MemoCardCollectionMock.evolutionTopic.second.first().second,
                imageUrl = null,
                toolbarType = MemoCardsToolbarType.ProgressBar
            )
        ).asSequence()
}
