/*
 * Sends AcceptGraduationMutation: the user accepts the grade change offered by the graduation dialog.
 */
package com.prinelix.android.ui.dialogs.graduation.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.AcceptGraduationMutation
import com.prinelix.android.models.Response
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class AcceptGraduationInteractor @Inject constructor(
    private val repository: UserRepository
) : CommonInteractor<AcceptGraduationMutation.Data>(repository.context) {

    /** The mutation's data, or null when the request failed. */
    suspend fun acceptGraduation(): AcceptGraduationMutation.Data? = execute({
        repository.sendMutation(AcceptGraduationMutation()) { data -> Response.ResponseSuccess(data.dataOrThrow()) }
    }, null) as? AcceptGraduationMutation.Data
}
