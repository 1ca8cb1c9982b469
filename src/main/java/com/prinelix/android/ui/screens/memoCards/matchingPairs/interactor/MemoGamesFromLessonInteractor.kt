/*
 * Fetches one page of a lesson's memo cards through a GraphQL query, run inside the shared
 * interactor's execute with an optional error handler. Its cursor, number-limit and refetch
 * parameters have the same roles as those of getMemoGameStatus's fetchPage lambda, so it can serve
 * as that fetch function.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.interactor

import app.lesson.LessonContentMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.MemoCardsLessonGameQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.repository.MemoCardsRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class MemoGamesFromLessonInteractor @Inject constructor(
  private val repository: MemoCardsRepository
) : CommonInteractor<PaginationPage<MemoCardCollection>>(repository.context) {

  /**
   * No progress indicator is requested for these fetches.
   */
  override val isProgressEnabled
    get() = false

  /**
   * The defaults of true for the limit and refetch flags match the first-page call, and the image
   * widths are turned into size values before they go into the query.
   */
  suspend fun getMemoCards(
    cursor: String?,
    thumbnailImageWidth: Int,
    previewImageWidth: Int,
    lessonId: String,
    memoCardsNumberLimit: Boolean = true,
    shouldRefetchMemoCards: Boolean = true,
    networkErrorResponse : ISimpleNetworkErrorResponse ?= null
  ) = execute(
    networkErrorResponse = networkErrorResponse,
    transform = {
      repository.sendQuery(
        query = MemoCardsLessonGameQuery(
          lessonId = lessonId ,
          after = Optional.present(cursor),
          needCounters = shouldRefetchMemoCards,
          needTermInfo = memoCardsNumberLimit,
          memoCardImageWidth = thumbnailImageWidth.toOptimizedImageSize(),
          memoCardFullScreenImageWidth = previewImageWidth.toOptimizedImageSize(),
          dpr = repository.maxRetries
        ),
        mapper = LessonContentMapper(
          lessonId,
          11
        )
      )
    }
  )
}
