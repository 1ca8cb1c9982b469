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
import dagger.hilt.android.qualifiers.ApplicationContext

class AccountInteractor @Inject constructor(
    @ApplicationContext context: Context
) : CommonInteractor<Unit>(context) {

    /**
     * Must be assigned before signOutV2 runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signOutRepository: SignOutRepository

    suspend fun signOutV2(
        response: ISimpleNetworkErrorResponse?,
    ) {
        execute({
            // The callback is empty, so the mutation's result is ignored here.
            signOutRepository.sendMutation(SignOutV2Mutation()) { }
        }, response)
    }
}
