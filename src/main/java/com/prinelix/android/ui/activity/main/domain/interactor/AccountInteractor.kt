/*
 * Sends the sign-out mutation through the repository inside the inherited execute call, and passes
 * along the optional response handler.
 */
package com.prinelix.android.ui.activity.main.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.SignOutV2Mutation
import com.prinelix.android.repository.accountSettings.SignOutRepository
import javax.inject.Inject
import com.prinelix.android.models.Response
import dagger.hilt.android.qualifiers.ApplicationContext

class AccountInteractor @Inject constructor(
    @ApplicationContext context: Context,
    private val signOutRepository: SignOutRepository,
) : CommonInteractor<Unit>(context) {

    suspend fun signOutV2(
        response: ISimpleNetworkErrorResponse?,
    ) {
        execute({
            // The mutation's data is ignored: a response without errors counts as success.
            signOutRepository.sendMutation(SignOutV2Mutation()) { Response.ResponseSuccess(Unit) }
        }, response)
    }
}
