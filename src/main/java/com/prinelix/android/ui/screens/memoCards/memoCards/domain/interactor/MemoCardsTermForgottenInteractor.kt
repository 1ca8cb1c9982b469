/*
 * Fetches one page of forgotten memo cards for a term by sending a MemoCardsTermForgottenQuery
 * through MemoCardsRepository inside the inherited execute. It is keyed by a term id
 * instead of a lesson id and has no hint switch. Both image dimensions pass through
 * toOptimizedImageSize.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor

import app.lesson.LessonContentMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.MemoCardsTermForgottenQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.repository.MemoCardsRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class MemoCardsTermForgottenInteractor @Inject constructor(
    private val repository: MemoCardsRepository
) : CommonInteractor<PaginationPage<MemoCardCollection>>(repository.context) {

    /**
     * Fixed to false for this interactor's requests.
     */
    override val isProgressEnabled = false

    /**
     * The cursor is always wrapped with Optional.present, and the retry limit is read from the
     * repository when the lambda runs. The mapper is keyed by termId with mapperId 9, and response
     * becomes execute's networkErrorResponse.
     */
    suspend fun getForgottenMemoCards(
        termId: String,
        withAnswers: Boolean,
        cursor: String,
        imageWidth: Int,
        imageHeight: Int,
        response: ISimpleNetworkErrorResponse
    ) =

        execute(
            transform = {

                repository.sendQuery(
                    query = MemoCardsTermForgottenQuery(
                        termId = termId,
                        after = Optional.present(cursor),
                        needCounters = withAnswers,
                        memoCardImageWidth = imageWidth.toOptimizedImageSize(),
                        memoCardFullScreenImageWidth = imageHeight.toOptimizedImageSize(),
                        dpr = repository.maxRetries
                    ),
                    mapper = LessonContentMapper(termId, mapperId = 9)
                )
            },
            networkErrorResponse = response
        )
}
