/*
 * Fetches one page of a lesson's forgotten memo cards by sending a MemoCardsLessonForgottenQuery
 * through MemoCardsRepository inside the inherited execute. Its arguments and flow match
 * the lesson flashcard interactor. Only the query type and the mapper id differ, so the two stay
 * interchangeable for callers that page through PaginationPage<MemoCardCollection>.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor

import app.lesson.LessonContentMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.MemoCardsLessonForgottenQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.repository.MemoCardsRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class MemoCardsLessonForgottenInteractor @Inject constructor(
    private val repository: MemoCardsRepository
) : CommonInteractor<PaginationPage<MemoCardCollection>>(repository.context) {

    /**
     * Fixed to false for this interactor's requests.
     */
    override val isProgressEnabled = false

    /**
     * The cursor is always wrapped with Optional.present, and withHints passes straight into the query.
     * Both image sizes go through toOptimizedImageSize. The mapper is keyed by lessonId with
     * mapperId 10, and response is handed to execute as its networkErrorResponse.
     */
    suspend fun getForgottenMemoCards(
        imageWidth: Int,
        imageHeight: Int,
        response: ISimpleNetworkErrorResponse,
        lessonId: String,
        cursor: String,
        withAnswers: Boolean,
        withHints: Boolean,
    ) =

        execute(
            transform = {
                repository.sendQuery(
                    query = MemoCardsLessonForgottenQuery(
                        lessonId = lessonId,
                        after = Optional.present(cursor),
                        needCounters = withAnswers,
                        needTermInfo = withHints,
                        memoCardImageWidth = imageWidth.toOptimizedImageSize(),
                        memoCardFullScreenImageWidth = imageHeight.toOptimizedImageSize(),
                        dpr = repository.maxRetries
                    ),
                    mapper = LessonContentMapper(lessonId, mapperId = 10)
                )
            },
            networkErrorResponse = response
        )
}
