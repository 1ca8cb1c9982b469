/*
 * Loads a term's study guides by passing a repository GraphQL query and the caller's error
 * response handler to the inherited execute.
 */
package com.prinelix.android.ui.screens.studyGuides.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.StudyGuidesQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.course.lannoZa.LannoZa
import com.prinelix.android.models.course.lannoZa.toLannoZa
import com.prinelix.android.repository.course.CourseRepository
import javax.inject.Inject

class StudyGuidesInteractor @Inject constructor(
    val repository: CourseRepository
) : CommonInteractor<List<LannoZa>>(repository.context) {

    override val isProgressEnabled: Boolean get() = false

    suspend fun getStudyGuides(
        termId: String,
        response: ISimpleNetworkErrorResponse
    ) = execute({
        // Each study guide of the term is mapped with toLannoZa into the List<LannoZa> this
        // interactor is typed for, and the query carries the term ID and the repository's
        // maxRetries.
        repository.sendQuery(
            query = StudyGuidesQuery(termId, repository.maxRetries),
            mapper = { response ->
                Response.ResponseSuccess(
                    response.data?.course?.term?.studyGuides.orEmpty().map { it.lannoZa.toLannoZa() }
                )
            }
        )
    }, response)
}
