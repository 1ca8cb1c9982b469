/*
 * Sends SubmitGraduationMutation: the user moves to the new grade in the department chosen in the
 * graduation dialog.
 */
package com.prinelix.android.ui.dialogs.graduation.domain.interactors

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.SubmitGraduationMutation
import com.prinelix.android.graphQL.type.AccountGraduationSubmitInput
import com.prinelix.android.models.Response
import com.prinelix.android.repository.user.UserRepository
import javax.inject.Inject

class SubmitGraduationInteractor @Inject constructor(
    private val repository: UserRepository
) : CommonInteractor<SubmitGraduationMutation.Data>(repository.context) {

    /** The mutation's data, or null when the request failed. */
    suspend fun submitGraduation(departmentId: String): SubmitGraduationMutation.Data? = execute({
        repository.sendMutation(
            SubmitGraduationMutation(AccountGraduationSubmitInput(departmentId = departmentId))
        ) { data -> Response.ResponseSuccess(data.dataOrThrow()) }
    }, null) as? SubmitGraduationMutation.Data
}
