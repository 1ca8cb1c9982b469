/*
 * Deletes the user's account with a GraphQL mutation through the user repository, inside the
 * shared interactor execution. Calls made while another request is still running are ignored.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.AccountDeleteMutation
import com.prinelix.android.models.Response
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class UserDeleteInteractor @Inject constructor(private val repository: UserRepository) : CommonInteractor<Unit>(repository.context) {
    suspend fun deleteAccount() {
        // Skip the request while another one is still running
        if (!isBusy()) {
            // A skipped call returns silently, so the caller gets no sign that deletion did not
            // run.
            execute(transform = {
                repository.sendMutation(AccountDeleteMutation()) { response ->
                    // A returned Problem fails the request with its message; a missing result
                    // fails with the response's errors.
                    val destroy = response.data?.account?.destroy
                    val problem = destroy?.problem
                    when {
                        problem != null -> Response.ResponseFailed(ApiError(problem.message.orEmpty()))
                        destroy != null -> Response.ResponseSuccess(Unit)
                        else -> Response.ResponseFailed(ApiError(response.errors))
                    }
                }
            }, networkErrorResponse = null)
        }
    }
}
