/*
 * Deletes the user's account with a GraphQL mutation through the user repository, inside the
 * shared interactor execution. Calls made while another request is still running are ignored.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import app.lesson.ResponseMapper
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.AccountDeleteMutation
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class UserDeleteInteractor @Inject constructor(private val repository: UserRepository) : CommonInteractor<Unit>(repository.context) {
    suspend fun deleteAccount() {
        // Skip the request while another one is still running
        if (!isBusy()) {
            // A skipped call returns silently, so the caller gets no sign that deletion did not
            // run.
            execute(exec = {
                repository.sendMutation(
                    AccountDeleteMutation(),
                    ResponseMapper.DELETE_ACCOUNT
                )
            }, networkErrorResponse = null)
        }
    }
}
