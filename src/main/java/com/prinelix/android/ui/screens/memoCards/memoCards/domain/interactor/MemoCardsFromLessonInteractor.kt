/*
 * Fetches one page of memo card collections for a lesson by building a
 * MemoCardsLessonFlashcardQuery and passing it to MemoCardsRepository.sendQuery inside the
 * inherited execute. The caller supplies the lesson id, pagination cursor and the answer
 * and hint switches, while both image dimensions go through toOptimizedImageSize before entering
 * the query.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor

import app.lesson.LessonContentMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.MemoCardsLessonFlashcardQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.repository.MemoCardsRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class MemoCardsFromLessonInteractor @Inject constructor(
    private val repository: MemoCardsRepository
) : CommonInteractor<PaginationPage<MemoCardCollection>>(repository.context) {

    /**
     * Fixed to false for every request this interactor makes.
     */
    override val isProgressEnabled = false

    /**
     * The cursor is always wrapped with Optional.present, even when empty. The dpr is read from
     * the repository each time the request lambda runs, and response goes to execute as its
     * networkErrorResponse. The mapper is keyed by lessonId with mapperId 7.
     */
    suspend fun getMemoCards(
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
                    query = MemoCardsLessonFlashcardQuery(
                        lessonId = lessonId,
                        after = Optional.present(cursor),
                        needCounters = withAnswers,
                        needTermInfo = withHints,
                        memoCardImageWidth = imageWidth.toOptimizedImageSize(),
                        memoCardFullScreenImageWidth = imageHeight.toOptimizedImageSize(),
                        dpr = repository.dpr
                    ),
                    mapper = LessonContentMapper(lessonId, mapperId = 7)
                )
            },
            networkErrorResponse = response
        )
}
