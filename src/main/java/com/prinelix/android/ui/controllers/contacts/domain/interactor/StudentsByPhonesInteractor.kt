/*
 * Looks up students whose phone numbers match a given list by sending one GraphQL query through
 * the repository. The call is wrapped in the inherited execute, which receives the caller's error
 * response object. The result is the query's studentsByPhones field, typed as a list of students.
 */
package com.prinelix.android.ui.controllers.contacts.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import app.network.mappers.toStudentsByPhonesResponse
import com.prinelix.android.graphQL.StudentsByPhonesQuery
import com.prinelix.android.models.community.friendsRequests.Student
import com.prinelix.android.repository.comunity.StudentsByPhonesRepository
import javax.inject.Inject

class StudentsByPhonesInteractor @Inject constructor(
    private val repository: StudentsByPhonesRepository,
) : CommonInteractor<List<Student>>(repository.context) {

    suspend fun getStudentsByPhones(
        phonesList: ArrayList<String>,
        response: ISimpleNetworkErrorResponse,
    ): List<Student> {
        // The repository's maxRetries is passed into the query itself, and the lambda picks the
        // studentsByPhones field out of the reply.
        return execute(
            { repository.sendQuery(StudentsByPhonesQuery(phonesList, repository.maxRetries)) { it.toStudentsByPhonesResponse() } },
            networkErrorResponse = response
        ).orEmpty()

    }
}
