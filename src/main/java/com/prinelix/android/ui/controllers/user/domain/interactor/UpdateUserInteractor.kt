/*
 * Sends the user's profile edits (name, grade, school, department) as a profile-update GraphQL
 * mutation through an UpdateUserRepository, inside the shared interactor execution. The repository
 * is injected after construction, and the result is discarded as Unit.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.AccountUpdateProfileMutation
import com.prinelix.android.graphQL.type.AccountUpdateProfileInput
import com.prinelix.android.graphQL.type.UpdateProfileParams
import com.prinelix.android.models.Response
import com.prinelix.android.repository.user.UpdateUserRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UpdateUserInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {

    /**
     * Field-injected after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: UpdateUserRepository

    /**
     * Each of name, gradeId, schoolId and departmentId is sent only when non-null, through
     * presentIfNotNull; avatarId is explicitly Absent, so this update leaves it out of the request.
     * A form problem comes back as an ApiError whose field errors the callback can read.
     */
    suspend fun updateUser(
        name: String? = null,
        gradeId: String? = null,
        schoolId: String? = null,
        departmentId: String? = null,
        callBack: ISimpleNetworkErrorResponse?
    ) {
        execute(
            transform = {
                repository.sendMutation(
                    AccountUpdateProfileMutation(
                        AccountUpdateProfileInput(
                            UpdateProfileParams(
                                avatarId = Optional.Absent,
                                fullName = Optional.presentIfNotNull(name),
                                gradeId = Optional.presentIfNotNull(gradeId),
                                schoolId = Optional.presentIfNotNull(schoolId),
                                departmentId = Optional.presentIfNotNull(departmentId)
                            )
                        ),
                        repository.maxRetries
                    )
                ) { response ->
                    val result = response.data?.account?.updateProfile
                    val problem = result?.onFormProblem
                    when {
                        result?.onAccountUpdateProfileSuccess != null -> Response.ResponseSuccess(Unit)
                        problem != null -> Response.ResponseFailed(ApiError(problem.formProblem))
                        else -> Response.ResponseFailed(ApiError(response.errors))
                    }
                }
            },
            networkErrorResponse = callBack
        )
    }

}
