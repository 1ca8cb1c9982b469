/*
 * Fetches the practice progress of a lesson section. It sends a LessonPracticeProgressQuery
 * through LessonRepository and runs it with the inherited execute, typed as PracticeUnified.
 */
package com.prinelix.android.ui.screens.lesson.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.LessonPracticeProgressQuery
import com.prinelix.android.models.lesson.PracticeUnified
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.LessonRepository
import javax.inject.Inject

class LessonPracticeProgressInteractor @Inject constructor(
    private val repository: LessonRepository
) : CommonInteractor<PracticeUnified>(repository.context) {
    /**
     * Suspends, and every call builds a new query from the given sectionId.
     */
    suspend fun getData(sectionId: String) = execute(
        { repository.sendQuery(LessonPracticeProgressQuery(sectionId), GraphQlResponseMapper(7)) },
        null
    )
}
