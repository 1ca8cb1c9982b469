/*
 * Fetches a page of a term's forgotten memo cards through the memo-card repository. The requested
 * image and progress sizes are converted with toOptimizedImageSize and sent along with the
 * repository's device pixel ratio. The result is mapped by a LessonContentMapper built for the
 * same term.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.intractor

import app.lesson.LessonContentMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.MemoCardsPracticeTermForgottenQuery
import com.prinelix.android.models.PaginationPage
import com.prinelix.android.models.memoCard.MemoCardCollection
import com.prinelix.android.repository.MemoCardsRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

@Suppress("CheckResult")
class MemoCardsTermPracticeForgottenInteractor @Inject constructor(
	val repository: MemoCardsRepository
) : CommonInteractor<PaginationPage<MemoCardCollection>>(repository.context) {

	override val isProgressEnabled = false

	/**
	 * The page is wrapped with Optional.presentIfNotNull before being sent. The optional res handler is
	 * passed straight to execute, and null when omitted.
	 */
	suspend fun getForgottenMemoCards(term: String, onlyNotViewed: Boolean, page: String? = null, imageSize: Int, maxProgressSize: Int, res: ISimpleNetworkErrorResponse? = null) =
		execute({
			repository.sendQuery(MemoCardsPracticeTermForgottenQuery(term, Optional.presentIfNotNull(page), onlyNotViewed, imageSize.toOptimizedImageSize(), maxProgressSize.toOptimizedImageSize(), repository.maxRetries), LessonContentMapper(term, 8))
		}, res)
}
