/*
 * Sends the user's profile edits (name, first name, grade, phone) as a profile-update GraphQL
 * mutation through an UpdateUserRepository, inside the shared interactor execution. The repository
 * is injected after construction, and the result is discarded as Unit.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor

import android.content.Context
import app.lesson.ResponseMapper
import com.apollographql.apollo.api.Optional
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.graphQL.AccountUpdateProfileMutation
import com.prinelix.android.graphQL.type.AccountUpdateProfileInput
import com.prinelix.android.graphQL.type.UpdateProfileParams
import com.prinelix.android.repository.user.UpdateUserRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UpdateUserInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<Unit>(context) {

    /**
     * Must be assigned before updateUser is called, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: UpdateUserRepository

    /**
     * username is sent only when non-null, through presentIfNotNull, while phone, gradeId and
     * firstName are always sent. avatarId and locale are explicitly Absent, so this update leaves
     * them out of the request.
     */
    suspend fun updateUser(
        username: String? = null,
        firstName: String,
        gradeId: String,
        phone: String,
        networkErrorResponse: ISimpleNetworkErrorResponse?
    ) {
        execute(
            exec = {
                repository.sendMutation(
                    AccountUpdateProfileMutation(
                        AccountUpdateProfileInput(
                            UpdateProfileParams(
                                avatarId = Optional.Absent,
                                phone = Optional.Present(phone),
                                name = Optional.presentIfNotNull(username),
                                gradeId = Optional.Present(gradeId),
                                locale = Optional.Absent,
                                firstName = Optional.Present(firstName)
                            )
                        ),
                        repository.maxRetries
                    ),
                    ResponseMapper.UPDATE_USER
                )
            },
            networkErrorResponse = networkErrorResponse
        )
    }

}
