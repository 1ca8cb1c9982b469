/*
 * Sends DeclineGraduationMutation: the user declines the grade change offered by the graduation dialog.
 */
package com.prinelix.android.ui.dialogs.graduation.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.DeclineGraduationMutation
import com.prinelix.android.models.Response
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class DeclineGraduationInteractor @Inject constructor(
    private val repository: UserRepository
) : CommonInteractor<DeclineGraduationMutation.Data>(repository.context) {

    /** The mutation's data, or null when the request failed. */
    suspend fun declineGraduation(): DeclineGraduationMutation.Data? = execute({
        repository.sendMutation(DeclineGraduationMutation()) { data -> Response.ResponseSuccess(data.dataOrThrow()) }
    }, null) as? DeclineGraduationMutation.Data
}
