/*
 * Fetches a course's subscription options over GraphQL: a query built from the course ID goes
 * through the injected course repository and is mapped by ResponseMapper, and the inherited
 * execute runs the call together with the caller's error-response handler.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.CourseSubscriptionOptionsQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.course.Course
import com.prinelix.android.repository.course.CourseRepository
import app.mapper.ResponseMapper
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
class CourseSubscriptionOptionsInteractor @Inject constructor (
    @ApplicationContext context: Context
) : CommonInteractor<Course>(context) {
    /**
     * Field-injected after construction, so it must be set before getCourseSubscriptionOptions
     * runs, or the lateinit access throws.
     */
    @Inject
    lateinit var courseRepository: CourseRepository

    suspend fun getCourseSubscriptionOptions(
        courseId: String,
        response: ISimpleNetworkErrorResponse
    ) = execute(
        transform = {
            @Suppress("UNCHECKED_CAST")
            courseRepository.sendQuery(
                query = CourseSubscriptionOptionsQuery(courseId),
                mapper = ResponseMapper(1) as (ApolloResponse<CourseSubscriptionOptionsQuery.Data>) -> Response<Course>
            )
        },
        networkErrorResponse = response
    )
}
