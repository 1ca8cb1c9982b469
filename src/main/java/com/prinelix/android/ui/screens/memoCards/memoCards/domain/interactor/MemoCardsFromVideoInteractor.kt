/*
 * Fetches one page of memo card collections for a video through MemoCardsVideoQuery, sent by
 * MemoCardsRepository.sendQuery inside the inherited execute. Unlike the lesson
 * interactors, it takes no hint switch and sends the lesson id as an Optional argument next to the
 * required video id. Both image dimensions are converted with toOptimizedImageSize before the
 * query is built.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.domain.interactor

import app.lesson.LessonContentMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.MemoCardsVideoQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.repository.MemoCardsRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class MemoCardsFromVideoInteractor @Inject constructor(
    private val repository: MemoCardsRepository
) : CommonInteractor<PaginationPage<MemoCardCollection>>(repository.context) {

    /**
     * A getter that returns false on every read, rather than a stored value.
     */
    override val isProgressEnabled: Boolean
        get() = false

    /**
     * Both lessonId (sent as the fast track id) and cursor are wrapped with Optional.present, so an empty
     * string is still sent. The mapper is keyed by videoId, not lessonId, with mapperId 12. The
     * retry limit is fetched inside the lambda, so each run of the request reads it anew.
     */
    suspend fun getMemoCards(
        videoId: String,
        lessonId: String,
        withAnswers: Boolean,
        cursor: String,
        imageWidth: Int,
        imageHeight: Int,
        response: ISimpleNetworkErrorResponse,
    ) =
        execute(
            transform = {
                repository.sendQuery(
                    query = MemoCardsVideoQuery(
                        videoId = videoId,
                        fastTrackId = Optional.present(lessonId),
                        after = Optional.present(cursor),
                        needCounters = withAnswers,
                        memoCardImageWidth = imageWidth.toOptimizedImageSize(),
                        memoCardFullScreenImageWidth = imageHeight.toOptimizedImageSize(),
                        dpr = repository.maxRetries
                    ),
                    mapper = LessonContentMapper(videoId, mapperId = 12)
                )

            },
            networkErrorResponse = response
        )
}
