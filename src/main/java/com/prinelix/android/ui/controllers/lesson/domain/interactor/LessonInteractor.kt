/*
 * Loads a single lesson by id through a GraphQL query and returns it wrapped in a Response. Unlike
 * the neighbouring interactors, it takes only a Context and receives its repository afterwards
 * through a lateinit property.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CourseLessonQuery
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.repository.GraphQlResponseMapper
import com.prinelix.android.repository.lesson.LessonRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class LessonInteractor @Inject constructor(
    @ApplicationContext context: Context
) : CommonInteractor<Lesson>(context) {

    /** Injected by Hilt after construction. */
    @Inject
    lateinit var repository: LessonRepository


    /**
     * The retry count sent with the query comes from the same repository's maxRetries.
     */
    suspend fun getLessons(
        lessonId: String,
        response: ISimpleNetworkErrorResponse
    ): Lesson? = execute(
        {
            repository.sendQuery(
                query = CourseLessonQuery(
                    id = lessonId,
                    dpr = repository.maxRetries
                ),
                mapper = GraphQlResponseMapper(6)
            )
        },
        response
    )


}
