/*
 * Fetches the practice center preview for a piece of content by running a single query through the
 * inherited execute.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.intractor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.PracticeCenterPreviewQuery
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenterPreview
import com.prinelix.android.repository.PracticeCenterPreviewResponseMapper
import com.prinelix.android.repository.CoursePracticeUnifiedRepository
import javax.inject.Inject

@Suppress("CheckResult")
class PracticeCenterDataInteractor @Inject constructor(
	val repository: CoursePracticeUnifiedRepository
) : CommonInteractor<PracticeCenterPreview>(repository.context) {

	/**
	 * The content id is sent as the query's id, and no error-response handler is passed to
	 * execute.
	 */
	suspend fun getPracticeCenterData(contentId: String) = execute({
		repository.sendQuery(PracticeCenterPreviewQuery(id = contentId), PracticeCenterPreviewResponseMapper)
	}, null)
}
