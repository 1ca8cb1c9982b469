/*
 * Loads a term's practice menu and stores it in a cache keyed by term id, each entry expiring
 * three hours after it is written. reloadData replaces the whole menu. reloadProgress fetches one
 * lesson's progress and merges it into the cached menu, or falls back to a forced full reload when
 * no lesson is given. Both run their query through execute and write the resulting response back
 * under the term id.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.intractor

import com.prinelix.android.graphQL.PracticeUnifiedMenuLessonProgressQuery
import com.prinelix.android.graphQL.PracticeUnifiedMenuTermQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.course.CourseUnifiedPracticeMenu
import com.prinelix.android.repository.PracticeUnifiedMenuLessonProgressResponseMapper
import com.prinelix.android.repository.PracticeUnifiedMenuResponseMapper
import com.prinelix.android.repository.CoursePracticeUnifiedRepository
import com.prinelix.android.ui.common.auth.domain.interactor.CommonCacheInteractor
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.practiceUnified.data.entity.CoursePracticeUnifiedViewEntity
import javax.inject.Inject

@Suppress("CheckResult")
class CoursePracticeMenuInteractor @Inject constructor(
	val repository: CoursePracticeUnifiedRepository,
	cacheController: ICacheController
) : CommonCacheInteractor<CourseUnifiedPracticeMenu, CourseUnifiedPracticeMenu>(repository.context, cacheController) {

	override val cacheKey = CacheKey.PRACTICE_UNIFIED
	override val isProgressEnabled = false

	val viewEntity = CoursePracticeUnifiedViewEntity()

	/**
	 * The expiry is now plus 3 * 60 * 60 * 1000 = 10,800,000 ms, which is three hours. Setting
	 * force only bypasses the cache check: an empty term id or a busy interactor still returns
	 * without querying.
	 */
	suspend fun reloadData(termId: String, force: Boolean = false) {
		if (termId.isEmpty() || isBusy() || (isCached(termId) && !force)) return

		val response: CourseUnifiedPracticeMenu? = execute({
			repository.sendQuery(PracticeUnifiedMenuTermQuery(termId = termId), PracticeUnifiedMenuResponseMapper)
		}, null)

		putWithExpiry(System.currentTimeMillis() + 3 * 60 * 60 * 1000, termId, response)
	}

	suspend fun reloadProgress(termId: String, lessonId: String?) {
		// Without a lesson id there is nothing to patch, so the whole term menu is refetched with
		// force to overwrite the cached copy.
		if (lessonId.isNullOrEmpty()) {
			reloadData(termId, true)
			return
		}

		// Loads the lesson's progress and puts it into the cached menu of the term
		val response: CourseUnifiedPracticeMenu? = execute({
			val menuResult = repository.sendQuery(
				PracticeUnifiedMenuLessonProgressQuery(lessonId),
				PracticeUnifiedMenuLessonProgressResponseMapper
			).let { it as Response.ResponseSuccess<CourseUnifiedPracticeMenu?> }.result

			val termMenu = observe<CourseUnifiedPracticeMenu>(termId).value
			val lesson = menuResult?.practiceItems?.firstOrNull { it.lessonId == lessonId }

			// Each counter comes from the lesson query and falls back to 0 when missing. The item
			// list keeps the cached order and swaps in only the item whose lessonId matches, and
			// only if the query returned that item.
			if (termMenu != null) {
				return@execute Response.ResponseSuccess<CourseUnifiedPracticeMenu>(
					CourseUnifiedPracticeMenu(
						memoriseProgress = menuResult?.memoriseProgress ?: 0,
						questionsProgress = menuResult?.questionsProgress ?: 0,
						forgottenQuestionsCount = menuResult?.forgottenQuestionsCount ?: 0,
						forgottenFlashcardsCount = menuResult?.forgottenFlashcardsCount ?: 0,
						practiceItems = termMenu.practiceItems.map {
							if (it.lessonId != lessonId) return@map it
							lesson ?: return@map it
						}
					)
				)
			}

			// With no cached menu there is nothing to merge into, so a null result is stored for
			// the term.
			Response.ResponseSuccess<CourseUnifiedPracticeMenu>(null)
		}, null)

		putWithExpiry(System.currentTimeMillis() + 3 * 60 * 60 * 1000, termId, response)
	}

	companion object
}
